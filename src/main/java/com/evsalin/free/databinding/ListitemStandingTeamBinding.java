/*
 * Holds typed references to the views of one listitem_standing_team row: a LinearLayout root, one
 * ImageView and six TextViews. Both inflate overloads create the row from its layout and hand the
 * root to bind, and bind may also be called on a view inflated elsewhere. bind looks up the seven
 * children in a fixed order and stops at the first one that is missing. As a result, an instance
 * it returns never has a null field, and the check order decides which id an error names.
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

public final class ListitemStandingTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView standingTeamGames;

  @NonNull
  public final TextView standingTeamGoalsDiff;

  /**
   * A separate TextView from standingTeamGoalsDiff, so the sign and the number are two distinct
   * views.
   */
  @NonNull
  public final TextView standingTeamGoalsDiffSign;

  @NonNull
  public final ImageView standingTeamLogo;

  @NonNull
  public final TextView standingTeamName;

  @NonNull
  public final TextView standingTeamPoints;

  @NonNull
  public final TextView standingTeamPosition;

  private ListitemStandingTeamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView standingTeamGames, @NonNull TextView standingTeamGoalsDiff,
      @NonNull TextView standingTeamGoalsDiffSign, @NonNull ImageView standingTeamLogo,
      @NonNull TextView standingTeamName, @NonNull TextView standingTeamPoints,
      @NonNull TextView standingTeamPosition) {
    // Only bind calls this private constructor, and only after every lookup has succeeded, so each
    // argument is already non-null.
    this.rootView = rootView;
    this.standingTeamGames = standingTeamGames;
    this.standingTeamGoalsDiff = standingTeamGoalsDiff;
    this.standingTeamGoalsDiffSign = standingTeamGoalsDiffSign;
    this.standingTeamLogo = standingTeamLogo;
    this.standingTeamName = standingTeamName;
    this.standingTeamPoints = standingTeamPoints;
    this.standingTeamPosition = standingTeamPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemStandingTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the row is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemStandingTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view to parent separately; a true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.listitem_standing_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemStandingTeamBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If several views are absent, for example both standing_team_games and
      // standing_team_position, the first one checked, standing_team_games, is the one reported.
      id = R.id.standing_team_games;
      TextView standingTeamGames = ViewBindings.findChildViewById(rootView, id);
      if (standingTeamGames == null) {
        break missingId;
      }

      id = R.id.standing_team_goals_diff;
      TextView standingTeamGoalsDiff = ViewBindings.findChildViewById(rootView, id);
      if (standingTeamGoalsDiff == null) {
        break missingId;
      }

      id = R.id.standing_team_goals_diff_sign;
      TextView standingTeamGoalsDiffSign = ViewBindings.findChildViewById(rootView, id);
      if (standingTeamGoalsDiffSign == null) {
        break missingId;
      }

      id = R.id.standing_team_logo;
      ImageView standingTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (standingTeamLogo == null) {
        break missingId;
      }

      id = R.id.standing_team_name;
      TextView standingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (standingTeamName == null) {
        break missingId;
      }

      id = R.id.standing_team_points;
      TextView standingTeamPoints = ViewBindings.findChildViewById(rootView, id);
      if (standingTeamPoints == null) {
        break missingId;
      }

      id = R.id.standing_team_position;
      TextView standingTeamPosition = ViewBindings.findChildViewById(rootView, id);
      if (standingTeamPosition == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ListitemStandingTeamBinding((LinearLayout) rootView, standingTeamGames,
          standingTeamGoalsDiff, standingTeamGoalsDiffSign, standingTeamLogo, standingTeamName,
          standingTeamPoints, standingTeamPosition);
    }
    // For example, "Missing required view with ID: com.evsalin.free:id/standing_team_logo" when
    // only the logo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
