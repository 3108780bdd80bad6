/*
 * A Robolectric test drives the settings screen from the main screen, changes the language and
 * night mode, and checks that both take effect at once, reach the main screen when settings
 * returns, and come back after the application is created again. The main screen's navigation
 * starts settings for a result with request code 1. Settings is built from that same intent. Its
 * result is then handed back to the main screen, which must finish and start itself anew.
 */
package com.evsalin.free;

import android.content.Intent;
import android.util.TypedValue;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.dranemex.loaders.DataServer;
import com.dranemex.loaders.MyFonts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @After
    public void tearDown() {
        // The default night mode is a static, process-wide setting, so it is put back to
        // MODE_NIGHT_NO here to keep the dark mode set by a test out of later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Resolves windowBackground through the activity's theme, following references, and returns
     * value.data, which holds the colour when the attribute resolves to one; the tests compare it
     * with 0xFF1E222B after night mode is on.
     */
    static int windowBackground(android.app.Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
        return value.data;
    }

    @Test
    public void languageAndDarkModeApplyAndAreRemembered() throws Exception {
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        // Navigation index 4 is the item that must open settings, as the assertions on the started
        // intent below check.
        main.getSupportActionBar().setSelectedNavigationItem(4);
        // Peeking leaves the recorded request in place, so the next line can still take it.
        Host.waitUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SettingsActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(1, request.requestCode);
        // the main screen stops under the settings screen, as on a device
        mainController.pause().stop();

        // Building from request.intent gives settings the intent the main screen actually sent.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, request.intent).setup();
        SettingsActivity settings = controller.get();
        assertTrue(((RadioButton) settings.findViewById(R.id.radioEnglish)).isChecked());
        ((RadioButton) settings.findViewById(R.id.radioGerman)).performClick();
        // The label text changes on the click itself, without recreating the screen.
        assertEquals("Sprache", ((TextView) settings.findViewById(R.id.lang_label)).getText().toString());
        ((RadioButton) settings.findViewById(R.id.radioArabic)).performClick();
        assertEquals("اللغة", ((TextView) settings.findViewById(R.id.lang_label)).getText().toString());

        ((Switch) settings.findViewById(R.id.dark_mode_switch)).performClick();
        // The switch click recreates the activity, so the test polls the controller until the new
        // instance has its views.
        Host.waitUntil(() -> controller.get().findViewById(R.id.dark_mode_switch) != null);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The old reference still points at the instance that was replaced, so the current one is
        // fetched again before its theme is read.
        settings = controller.get();
        assertEquals(0xFF1E222B, windowBackground(settings));

        settings.onBackPressed();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // the night mode change recreated the stopped main screen too
        MainActivity caller = mainController.get();
        // This passes the settings result back with the original request intent, as the system
        // would on return.
        shadowOf(caller).receiveResult(request.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        assertTrue(caller.isFinishing());
        // The intent the caller starts just before finishing must name MainActivity, so the app's
        // screen is restarted rather than only closed.
        Intent restart = shadowOf(caller).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertArabicAndDark(Host.openMain());

        // the app started anew: MyApplication restores the night mode, LocaleHelper the language
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertArabicAndDark(Host.openMain());
        // This is built with no intent, so the checked radio button and the switch can only come
        // from the stored choices.
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(((RadioButton) settings.findViewById(R.id.radioArabic)).isChecked());
        assertTrue(((Switch) settings.findViewById(R.id.dark_mode_switch)).isChecked());
    }

    /**
     * Checks every place the language and theme show on the main screen: the locale resource, the
     * first spinner entry, the data server's base URL with its /ar/ segment, the Arabic font on
     * the league row at position 0, the score on the match row at position 1, the dark window
     * background, and a logged Tracker screen view whose name carries theme=dark&lang=ar.
     */
    static void assertArabicAndDark(MainActivity main) {
        assertEquals("ar", main.getString(R.string.locale));
        assertEquals("اليوم", main.spinner_adapter.getItem(0));
        assertEquals("http://sportdata.example/api/ar/", DataServer.base_url);
        TextView league = main.adapter.getView(0, null, main.lv_matches).findViewById(R.id.listitems_league_name);
        assertEquals(MyFonts.getArabicDinarFont(main), league.getTypeface());
        TextView score = main.adapter.getView(1, null, main.lv_matches).findViewById(R.id.listitems_match_score);
        assertEquals("0:1", score.getText().toString());
        assertEquals(0xFF1E222B, windowBackground(main));
        assertTrue(ShadowLog.getLogsForTag("Tracker").stream()
                .anyMatch(log -> log.msg.endsWith("MainActivity~0?theme=dark&lang=ar")));
    }
}
