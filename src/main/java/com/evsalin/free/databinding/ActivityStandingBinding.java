/*
 * View binding for the activity_standing layout: its LinearLayout root, the standing image and
 * name, an ad container, the teams ListView and two column title TextViews. inflate builds the
 * tree and defers to bind, which resolves the children by ID in alphabetical order of field names
 * and passes them to the private constructor. The first lookup returning null stops the search,
 * and its ID, still held in id, is turned into a resource name for the NullPointerException.
 */
package com.evsalin.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsalin.free.R;

public final class ActivityStandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityStandingImage;

  @NonNull
  public final TextView activityStandingName;

  /**
   * Typed as RelativeLayout here, unlike the FrameLayout ad containers in the main and match
   * bindings, so the layout must use a RelativeLayout under this ID.
   */
  @NonNull
  public final RelativeLayout adViewContainerStanding;

  /**
   * The same object as the root; getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ListView standingLvTeams;

  @NonNull
  public final TextView standingTeamGoalsDiffTitle;

  @NonNull
  public final TextView standingTeamPointsTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityStandingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityStandingImage, @NonNull TextView activityStandingName,
      @NonNull RelativeLayout adViewContainerStanding, @NonNull LinearLayout linearLayout,
      @NonNull ListView standingLvTeams, @NonNull TextView standingTeamGoalsDiffTitle,
      @NonNull TextView standingTeamPointsTitle) {
    this.rootView = rootView;
    this.activityStandingImage = activityStandingImage;
    this.activityStandingName = activityStandingName;
    this.adViewContainerStanding = adViewContainerStanding;
    this.linearLayout = linearLayout;
    this.standingLvTeams = standingLvTeams;
    this.standingTeamGoalsDiffTitle = standingTeamGoalsDiffTitle;
    this.standingTeamPointsTitle = standingTeamPointsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params; attaching happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_standing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_standing_image;
      // The declared type of each local fixes the cast, so a view of another class under this ID
      // throws ClassCastException rather than being reported as missing.
      ImageView activityStandingImage = ViewBindings.findChildViewById(rootView, id);
      if (activityStandingImage == null) {
        break missingId;
      }

      id = R.id.activity_standing_name;
      TextView activityStandingName = ViewBindings.findChildViewById(rootView, id);
      if (activityStandingName == null) {
        break missingId;
      }

      // The resource ID mixes camel case and an underscore, while the field is
      // adViewContainerStanding; the lookup uses the ID exactly as it stands.
      id = R.id.adViewContainer_standing;
      RelativeLayout adViewContainerStanding = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerStanding == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches only
      // descendants and would never return the root.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.standing_lv_teams;
      ListView standingLvTeams = ViewBindings.findChildViewById(rootView, id);
      // A null here stops the search, so the two title views after it are not checked; the message
      // then names standing_lv_teams.
      if (standingLvTeams == null) {
        break missingId;
      }

      id = R.id.standing_team_goals_diff_title;
      TextView standingTeamGoalsDiffTitle = ViewBindings.findChildViewById(rootView, id);
      if (standingTeamGoalsDiffTitle == null) {
        break missingId;
      }

      id = R.id.standing_team_points_title;
      TextView standingTeamPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (standingTeamPointsTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast throws ClassCastException if activity_standing's root
      // is not a LinearLayout.
      return new ActivityStandingBinding((LinearLayout) rootView, activityStandingImage,
          activityStandingName, adViewContainerStanding, linearLayout, standingLvTeams,
          standingTeamGoalsDiffTitle, standingTeamPointsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
