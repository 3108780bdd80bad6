/*
 * Binds the frag_match_timing layout, whose root is a ScrollView holding three TextViews and a
 * Radial. The inflate overloads create the layout and hand its root to bind. bind resolves the
 * four children in order and returns a holder with final fields. Unlike most of these bindings,
 * getRoot returns a ScrollView, so the root cast in bind needs the layout's top element to be a
 * ScrollView. A missing child makes bind throw with that child's resource name.
 */
package com.evsalin.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranemex.views.Radial;
import com.evsalin.free.R;

public final class FragMatchTimingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fragMatchTimingDesc;

  @NonNull
  public final TextView fragMatchTimingLabel;

  @NonNull
  public final TextView fragMatchTimingLabel2;

  /**
   * Radial comes from com.dranemex.views. The view found under this id must be that class, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final Radial fragMatchTimingRadial;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private FragMatchTimingBinding(@NonNull ScrollView rootView,
      @NonNull TextView fragMatchTimingDesc, @NonNull TextView fragMatchTimingLabel,
      @NonNull TextView fragMatchTimingLabel2, @NonNull Radial fragMatchTimingRadial) {
    this.rootView = rootView;
    this.fragMatchTimingDesc = fragMatchTimingDesc;
    this.fragMatchTimingLabel = fragMatchTimingLabel;
    this.fragMatchTimingLabel2 = fragMatchTimingLabel2;
    this.fragMatchTimingRadial = fragMatchTimingRadial;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMatchTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot and sets its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMatchTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only. Attaching is handled separately, so the return value
    // is the ScrollView root itself.
    View root = inflater.inflate(R.layout.frag_match_timing, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMatchTimingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go desc, label, label2, radial. The first null breaks out with id set to that view,
    // so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.frag_match_timing_desc;
      TextView fragMatchTimingDesc = ViewBindings.findChildViewById(rootView, id);
      if (fragMatchTimingDesc == null) {
        break missingId;
      }

      id = R.id.frag_match_timing_label;
      TextView fragMatchTimingLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragMatchTimingLabel == null) {
        break missingId;
      }

      id = R.id.frag_match_timing_label2;
      TextView fragMatchTimingLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (fragMatchTimingLabel2 == null) {
        break missingId;
      }

      id = R.id.frag_match_timing_radial;
      // Assigning to Radial casts the found view. A view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      Radial fragMatchTimingRadial = ViewBindings.findChildViewById(rootView, id);
      if (fragMatchTimingRadial == null) {
        break missingId;
      }

      // The root is cast to ScrollView, matching the return type of getRoot.
      return new FragMatchTimingBinding((ScrollView) rootView, fragMatchTimingDesc,
          fragMatchTimingLabel, fragMatchTimingLabel2, fragMatchTimingRadial);
    }
    // Turns the failing int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
