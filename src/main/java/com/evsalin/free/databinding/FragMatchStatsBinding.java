/*
 * Gives typed access to the views of the frag_match_stats layout: a stats ListView, an empty-state
 * TextView, a PossessionView, two TextViews and a nested LinearLayout. Both inflate overloads
 * create the layout and pass its root to bind. bind looks up six children in a fixed order and
 * casts the root to LinearLayout before building the holder. Callers show getRoot and drive the
 * list, the possession widgets and the empty text through the public final fields. The first
 * missing id aborts binding with a NullPointerException carrying that id's resource name.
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

import com.dranemex.views.PossessionView;
import com.evsalin.free.R;

public final class FragMatchStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fragMatchStatsLvStats;

  /**
   * This type comes from com.dranemex.views, so the layout entry for this id must be that class.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PossessionView fragMatchStatsPossession;

  @NonNull
  public final TextView fragMatchStatsPossessionAway;

  @NonNull
  public final TextView fragMatchStatsPossessionHome;

  @NonNull
  public final LinearLayout fragMatchStatsPossessionParent;

  @NonNull
  public final TextView noStats;

  private FragMatchStatsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView fragMatchStatsLvStats, @NonNull PossessionView fragMatchStatsPossession,
      @NonNull TextView fragMatchStatsPossessionAway, @NonNull TextView fragMatchStatsPossessionHome,
      @NonNull LinearLayout fragMatchStatsPossessionParent, @NonNull TextView noStats) {
    this.rootView = rootView;
    this.fragMatchStatsLvStats = fragMatchStatsLvStats;
    this.fragMatchStatsPossession = fragMatchStatsPossession;
    this.fragMatchStatsPossessionAway = fragMatchStatsPossessionAway;
    this.fragMatchStatsPossessionHome = fragMatchStatsPossessionHome;
    this.fragMatchStatsPossessionParent = fragMatchStatsPossessionParent;
    this.noStats = noStats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMatchStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where getRoot goes and supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMatchStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attachment is done by the branch below, so this
    // returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.frag_match_stats, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMatchStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: a null from any lookup jumps past the return to the throw, with id naming the
    // failed view.
    missingId: {
      id = R.id.frag_match_stats_lv_stats;
      ListView fragMatchStatsLvStats = ViewBindings.findChildViewById(rootView, id);
      if (fragMatchStatsLvStats == null) {
        break missingId;
      }

      id = R.id.frag_match_stats_possession;
      // The static type here is PossessionView. If this id resolves to a view of another class,
      // the assignment fails with ClassCastException before the null check.
      PossessionView fragMatchStatsPossession = ViewBindings.findChildViewById(rootView, id);
      if (fragMatchStatsPossession == null) {
        break missingId;
      }

      id = R.id.frag_match_stats_possession_away;
      TextView fragMatchStatsPossessionAway = ViewBindings.findChildViewById(rootView, id);
      if (fragMatchStatsPossessionAway == null) {
        break missingId;
      }

      id = R.id.frag_match_stats_possession_home;
      TextView fragMatchStatsPossessionHome = ViewBindings.findChildViewById(rootView, id);
      if (fragMatchStatsPossessionHome == null) {
        break missingId;
      }

      id = R.id.frag_match_stats_possession_parent;
      // This is a nested LinearLayout found by id, separate from the root that is cast below.
      LinearLayout fragMatchStatsPossessionParent = ViewBindings.findChildViewById(rootView, id);
      if (fragMatchStatsPossessionParent == null) {
        break missingId;
      }

      id = R.id.no_stats;
      TextView noStats = ViewBindings.findChildViewById(rootView, id);
      if (noStats == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new FragMatchStatsBinding((LinearLayout) rootView, fragMatchStatsLvStats,
          fragMatchStatsPossession, fragMatchStatsPossessionAway, fragMatchStatsPossessionHome,
          fragMatchStatsPossessionParent, noStats);
    }
    // id holds whichever of the six lookups failed, and getResourceName gives its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
