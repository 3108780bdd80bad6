/*
 * View binding for the activity_main layout, holding its LinearLayout root plus the ad container,
 * match list and update bar. inflate builds the tree and defers to bind, which looks up each child
 * by ID inside a labeled block. The first lookup that returns null breaks out with that ID still
 * held in id, so the thrown exception names exactly that view.
 */
package com.evsalin.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsalin.free.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ListView mainLvMatches;

  @NonNull
  public final LinearLayout updateBar;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewContainer,
      @NonNull LinearLayout linearLayout, @NonNull ListView mainLvMatches,
      @NonNull LinearLayout updateBar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.linearLayout = linearLayout;
    this.mainLvMatches = mainLvMatches;
    this.updateBar = updateBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view_container;
      // findChildViewById searches the root's descendants, never the root itself, and returns null
      // when the root is not a ViewGroup.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself, which findChildViewById would
      // not find; the linearLayout field and getRoot return the same object.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.main_lv_matches;
      ListView mainLvMatches = ViewBindings.findChildViewById(rootView, id);
      if (mainLvMatches == null) {
        break missingId;
      }

      id = R.id.updateBar;
      LinearLayout updateBar = ViewBindings.findChildViewById(rootView, id);
      if (updateBar == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root cast throws ClassCastException if
      // activity_main's root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, adViewContainer, linearLayout,
          mainLvMatches, updateBar);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.evsalin.free:id/updateBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
