/*
 * Binds the listitem_away_list layout, whose LinearLayout root carries two TextViews. The inflate
 * overloads create the layout and pass its root to bind. bind uses the root itself as
 * awayListParent instead of looking it up, then finds the two text views by id. Since
 * awayListParent and getRoot refer to the same object, changes through either affect the same
 * view. If a text view is missing, bind throws with its resource name.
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

public final class ListitemAwayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root into this field rather than searching
   * children.
   */
  @NonNull
  public final LinearLayout awayListParent;

  @NonNull
  public final TextView listitemAwayListTeam;

  @NonNull
  public final TextView listitemAwayListTitle;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * awayListParent.
   */
  private ListitemAwayListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout awayListParent, @NonNull TextView listitemAwayListTeam,
      @NonNull TextView listitemAwayListTitle) {
    this.rootView = rootView;
    this.awayListParent = awayListParent;
    this.listitemAwayListTeam = listitemAwayListTeam;
    this.listitemAwayListTitle = listitemAwayListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAwayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAwayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for LayoutParams but attaching waits for the check below, so bind
    // receives the item's own root.
    View root = inflater.inflate(R.layout.listitem_away_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAwayListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup and no null check, since the root always exists. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout awayListParent = (LinearLayout) rootView;

      // Only the two text lookups can leave the block early; id then names the missing one.
      id = R.id.listitem_away_list_team;
      TextView listitemAwayListTeam = ViewBindings.findChildViewById(rootView, id);
      if (listitemAwayListTeam == null) {
        break missingId;
      }

      id = R.id.listitem_away_list_title;
      TextView listitemAwayListTitle = ViewBindings.findChildViewById(rootView, id);
      if (listitemAwayListTitle == null) {
        break missingId;
      }

      return new ListitemAwayListBinding((LinearLayout) rootView, awayListParent,
          listitemAwayListTeam, listitemAwayListTitle);
    }
    // Builds the message from the full resource name of whichever text view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
