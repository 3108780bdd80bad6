/*
 * View binding for the activity_match layout: its LinearLayout root and seventeen child views,
 * covering team images, names and scores, the date, tab buttons, the ad container, a live tag and
 * a ViewPager. inflate builds the tree and defers to bind, which resolves every child by ID and
 * hands them all to the private constructor. Lookups run in alphabetical order of the field names,
 * and the first one that comes back null ends the search and is named in the thrown
 * NullPointerException.
 */
package com.evsalin.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evsalin.free.R;

public final class ActivityMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityMatchAwayImage;

  @NonNull
  public final TextView activityMatchAwayName;

  @NonNull
  public final TextView activityMatchAwayScore;

  @NonNull
  public final Button activityMatchChannelsTab;

  @NonNull
  public final TextView activityMatchDate;

  @NonNull
  public final Button activityMatchEventsTab;

  @NonNull
  public final ImageView activityMatchHomeImage;

  @NonNull
  public final TextView activityMatchHomeName;

  @NonNull
  public final TextView activityMatchHomeScore;

  @NonNull
  public final LinearLayout activityMatchSocreBoard;

  @NonNull
  public final Button activityMatchSquadTab;

  @NonNull
  public final Button activityMatchStatsTab;

  @NonNull
  public final Button activityMatchTimingTab;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView liveTag;

  @NonNull
  public final ViewPager pager;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument; the argument order here must match the call in bind.
   */
  private ActivityMatchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityMatchAwayImage, @NonNull TextView activityMatchAwayName,
      @NonNull TextView activityMatchAwayScore, @NonNull Button activityMatchChannelsTab,
      @NonNull TextView activityMatchDate, @NonNull Button activityMatchEventsTab,
      @NonNull ImageView activityMatchHomeImage, @NonNull TextView activityMatchHomeName,
      @NonNull TextView activityMatchHomeScore, @NonNull LinearLayout activityMatchSocreBoard,
      @NonNull Button activityMatchSquadTab, @NonNull Button activityMatchStatsTab,
      @NonNull Button activityMatchTimingTab, @NonNull FrameLayout adViewContainer,
      @NonNull LinearLayout buttons, @NonNull TextView liveTag, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.activityMatchAwayImage = activityMatchAwayImage;
    this.activityMatchAwayName = activityMatchAwayName;
    this.activityMatchAwayScore = activityMatchAwayScore;
    this.activityMatchChannelsTab = activityMatchChannelsTab;
    this.activityMatchDate = activityMatchDate;
    this.activityMatchEventsTab = activityMatchEventsTab;
    this.activityMatchHomeImage = activityMatchHomeImage;
    this.activityMatchHomeName = activityMatchHomeName;
    this.activityMatchHomeScore = activityMatchHomeScore;
    this.activityMatchSocreBoard = activityMatchSocreBoard;
    this.activityMatchSquadTab = activityMatchSquadTab;
    this.activityMatchStatsTab = activityMatchStatsTab;
    this.activityMatchTimingTab = activityMatchTimingTab;
    this.adViewContainer = adViewContainer;
    this.buttons = buttons;
    this.liveTag = liveTag;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.activity_match_away_image;
      // The declared type of each local fixes the cast, so a view found by this ID but of another
      // class throws ClassCastException rather than breaking out.
      ImageView activityMatchAwayImage = ViewBindings.findChildViewById(rootView, id);
      // A null ends the whole block at once, so later views are never looked up; if both live_tag
      // and pager are missing, only live_tag is reported.
      if (activityMatchAwayImage == null) {
        break missingId;
      }

      id = R.id.activity_match_away_name;
      TextView activityMatchAwayName = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchAwayName == null) {
        break missingId;
      }

      id = R.id.activity_match_away_score;
      TextView activityMatchAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchAwayScore == null) {
        break missingId;
      }

      id = R.id.activity_match_channels_tab;
      Button activityMatchChannelsTab = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchChannelsTab == null) {
        break missingId;
      }

      id = R.id.activity_match_date;
      TextView activityMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchDate == null) {
        break missingId;
      }

      id = R.id.activity_match_events_tab;
      Button activityMatchEventsTab = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchEventsTab == null) {
        break missingId;
      }

      id = R.id.activity_match_home_image;
      ImageView activityMatchHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchHomeImage == null) {
        break missingId;
      }

      id = R.id.activity_match_home_name;
      TextView activityMatchHomeName = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchHomeName == null) {
        break missingId;
      }

      id = R.id.activity_match_home_score;
      TextView activityMatchHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchHomeScore == null) {
        break missingId;
      }

      id = R.id.activity_match_socre_board;
      LinearLayout activityMatchSocreBoard = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchSocreBoard == null) {
        break missingId;
      }

      id = R.id.activity_match_squad_tab;
      Button activityMatchSquadTab = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchSquadTab == null) {
        break missingId;
      }

      id = R.id.activity_match_stats_tab;
      Button activityMatchStatsTab = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchStatsTab == null) {
        break missingId;
      }

      id = R.id.activity_match_timing_tab;
      Button activityMatchTimingTab = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchTimingTab == null) {
        break missingId;
      }

      // Although this ID does not start with activity_match, its lookup comes after the
      // activity_match ones because the order follows the field names, where adViewContainer sorts
      // after every activityMatch name.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.live_tag;
      TextView liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.pager;
      // findChildViewById searches all descendants of the root, so the pager is found however
      // deeply it is nested.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast fails if the layout's
      // root is not a LinearLayout.
      return new ActivityMatchBinding((LinearLayout) rootView, activityMatchAwayImage,
          activityMatchAwayName, activityMatchAwayScore, activityMatchChannelsTab,
          activityMatchDate, activityMatchEventsTab, activityMatchHomeImage, activityMatchHomeName,
          activityMatchHomeScore, activityMatchSocreBoard, activityMatchSquadTab,
          activityMatchStatsTab, activityMatchTimingTab, adViewContainer, buttons, liveTag, pager);
    }
    // Resolves the numeric ID of the failed lookup to a readable name, e.g.
    // "com.evsalin.free:id/pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
