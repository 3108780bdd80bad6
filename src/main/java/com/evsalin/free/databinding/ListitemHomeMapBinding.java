/*
 * Holds typed references to the views of one listitem_home_map layout: a RelativeLayout root, four
 * LinearLayouts and one TextView. Both inflate overloads create the view from that layout and end
 * in bind, and bind can also be given a view inflated elsewhere. bind looks up each child by id in
 * a fixed order and then either builds the holder or throws, naming the first id it could not
 * find, so every field of a returned instance is non-null.
 */
package com.evsalin.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsalin.free.R;

public final class ListitemHomeMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout homeMap1;

  @NonNull
  public final LinearLayout homeMap2;

  @NonNull
  public final LinearLayout homeMap3;

  @NonNull
  public final LinearLayout homeMap4;

  @NonNull
  public final TextView homeMapName;

  private ListitemHomeMapBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout homeMap1,
      @NonNull LinearLayout homeMap2, @NonNull LinearLayout homeMap3,
      @NonNull LinearLayout homeMap4, @NonNull TextView homeMapName) {
    this.rootView = rootView;
    this.homeMap1 = homeMap1;
    this.homeMap2 = homeMap2;
    this.homeMap3 = homeMap3;
    this.homeMap4 = homeMap4;
    this.homeMapName = homeMapName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from any parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately below, so a non-null
    // parent still supplies the root's layout params. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.listitem_home_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeMapBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_map_1;
      LinearLayout homeMap1 = ViewBindings.findChildViewById(rootView, id);
      if (homeMap1 == null) {
        break missingId;
      }

      // The checks run in this order, so if both home_map_2 and home_map_name are absent, the
      // error names home_map_2.
      id = R.id.home_map_2;
      LinearLayout homeMap2 = ViewBindings.findChildViewById(rootView, id);
      if (homeMap2 == null) {
        break missingId;
      }

      id = R.id.home_map_3;
      LinearLayout homeMap3 = ViewBindings.findChildViewById(rootView, id);
      if (homeMap3 == null) {
        break missingId;
      }

      id = R.id.home_map_4;
      LinearLayout homeMap4 = ViewBindings.findChildViewById(rootView, id);
      if (homeMap4 == null) {
        break missingId;
      }

      id = R.id.home_map_name;
      TextView homeMapName = ViewBindings.findChildViewById(rootView, id);
      if (homeMapName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ListitemHomeMapBinding((RelativeLayout) rootView, homeMap1, homeMap2, homeMap3,
          homeMap4, homeMapName);
    }
    // The name has the form package:type/entry, for example "Missing required view with ID:
    // com.evsalin.free:id/home_map_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
