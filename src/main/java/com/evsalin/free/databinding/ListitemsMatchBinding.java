/*
 * Holds typed references to the views of one listitems_match row: a LinearLayout root with two
 * ImageViews and five TextViews. Both inflate overloads load the layout and end in bind, and bind
 * can also wrap a view inflated by other means. bind looks up all seven children by id in a set
 * order and returns a holder only if each is present. If any is absent, it throws a
 * NullPointerException carrying the resource name of the first one missing, so no instance ever
 * holds a null view.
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

public final class ListitemsMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Along with listitemsMatchHomeImage, one of the row's two ImageViews; every other child field
   * is a TextView.
   */
  @NonNull
  public final ImageView listitemsMatchAwayImage;

  @NonNull
  public final TextView listitemsMatchAwayName;

  @NonNull
  public final ImageView listitemsMatchHomeImage;

  @NonNull
  public final TextView listitemsMatchHomeName;

  @NonNull
  public final TextView listitemsMatchMatchStatus;

  @NonNull
  public final TextView listitemsMatchScore;

  @NonNull
  public final TextView listitemsMatchTime;

  /**
   * Private and called only from bind, after all seven lookups have returned non-null views.
   */
  private ListitemsMatchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listitemsMatchAwayImage, @NonNull TextView listitemsMatchAwayName,
      @NonNull ImageView listitemsMatchHomeImage, @NonNull TextView listitemsMatchHomeName,
      @NonNull TextView listitemsMatchMatchStatus, @NonNull TextView listitemsMatchScore,
      @NonNull TextView listitemsMatchTime) {
    this.rootView = rootView;
    this.listitemsMatchAwayImage = listitemsMatchAwayImage;
    this.listitemsMatchAwayName = listitemsMatchAwayName;
    this.listitemsMatchHomeImage = listitemsMatchHomeImage;
    this.listitemsMatchHomeName = listitemsMatchHomeName;
    this.listitemsMatchMatchStatus = listitemsMatchMatchStatus;
    this.listitemsMatchScore = listitemsMatchScore;
    this.listitemsMatchTime = listitemsMatchTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemsMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the row gets no parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemsMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the row is added to parent afterwards when
    // attachToParent is true, and in that case a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.listitems_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemsMatchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides the error: if the away image and the score are both
      // missing, the away image is reported because it is checked first.
      id = R.id.listitems_match_away_image;
      ImageView listitemsMatchAwayImage = ViewBindings.findChildViewById(rootView, id);
      if (listitemsMatchAwayImage == null) {
        break missingId;
      }

      id = R.id.listitems_match_away_name;
      TextView listitemsMatchAwayName = ViewBindings.findChildViewById(rootView, id);
      if (listitemsMatchAwayName == null) {
        break missingId;
      }

      id = R.id.listitems_match_home_image;
      ImageView listitemsMatchHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (listitemsMatchHomeImage == null) {
        break missingId;
      }

      id = R.id.listitems_match_home_name;
      TextView listitemsMatchHomeName = ViewBindings.findChildViewById(rootView, id);
      if (listitemsMatchHomeName == null) {
        break missingId;
      }

      id = R.id.listitems_match_match_status;
      TextView listitemsMatchMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (listitemsMatchMatchStatus == null) {
        break missingId;
      }

      id = R.id.listitems_match_score;
      TextView listitemsMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (listitemsMatchScore == null) {
        break missingId;
      }

      id = R.id.listitems_match_time;
      TextView listitemsMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (listitemsMatchTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is anything other than a LinearLayout.
      return new ListitemsMatchBinding((LinearLayout) rootView, listitemsMatchAwayImage,
          listitemsMatchAwayName, listitemsMatchHomeImage, listitemsMatchHomeName,
          listitemsMatchMatchStatus, listitemsMatchScore, listitemsMatchTime);
    }
    // getResourceName yields package:type/entry, for example "Missing required view with ID:
    // com.evsalin.free:id/listitems_match_score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
