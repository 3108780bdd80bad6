/*
 * Binds the listitem_away_map layout: a RelativeLayout root holding four LinearLayouts and a
 * TextView. Both inflate overloads produce the layout and pass it to bind. bind looks up the five
 * children in numeric order, then the name view, and builds an immutable holder. Because the root
 * is a RelativeLayout, getRoot and the root cast in bind use that type. The first missing id ends
 * binding with a NullPointerException naming it.
 */
package com.evsalin.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsalin.free.R;

public final class ListitemAwayMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout awayMap1;

  @NonNull
  public final LinearLayout awayMap2;

  @NonNull
  public final LinearLayout awayMap3;

  @NonNull
  public final LinearLayout awayMap4;

  @NonNull
  public final TextView awayMapName;

  /**
   * Private, so each of the five child fields has been checked non-null by bind before it is
   * stored.
   */
  private ListitemAwayMapBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout awayMap1,
      @NonNull LinearLayout awayMap2, @NonNull LinearLayout awayMap3,
      @NonNull LinearLayout awayMap4, @NonNull TextView awayMapName) {
    this.rootView = rootView;
    this.awayMap1 = awayMap1;
    this.awayMap2 = awayMap2;
    this.awayMap3 = awayMap3;
    this.awayMap4 = awayMap4;
    this.awayMapName = awayMapName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAwayMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attachment: the caller adds getRoot wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAwayMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only. The branch below attaches the view, so this call
    // returns the RelativeLayout root.
    View root = inflater.inflate(R.layout.listitem_away_map, parent, false);
    if (attachToParent) {
      // Needs a non-null parent if attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAwayMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run away_map_1 through away_map_4, then away_map_name. For example, if away_map_3 is
    // absent, id holds it and the later lookups are skipped.
    missingId: {
      id = R.id.away_map_1;
      LinearLayout awayMap1 = ViewBindings.findChildViewById(rootView, id);
      if (awayMap1 == null) {
        break missingId;
      }

      id = R.id.away_map_2;
      LinearLayout awayMap2 = ViewBindings.findChildViewById(rootView, id);
      if (awayMap2 == null) {
        break missingId;
      }

      id = R.id.away_map_3;
      LinearLayout awayMap3 = ViewBindings.findChildViewById(rootView, id);
      if (awayMap3 == null) {
        break missingId;
      }

      id = R.id.away_map_4;
      LinearLayout awayMap4 = ViewBindings.findChildViewById(rootView, id);
      if (awayMap4 == null) {
        break missingId;
      }

      id = R.id.away_map_name;
      TextView awayMapName = ViewBindings.findChildViewById(rootView, id);
      if (awayMapName == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's top element to be that class; otherwise
      // ClassCastException.
      return new ListitemAwayMapBinding((RelativeLayout) rootView, awayMap1, awayMap2, awayMap3,
          awayMap4, awayMapName);
    }
    // id holds the failed lookup, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
