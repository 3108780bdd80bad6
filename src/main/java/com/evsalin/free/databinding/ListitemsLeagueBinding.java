/*
 * Binds one listitems_league row, a LinearLayout root holding two ImageViews and a TextView. The
 * inflate overloads create the row from its layout and finish in bind. bind looks up the three
 * children by id in a fixed order and either returns a holder with every field set or throws,
 * naming the first id it could not resolve.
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

public final class ListitemsLeagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView distinct from listitemsLeagueImage, looked up under its own id,
   * league_standing_icon.
   */
  @NonNull
  public final ImageView leagueStandingIcon;

  @NonNull
  public final ImageView listitemsLeagueImage;

  @NonNull
  public final TextView listitemsLeagueName;

  private ListitemsLeagueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leagueStandingIcon, @NonNull ImageView listitemsLeagueImage,
      @NonNull TextView listitemsLeagueName) {
    this.rootView = rootView;
    this.leagueStandingIcon = leagueStandingIcon;
    this.listitemsLeagueImage = listitemsLeagueImage;
    this.listitemsLeagueName = listitemsLeagueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemsLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no parent layout params are applied, and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemsLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and adding to parent is a separate step, so attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.listitems_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemsLeagueBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // league_standing_icon is checked first, so if it is missing along with
      // listitems_league_name, only league_standing_icon appears in the error.
      id = R.id.league_standing_icon;
      ImageView leagueStandingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leagueStandingIcon == null) {
        break missingId;
      }

      id = R.id.listitems_league_image;
      ImageView listitemsLeagueImage = ViewBindings.findChildViewById(rootView, id);
      if (listitemsLeagueImage == null) {
        break missingId;
      }

      id = R.id.listitems_league_name;
      TextView listitemsLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (listitemsLeagueName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ListitemsLeagueBinding((LinearLayout) rootView, leagueStandingIcon,
          listitemsLeagueImage, listitemsLeagueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
