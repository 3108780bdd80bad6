/*
 * Binds one listitems_event_away row, a LinearLayout root with three TextViews and one ImageView,
 * and keeps a typed reference to each. inflate builds the row from its layout and passes it to
 * bind. bind resolves the four children by id, one after another, and returns a holder only when
 * all are found. Otherwise it throws a NullPointerException that names the resource of the first
 * absent view.
 */
package com.evsalin.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsalin.free.R;

public final class ListitemsEventAwayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listitemsEventAwayAssistName;

  @NonNull
  public final TextView listitemsEventAwayPlayerName;

  @NonNull
  public final TextView listitemsEventAwayTime;

  @NonNull
  public final ImageView listitemsEventAwayType;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ListitemsEventAwayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listitemsEventAwayAssistName,
      @NonNull TextView listitemsEventAwayPlayerName, @NonNull TextView listitemsEventAwayTime,
      @NonNull ImageView listitemsEventAwayType) {
    this.rootView = rootView;
    this.listitemsEventAwayAssistName = listitemsEventAwayAssistName;
    this.listitemsEventAwayPlayerName = listitemsEventAwayPlayerName;
    this.listitemsEventAwayTime = listitemsEventAwayTime;
    this.listitemsEventAwayType = listitemsEventAwayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemsEventAwayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no parent layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemsEventAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching happens in the next step, so parent can be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.listitems_event_away, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemsEventAwayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order matters only for errors: with assist_name and time both missing, assist_name
      // is checked first and is the one reported.
      id = R.id.listitems_event_away_assist_name;
      TextView listitemsEventAwayAssistName = ViewBindings.findChildViewById(rootView, id);
      if (listitemsEventAwayAssistName == null) {
        break missingId;
      }

      id = R.id.listitems_event_away_player_name;
      TextView listitemsEventAwayPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (listitemsEventAwayPlayerName == null) {
        break missingId;
      }

      id = R.id.listitems_event_away_time;
      TextView listitemsEventAwayTime = ViewBindings.findChildViewById(rootView, id);
      if (listitemsEventAwayTime == null) {
        break missingId;
      }

      id = R.id.listitems_event_away_type;
      ImageView listitemsEventAwayType = ViewBindings.findChildViewById(rootView, id);
      if (listitemsEventAwayType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ListitemsEventAwayBinding((LinearLayout) rootView, listitemsEventAwayAssistName,
          listitemsEventAwayPlayerName, listitemsEventAwayTime, listitemsEventAwayType);
    }
    // Each earlier break leaves id at the view that failed, so listitems_event_away_type is
    // reported only after the first three lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
