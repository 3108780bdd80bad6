/*
 * Binds one listitems_stat row and keeps typed references to its LinearLayout root and eight
 * children: two plain Views, three LinearLayouts and three TextViews. The inflate overloads load
 * the layout and hand its root to bind. bind resolves each child by id in a fixed order and stops
 * at the first one missing, throwing a NullPointerException with that id's resource name, so a
 * returned holder has no null field.
 */
package com.evsalin.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsalin.free.R;

public final class ListitemsStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View rather than a subclass, so only View methods are available on it without a
   * cast; homeBar is typed the same way.
   */
  @NonNull
  public final View awayBar;

  /**
   * Looked up under its own id, separately from awayBar, so both the bar and its LinearLayout
   * parent must exist in the layout.
   */
  @NonNull
  public final LinearLayout awayBarParent;

  @NonNull
  public final View homeBar;

  @NonNull
  public final LinearLayout homeBarParent;

  @NonNull
  public final TextView listitemStatsAwayValue;

  @NonNull
  public final TextView listitemStatsHomeValue;

  @NonNull
  public final TextView listitemStatsName;

  /**
   * Bound under the bare id values and required like every other child; if it is absent, bind
   * throws.
   */
  @NonNull
  public final LinearLayout values;

  /**
   * Private; bind calls it only after all eight lookups have succeeded.
   */
  private ListitemsStatBinding(@NonNull LinearLayout rootView, @NonNull View awayBar,
      @NonNull LinearLayout awayBarParent, @NonNull View homeBar,
      @NonNull LinearLayout homeBarParent, @NonNull TextView listitemStatsAwayValue,
      @NonNull TextView listitemStatsHomeValue, @NonNull TextView listitemStatsName,
      @NonNull LinearLayout values) {
    this.rootView = rootView;
    this.awayBar = awayBar;
    this.awayBarParent = awayBarParent;
    this.homeBar = homeBar;
    this.homeBarParent = homeBarParent;
    this.listitemStatsAwayValue = listitemStatsAwayValue;
    this.listitemStatsHomeValue = listitemStatsHomeValue;
    this.listitemStatsName = listitemStatsName;
    this.values = values;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemsStatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the row without parent layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemsStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching happens in the next step, so a true attachToParent
    // needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.listitems_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemsStatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if away_bar and values are both missing, the error names away_bar.
      id = R.id.away_bar;
      View awayBar = ViewBindings.findChildViewById(rootView, id);
      if (awayBar == null) {
        break missingId;
      }

      id = R.id.away_bar_parent;
      LinearLayout awayBarParent = ViewBindings.findChildViewById(rootView, id);
      if (awayBarParent == null) {
        break missingId;
      }

      id = R.id.home_bar;
      View homeBar = ViewBindings.findChildViewById(rootView, id);
      if (homeBar == null) {
        break missingId;
      }

      id = R.id.home_bar_parent;
      LinearLayout homeBarParent = ViewBindings.findChildViewById(rootView, id);
      if (homeBarParent == null) {
        break missingId;
      }

      id = R.id.listitem_stats_away_value;
      TextView listitemStatsAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (listitemStatsAwayValue == null) {
        break missingId;
      }

      id = R.id.listitem_stats_home_value;
      TextView listitemStatsHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (listitemStatsHomeValue == null) {
        break missingId;
      }

      id = R.id.listitem_stats_name;
      TextView listitemStatsName = ViewBindings.findChildViewById(rootView, id);
      if (listitemStatsName == null) {
        break missingId;
      }

      id = R.id.values;
      LinearLayout values = ViewBindings.findChildViewById(rootView, id);
      if (values == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException here.
      return new ListitemsStatBinding((LinearLayout) rootView, awayBar, awayBarParent, homeBar,
          homeBarParent, listitemStatsAwayValue, listitemStatsHomeValue, listitemStatsName, values);
    }
    // Converts the numeric id left by the failed lookup back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the values row gives "Missing required view with ID:
    // com.evsalin.free:id/values".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
