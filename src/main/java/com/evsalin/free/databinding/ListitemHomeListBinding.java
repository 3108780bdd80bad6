/*
 * Binds the listitem_home_list layout, a LinearLayout root with two TextViews. The inflate
 * overloads create the layout and hand its root to bind. bind stores the root itself as
 * homeListParent instead of looking it up, then resolves the two text views by id. So
 * homeListParent and getRoot return the same view object. A missing text view makes bind throw a
 * NullPointerException naming its resource.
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

public final class ListitemHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root into this field rather than searching
   * children.
   */
  @NonNull
  public final LinearLayout homeListParent;

  @NonNull
  public final TextView listitemHomeListTeam;

  @NonNull
  public final TextView listitemHomeListTitle;

  /**
   * Only bind calls this, passing the root both as rootView and as homeListParent.
   */
  private ListitemHomeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeListParent, @NonNull TextView listitemHomeListTeam,
      @NonNull TextView listitemHomeListTitle) {
    this.rootView = rootView;
    this.homeListParent = homeListParent;
    this.listitemHomeListTeam = listitemHomeListTeam;
    this.listitemHomeListTitle = listitemHomeListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for LayoutParams only. Attachment happens below, so bind receives the
    // item's own root.
    View root = inflater.inflate(R.layout.listitem_home_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No null check is needed because the root is the argument itself. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout homeListParent = (LinearLayout) rootView;

      // Only these two lookups can break out; the first that fails leaves its id for the message.
      id = R.id.listitem_home_list_team;
      TextView listitemHomeListTeam = ViewBindings.findChildViewById(rootView, id);
      if (listitemHomeListTeam == null) {
        break missingId;
      }

      id = R.id.listitem_home_list_title;
      TextView listitemHomeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (listitemHomeListTitle == null) {
        break missingId;
      }

      return new ListitemHomeListBinding((LinearLayout) rootView, homeListParent,
          listitemHomeListTeam, listitemHomeListTitle);
    }
    // getResourceName gives the full name of the missing text view's id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
