/*
 * Binds the frag_match_squad layout: a ListView and a TextView under a LinearLayout root.
 * Inflating goes through bind, which finds both children by id and returns a holder with final
 * references. Any missing child ends binding with a NullPointerException naming that id.
 */
package com.evsalin.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsalin.free.R;

public final class FragMatchSquadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fragMatchSquadList;

  @NonNull
  public final TextView noSquad;

  /**
   * Private constructor; bind is the only path in, after both lookups succeed.
   */
  private FragMatchSquadBinding(@NonNull LinearLayout rootView,
      @NonNull ListView fragMatchSquadList, @NonNull TextView noSquad) {
    this.rootView = rootView;
    this.fragMatchSquadList = fragMatchSquadList;
    this.noSquad = noSquad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMatchSquadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMatchSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for LayoutParams but not attached. When attachToParent is true, the
    // explicit addView below does the attaching, and then parent must not be null.
    View root = inflater.inflate(R.layout.frag_match_squad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMatchSquadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order. The first missing one breaks out with id set to it, so only that id is
    // reported.
    missingId: {
      id = R.id.frag_match_squad_list;
      ListView fragMatchSquadList = ViewBindings.findChildViewById(rootView, id);
      if (fragMatchSquadList == null) {
        break missingId;
      }

      id = R.id.no_squad;
      TextView noSquad = ViewBindings.findChildViewById(rootView, id);
      if (noSquad == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise
      // ClassCastException.
      return new FragMatchSquadBinding((LinearLayout) rootView, fragMatchSquadList, noSquad);
    }
    // Turns the numeric id into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
