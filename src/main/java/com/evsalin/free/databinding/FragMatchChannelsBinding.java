/*
 * Gives typed access to the views of the frag_match_channels layout, so callers get them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds five child views in a fixed order, casts the root to LinearLayout and stores everything in
 * final fields. Callers show getRoot and use the public fields to fill the labels, the channel
 * list, the empty-state text and the stream button. A missing id stops binding with an exception
 * that names that id's resource.
 */
package com.evsalin.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsalin.free.R;

public final class FragMatchChannelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragMatchChannelsLabel;

  @NonNull
  public final ListView fragMatchChannelsLvChannels;

  @NonNull
  public final ImageButton fragMatchStreamButton;

  @NonNull
  public final TextView fragMatchStreamLabel;

  @NonNull
  public final TextView noChannels;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragMatchChannelsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragMatchChannelsLabel, @NonNull ListView fragMatchChannelsLvChannels,
      @NonNull ImageButton fragMatchStreamButton, @NonNull TextView fragMatchStreamLabel,
      @NonNull TextView noChannels) {
    this.rootView = rootView;
    this.fragMatchChannelsLabel = fragMatchChannelsLabel;
    this.fragMatchChannelsLvChannels = fragMatchChannelsLvChannels;
    this.fragMatchStreamButton = fragMatchStreamButton;
    this.fragMatchStreamLabel = fragMatchStreamLabel;
    this.noChannels = noChannels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMatchChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root gets no LayoutParams from a parent and is not attached,
    // so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMatchChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply LayoutParams, but attaching is left to the branch
    // below. That way this call returns the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.frag_match_channels, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMatchChannelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. One throw site then reports any of the five lookups.
    missingId: {
      id = R.id.frag_match_channels_label;
      TextView fragMatchChannelsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragMatchChannelsLabel == null) {
        break missingId;
      }

      id = R.id.frag_match_channels_lv_channels;
      ListView fragMatchChannelsLvChannels = ViewBindings.findChildViewById(rootView, id);
      if (fragMatchChannelsLvChannels == null) {
        break missingId;
      }

      id = R.id.frag_match_stream_button;
      ImageButton fragMatchStreamButton = ViewBindings.findChildViewById(rootView, id);
      if (fragMatchStreamButton == null) {
        break missingId;
      }

      id = R.id.frag_match_stream_label;
      TextView fragMatchStreamLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragMatchStreamLabel == null) {
        break missingId;
      }

      id = R.id.no_channels;
      TextView noChannels = ViewBindings.findChildViewById(rootView, id);
      if (noChannels == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragMatchChannelsBinding((LinearLayout) rootView, fragMatchChannelsLabel,
          fragMatchChannelsLvChannels, fragMatchStreamButton, fragMatchStreamLabel, noChannels);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // missing no_channels view yields a message ending in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
