/*
 * View binding for the activity_settings layout: a ConstraintLayout root with labels, a dark-mode
 * Switch, a RadioGroup and three RadioButtons. inflate builds the tree and passes it to bind,
 * which looks each child up in alphabetical order of field names and stops at the first null. That
 * ID stays in id, so the exception message names the missing view.
 */
package com.evsalin.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsalin.free.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView darkLabel;

  @NonNull
  public final Switch darkModeSwitch;

  @NonNull
  public final TextView langLabel;

  @NonNull
  public final RadioButton radioArabic;

  @NonNull
  public final RadioButton radioEnglish;

  @NonNull
  public final RadioButton radioGerman;

  @NonNull
  public final RadioGroup radioLanguage;

  /**
   * Private, so bind is the only source of instances and has already checked every argument for
   * null.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView darkLabel, @NonNull Switch darkModeSwitch, @NonNull TextView langLabel,
      @NonNull RadioButton radioArabic, @NonNull RadioButton radioEnglish,
      @NonNull RadioButton radioGerman, @NonNull RadioGroup radioLanguage) {
    this.rootView = rootView;
    this.darkLabel = darkLabel;
    this.darkModeSwitch = darkModeSwitch;
    this.langLabel = langLabel;
    this.radioArabic = radioArabic;
    this.radioEnglish = radioEnglish;
    this.radioGerman = radioGerman;
    this.radioLanguage = radioLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dark_label;
      TextView darkLabel = ViewBindings.findChildViewById(rootView, id);
      if (darkLabel == null) {
        break missingId;
      }

      id = R.id.dark_mode_switch;
      // This is the platform Switch class, so a layout using a different switch widget under this
      // ID fails the cast rather than returning null.
      Switch darkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.lang_label;
      TextView langLabel = ViewBindings.findChildViewById(rootView, id);
      if (langLabel == null) {
        break missingId;
      }

      id = R.id.radioArabic;
      // The search reaches every descendant, so each button is found whether it sits under the
      // root directly or inside the radio group.
      RadioButton radioArabic = ViewBindings.findChildViewById(rootView, id);
      if (radioArabic == null) {
        break missingId;
      }

      id = R.id.radioEnglish;
      RadioButton radioEnglish = ViewBindings.findChildViewById(rootView, id);
      if (radioEnglish == null) {
        break missingId;
      }

      id = R.id.radioGerman;
      RadioButton radioGerman = ViewBindings.findChildViewById(rootView, id);
      if (radioGerman == null) {
        break missingId;
      }

      // The group is looked up last, after its buttons, because its field name radioLanguage sorts
      // after radioGerman.
      id = R.id.radio_language;
      RadioGroup radioLanguage = ViewBindings.findChildViewById(rootView, id);
      if (radioLanguage == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, darkLabel, darkModeSwitch,
          langLabel, radioArabic, radioEnglish, radioGerman, radioLanguage);
    }
    // For example, a layout without the dark-mode switch gives a message ending in
    // "id/dark_mode_switch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
