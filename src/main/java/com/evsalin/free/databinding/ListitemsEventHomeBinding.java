/*
 * Keeps typed references to the views of one listitems_event_home row: a LinearLayout root, three
 * TextViews and one ImageView. The inflate overloads load the layout and hand its root to bind,
 * which is also usable on a view inflated elsewhere. bind finds the four children by id in
 * sequence and exits at the first one missing, so no holder is ever built with a null view, and
 * the failure message carries the resource name of that first absent id.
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

public final class ListitemsEventHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listitemsEventHomeAssistName;

  @NonNull
  public final TextView listitemsEventHomePlayerName;

  @NonNull
  public final TextView listitemsEventHomeTime;

  @NonNull
  public final ImageView listitemsEventHomeType;

  private ListitemsEventHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listitemsEventHomeAssistName,
      @NonNull TextView listitemsEventHomePlayerName, @NonNull TextView listitemsEventHomeTime,
      @NonNull ImageView listitemsEventHomeType) {
    this.rootView = rootView;
    this.listitemsEventHomeAssistName = listitemsEventHomeAssistName;
    this.listitemsEventHomePlayerName = listitemsEventHomePlayerName;
    this.listitemsEventHomeTime = listitemsEventHomeTime;
    this.listitemsEventHomeType = listitemsEventHomeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemsEventHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is built without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemsEventHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added to parent afterwards when attachToParent is
    // true, and that call needs a non-null parent or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.listitems_event_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemsEventHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // When more than one view is missing, the error names the earliest in this sequence, for
      // example assist_name ahead of player_name.
      id = R.id.listitems_event_home_assist_name;
      TextView listitemsEventHomeAssistName = ViewBindings.findChildViewById(rootView, id);
      if (listitemsEventHomeAssistName == null) {
        break missingId;
      }

      id = R.id.listitems_event_home_player_name;
      TextView listitemsEventHomePlayerName = ViewBindings.findChildViewById(rootView, id);
      if (listitemsEventHomePlayerName == null) {
        break missingId;
      }

      id = R.id.listitems_event_home_time;
      TextView listitemsEventHomeTime = ViewBindings.findChildViewById(rootView, id);
      if (listitemsEventHomeTime == null) {
        break missingId;
      }

      id = R.id.listitems_event_home_type;
      ImageView listitemsEventHomeType = ViewBindings.findChildViewById(rootView, id);
      if (listitemsEventHomeType == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type raises ClassCastException here.
      return new ListitemsEventHomeBinding((LinearLayout) rootView, listitemsEventHomeAssistName,
          listitemsEventHomePlayerName, listitemsEventHomeTime, listitemsEventHomeType);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null. A missing
    // time view, for example, gives "Missing required view with ID:
    // com.evsalin.free:id/listitems_event_home_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
