/*
 * Binds the listitem_channel layout: a LinearLayout root with a TextView and an ImageView. inflate
 * creates the layout, and bind finds the two children by id and returns a holder with final
 * references. Callers fill the name text and the image through these fields and use getRoot as the
 * item view. A missing child makes bind throw with that child's resource name.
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

public final class ListitemChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listitemChannelName;

  @NonNull
  public final ImageView listitemChannelType;

  /**
   * Reached only through bind, so both child references are non-null.
   */
  private ListitemChannelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listitemChannelName, @NonNull ImageView listitemChannelType) {
    this.rootView = rootView;
    this.listitemChannelName = listitemChannelName;
    this.listitemChannelType = listitemChannelType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach; the caller places getRoot in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for LayoutParams, not attached here, so bind gets the item's own
    // root.
    View root = inflater.inflate(R.layout.listitem_channel, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The TextView is looked up before the ImageView, and the first null exits with id naming it.
    missingId: {
      id = R.id.listitem_channel_name;
      TextView listitemChannelName = ViewBindings.findChildViewById(rootView, id);
      if (listitemChannelName == null) {
        break missingId;
      }

      id = R.id.listitem_channel_type;
      ImageView listitemChannelType = ViewBindings.findChildViewById(rootView, id);
      if (listitemChannelType == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ListitemChannelBinding((LinearLayout) rootView, listitemChannelName,
          listitemChannelType);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
