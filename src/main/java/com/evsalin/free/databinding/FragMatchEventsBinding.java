/*
 * Binds the frag_match_events layout: a LinearLayout root holding a ListView and a TextView. The
 * inflate overloads create the layout and hand it to bind, which looks up both children and builds
 * the immutable holder. If either lookup fails, bind throws with that id's resource name.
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

public final class FragMatchEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fragMatchEventsLvEvents;

  @NonNull
  public final TextView noEvents;

  /**
   * Reached only through bind, so both fields are known to be non-null.
   */
  private FragMatchEventsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView fragMatchEventsLvEvents, @NonNull TextView noEvents) {
    this.rootView = rootView;
    this.fragMatchEventsLvEvents = fragMatchEventsLvEvents;
    this.noEvents = noEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMatchEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMatchEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for LayoutParams. Attachment happens below, so the returned binding's
    // root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.frag_match_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMatchEventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ListView is looked up before the TextView. If both are missing, the error names the
    // list's id.
    missingId: {
      id = R.id.frag_match_events_lv_events;
      ListView fragMatchEventsLvEvents = ViewBindings.findChildViewById(rootView, id);
      if (fragMatchEventsLvEvents == null) {
        break missingId;
      }

      id = R.id.no_events;
      TextView noEvents = ViewBindings.findChildViewById(rootView, id);
      if (noEvents == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragMatchEventsBinding((LinearLayout) rootView, fragMatchEventsLvEvents, noEvents);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
