/*
 * View binding for the activity_video layout, holding its LinearLayout root, the VideoView and the
 * FrameLayout around it. inflate builds the tree and defers to bind, which looks up the two
 * children by ID in order and throws a NullPointerException naming the first one not found.
 */
package com.evsalin.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsalin.free.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type, so inside this class the simple name VideoView means
   * the field where a value is expected and the class where a type is expected.
   */
  @NonNull
  public final VideoView VideoView;

  @NonNull
  public final FrameLayout VideoViewCont;

  private ActivityVideoBinding(@NonNull LinearLayout rootView, @NonNull VideoView VideoView,
      @NonNull FrameLayout VideoViewCont) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.VideoViewCont = VideoViewCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.VideoView;
      // Declaring a local named after its own type is legal Java; the local shadows the field for
      // the rest of the block.
      VideoView VideoView = ViewBindings.findChildViewById(rootView, id);
      if (VideoView == null) {
        break missingId;
      }

      // Reached only if the VideoView was found, so a layout missing both views reports
      // id/VideoView.
      id = R.id.VideoViewCont;
      FrameLayout VideoViewCont = ViewBindings.findChildViewById(rootView, id);
      if (VideoViewCont == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityVideoBinding((LinearLayout) rootView, VideoView, VideoViewCont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
