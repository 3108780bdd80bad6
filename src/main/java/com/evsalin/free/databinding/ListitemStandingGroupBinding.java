/*
 * Binds the listitem_standing_group layout, whose LinearLayout root must contain a single TextView
 * title. The inflate overloads create the view and pass it to bind, which looks up the title by id
 * and either returns a holder with both references or throws, naming the missing id.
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

public final class ListitemStandingGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listitemStandingGroupTitle;

  private ListitemStandingGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listitemStandingGroupTitle) {
    this.rootView = rootView;
    this.listitemStandingGroupTitle = listitemStandingGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemStandingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemStandingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the view is added to parent
    // afterwards, so a null parent then fails with a NullPointerException from addView.
    View root = inflater.inflate(R.layout.listitem_standing_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemStandingGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listitem_standing_group_title;
      TextView listitemStandingGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (listitemStandingGroupTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a LinearLayout.
      return new ListitemStandingGroupBinding((LinearLayout) rootView, listitemStandingGroupTitle);
    }
    // With only one lookup, id here is always R.id.listitem_standing_group_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
