/*
 * Lets the user switch between dark and light themes and pick Arabic, English or German as the app
 * language. Each change takes effect at once. The theme switch sets the night mode, stores it
 * through LocaleHelper and recreates the activity. A language choice stores the locale, rereads
 * the visible labels and clears DataServer.base_url. onBackPressed always reports RESULT_OK to the
 * caller.
 */
package com.evsalin.free;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.dranemex.loaders.DataServer;
import com.dranemex.loaders.LocaleHelper;

public class SettingsActivity  extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener,
        RadioGroup.OnCheckedChangeListener {

    RadioGroup langs;
    Switch dark_mode;
    TextView dark_label,lang_label;

    /**
     * attachBaseContext calls this before onCreate has found the views; the lang_label check turns
     * that early call into a no-op.
     */
    private void resetStrings(){

        if(lang_label==null)
            return;
        lang_label.setText(getString(R.string.language));
        dark_label.setText(getString(R.string.dark_mode));
        dark_mode.setText(getString(R.string.dark_model_enabled));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate so the layout inflates with it.
        int theme = AppCompatDelegate.getDefaultNightMode();

        if (theme == AppCompatDelegate.MODE_NIGHT_YES) {
            this.setTheme(R.style.AppTheme_dark);
        }
        else{
            this.setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);
        dark_label=findViewById(R.id.dark_label);
        lang_label=findViewById(R.id.lang_label);
        dark_mode = (Switch) findViewById(R.id.dark_mode_switch);
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {

            dark_mode.setChecked(true);
        } else {
            dark_mode.setChecked(false);
        }
        langs=(RadioGroup)findViewById(R.id.radio_language);

        RadioButton arabic_button=(RadioButton)findViewById(R.id.radioArabic);

        RadioButton english_button=(RadioButton)findViewById(R.id.radioEnglish);

        RadioButton german_button=findViewById(R.id.radioGerman);

        // The locale string resource decides which radio button starts checked; a value matching
        // none leaves all of them unchecked.
        if(getString(R.string.locale).equals("ar")){
            arabic_button.setChecked(true);
        }else if(getString(R.string.locale).equals("en")){
            english_button.setChecked(true);
        }else if(getString(R.string.locale).equals("ge")){
            german_button.setChecked(true);
        }

        // The listeners are attached only after the initial checked states are set, so restoring
        // those states does not fire onCheckedChanged or call recreate().
        dark_mode.setOnCheckedChangeListener(this);
        langs.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // An id matching no case stores no locale, but it still resets the labels and clears
        // base_url.
        if(radioGroup.getId()==R.id.radio_language){
            switch(radioGroup.getCheckedRadioButtonId()){
                case R.id.radioArabic:
                    LocaleHelper.setLocale(this,"ar");
                    break;
                case R.id.radioEnglish:
                    LocaleHelper.setLocale(this,"en");
                    break;
                case R.id.radioGerman:
                    LocaleHelper.setLocale(this,"de");
                    break;
            }
            resetStrings();
            DataServer.base_url=null;
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // recreate() rebuilds the activity, and onCreate then reads the new default night mode to
        // choose AppTheme_dark or AppTheme.
        if (compoundButton.getId() == R.id.dark_mode_switch) {
            if (b == true) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                LocaleHelper.persistTheme(this,AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                LocaleHelper.persistTheme(this,AppCompatDelegate.MODE_NIGHT_NO);
            }
            recreate();
        }
    }

    @Override
    public void onBackPressed() {
        // The caller gets RESULT_OK with an empty intent whether or not anything was changed.
        Intent returnIntent=new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
        overridePendingTransition(R.anim.right_slide_in,
                R.anim.right_slide_out);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // resetStrings runs here before onCreate, so its null check returns early.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
        resetStrings();
    }
}
