/*
 * Robolectric tests of MainActivity against SportDataServer. They cover the spinner's entries and
 * titles, league and match rows with local kick-off times and colours, day navigation and the
 * cache reply, the date picker, failure dialogs, the update bar, row clicks into the match and
 * league screens, and the banner and screen-view tracking. Every test starts with Host.start.
 * tearDown restores the default time zone and restarts the server, because several tests change
 * the one or stop the other.
 */
package com.evsalin.free;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranemex.evsalin.classes.Match;
import com.dranemex.evsalin.classes.MyDate;
import com.dranemex.loaders.LocaleHelper;
import com.google.android.gms.ads.AdView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.TimeZone;

import sportdata.SportDataServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.evsalin.free.Host.text;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The screen under test, set by open() so that the helpers below can reach it.
     */
    MainActivity activity;
    /**
     * The default zone at construction, put back by tearDown.
     */
    TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @After
    public void tearDown() throws Exception {
        TimeZone.setDefault(zone);
        SportDataServer.start();
    }

    /**
     * Assigns the field and returns it, so a test can call open() without keeping the result.
     */
    MainActivity open() throws InterruptedException {
        return activity = Host.openMain();
    }

    /**
     * Waits until the activity's current day-load task reports FINISHED.
     */
    void waitForDay() throws InterruptedException {
        Host.waitUntil(() -> activity.tempTask.getStatus() == AsyncTask.Status.FINISHED);
    }

    /**
     * Builds a fresh row view for the position from the list adapter, whatever the scroll
     * position.
     */
    View row(int position) {
        return activity.adapter.getView(position, null, activity.lv_matches);
    }

    /**
     * The date in UTC, offset days from today, written day/month/year without zero padding, so the
     * fifth of March reads 5/3 followed by the year.
     */
    static String serverDate(int offset) {
        LocalDate date = LocalDate.now(ZoneOffset.UTC).plusDays(offset);
        return date.getDayOfMonth() + "/" + date.getMonthValue() + "/" + date.getYear();
    }

    /**
     * Builds the spinner entry at the action bar's selected navigation index and joins its title
     * and subtitle with one space.
     */
    String spinnerTitle() {
        View spinner = activity.spinner_adapter.getView(activity.getSupportActionBar().getSelectedNavigationIndex(),
                null, activity.lv_matches);
        return text(spinner, R.id.spinner_main_title) + " " + text(spinner, R.id.spinner_main_subtitle);
    }

    @Test
    public void dayListShowsLeaguesAndMatchesInLocalTime() throws Exception {
        // Kolkata is UTC+5:30 all year, so the expected local times don't depend on the test date.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        open();
        assertEquals("Today", activity.spinner_adapter.getItem(0));
        assertEquals("Tomorrow", activity.spinner_adapter.getItem(1));
        assertEquals("Yesterday", activity.spinner_adapter.getItem(2));
        assertEquals("Pick a date", activity.spinner_adapter.getItem(3));
        assertEquals("Settings", activity.spinner_adapter.getItem(4));
        assertSame(activity.adapter, activity.lv_matches.getAdapter());
        // Five rows: row 0 and row 3 are league headers, and rows 1, 2 and 4 are matches.
        assertEquals(5, activity.lv_matches.getCount());
        assertEquals("Today " + serverDate(0), spinnerTitle());
        assertEquals("Premier Division", text(row(0), R.id.listitems_league_name));

        View first = row(1);
        assertEquals("Eagles United", text(first, R.id.listitems_match_home_name));
        assertEquals("Bears Athletic", text(first, R.id.listitems_match_away_name));
        assertEquals("1:0", text(first, R.id.listitems_match_score));
        assertEquals("Second half", text(first, R.id.listitems_match_match_status));
        // 16:30 UTC + 5:30: the minutes carry into the hour
        assertEquals("22:00", text(first, R.id.listitems_match_time));
        // w is red, l grey, p blue
        assertEquals(Color.rgb(255, 0, 0), ((TextView) first.findViewById(R.id.listitems_match_home_name)).getCurrentTextColor());
        assertEquals(Color.rgb(128, 128, 128), ((TextView) first.findViewById(R.id.listitems_match_away_name)).getCurrentTextColor());
        // the team logo arrives from the data service
        ImageView logo = first.findViewById(R.id.listitems_match_home_image);
        // The logo is set on the main thread later than the row, so the looper runs until a
        // drawable is present.
        Host.waitUntil(() -> logo.getDrawable() != null);
        assertEquals(48, ((BitmapDrawable) logo.getDrawable()).getBitmap().getHeight());
        View second = row(2);
        assertEquals(Color.rgb(0, 0, 255), ((TextView) second.findViewById(R.id.listitems_match_home_name)).getCurrentTextColor());
        // 21:45 UTC + 5:30 wraps past midnight
        assertEquals("03:15", text(second, R.id.listitems_match_time));
        assertEquals("Cup of Nations", text(row(3), R.id.listitems_league_name));

        // UTC-3:30: 19:00 borrows an hour for the minutes
        TimeZone.setDefault(TimeZone.getTimeZone("America/St_Johns"));
        // The current offset in minutes, which is -210 in standard time and -150 in daylight time,
        // so the expected time is computed instead of written out.
        int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        open();
        Calendar kickoff = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        kickoff.set(Calendar.HOUR_OF_DAY, 19);
        // A lenient Calendar rolls a negative minute back into the hours: minute -210 from 19:00
        // gives 15:30, and -150 gives 16:30.
        kickoff.set(Calendar.MINUTE, offset);
        assertEquals(String.format("%02d:%02d", kickoff.get(Calendar.HOUR_OF_DAY), kickoff.get(Calendar.MINUTE)),
                text(row(4), R.id.listitems_match_time));
    }

    @Test
    public void arabicPutsTheAwayScoreFirst() throws Exception {
        // The language is stored and applied to the application before the screen starts, so the
        // list is built in Arabic.
        LocaleHelper.setLocale(RuntimeEnvironment.getApplication(), "ar");
        open();
        // The match shown as 1:0 in English reads 0:1, with the away score first.
        assertEquals("0:1", text(row(1), R.id.listitems_match_score));
    }

    @Test
    public void changingTheDayLoadsItsRows() throws Exception {
        open();
        // Entry 2 is Yesterday; the list refills in the background, so the wait checks both the
        // row count and the id in the second row.
        activity.getSupportActionBar().setSelectedNavigationItem(2);
        Host.waitUntil(() -> activity.matches.size() == 4 && activity.matches.get(1).Match_id.equals("5001"));
        assertEquals("Yesterday " + serverDate(-1), spinnerTitle());
        // t is green
        assertEquals(Color.rgb(4, 89, 31), ((TextView) row(3).findViewById(R.id.listitems_match_home_name)).getCurrentTextColor());

        activity.getSupportActionBar().setSelectedNavigationItem(1);
        Host.waitUntil(() -> activity.matches.size() == 2 && activity.matches.get(1).Match_id.equals("5006"));
        assertEquals("Tomorrow " + serverDate(1), spinnerTitle());

        // The next-day action moves from day 1 to day 2, which has no rows, and the title becomes
        // the English name of that weekday.
        shadowOf(activity).clickMenuItem(R.id.action_next_day);
        Host.waitUntil(() -> activity.day == 2 && activity.tempTask.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(0, activity.matches.size());
        String dayName = LocalDate.now(ZoneOffset.UTC).plusDays(2).getDayOfWeek()
                .getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH);
        assertEquals(dayName + " " + serverDate(2), spinnerTitle());

        shadowOf(activity).clickMenuItem(R.id.action_next_day);
        Host.waitUntil(() -> activity.matches.size() == 2 && activity.matches.get(1).Match_id.equals("5007"));

        // Two steps back from day 3 land on day 1, so the title reads Tomorrow again.
        shadowOf(activity).clickMenuItem(R.id.action_prev_day);
        shadowOf(activity).clickMenuItem(R.id.action_prev_day);
        Host.waitUntil(() -> activity.day == 1 && activity.matches.size() == 2
                && activity.matches.get(1).Match_id.equals("5006"));
        assertEquals("Tomorrow " + serverDate(1), spinnerTitle());

        // the same cache_id again: "cache" keeps the list and stops the spinner
        Match shown = activity.matches.get(1);
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        waitForDay();
        // assertSame proves the very same Match object was kept, not an equal one parsed again.
        assertSame(shown, activity.matches.get(1));
        assertEquals(Boolean.FALSE, activity.isSpinning);
    }

    @Test
    public void pickedDateLoadsThatDay() throws Exception {
        open();
        // Entry 3 opens the date picker as a fragment tagged Datepickerdialog; it is added after
        // the click is handled, so the test waits for it.
        activity.getSupportActionBar().setSelectedNavigationItem(3);
        Host.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("Datepickerdialog") != null);
        DatePickerDialog picker = (DatePickerDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("Datepickerdialog");
        // Three days ahead on the device clock; day 3 holds match 5007, the list that two next-day
        // steps reach in the test above.
        Calendar in3 = Calendar.getInstance();
        in3.add(Calendar.DAY_OF_MONTH, 3);
        // The day is chosen first and then OK is pressed, as a user would do.
        picker.onDayOfMonthSelected(in3.get(Calendar.YEAR), in3.get(Calendar.MONTH), in3.get(Calendar.DAY_OF_MONTH));
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        Host.waitUntil(() -> activity.day == 3 && activity.matches.size() == 2
                && activity.matches.get(1).Match_id.equals("5007"));
    }

    @Test
    public void noConnectionOffersRetryAndCancel() throws Exception {
        // The first load is expected to fail and raise a dialog, so the screen is built directly
        // instead of through Host.openMain.
        SportDataServer.stop();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No connection", shadowOf(dialog).getTitle().toString());
        // no date yet: the day shows alone, without an empty date line under it
        assertEquals(View.VISIBLE, activity.findViewById(R.id.spinner_main_title).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.spinner_main_subtitle).getVisibility());

        SportDataServer.start();
        // With the server back, Retry reloads today's five rows.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitUntil(() -> activity.matches.size() == 5);

        SportDataServer.stop();
        ShadowAlertDialog.reset();
        // A refresh with the server down again keeps the spinner running while the dialog is open.
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        Host.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(Boolean.TRUE, activity.isSpinning);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the cancel handler run before isSpinning is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, activity.isSpinning);

        // a reply whose league row lacks its id: the emptied list shows and the dialog offers a retry
        ShadowAlertDialog.reset();
        String reply = "[{\"row_type\":\"lg\",\"name\":\"Premier Division\"}]";
        // The reply is ASCII, so its length in chars equals its byte count and the body arrives
        // whole; only its content fails.
        Host.withDataServiceAnswering(reply.length(), reply, () -> {
            shadowOf(activity).clickMenuItem(R.id.action_refresh);
            Host.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        });
        assertEquals(0, activity.lv_matches.getCount());
    }

    @Test
    public void updateBarOpensTheUpdatePageAndCloses() throws Exception {
        open();
        // The bar appears later than the list, so the test waits for it.
        Host.waitUntil(() -> activity.updateButton.getVisibility() == View.VISIBLE);
        View bar = activity.updateButton;
        ((android.view.ViewGroup) bar).getChildAt(0).performClick();
        Intent update = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("http://sportdata.example/jadwal_almobaryat/?p=android", update.getDataString());
        ((android.view.ViewGroup) bar).getChildAt(1).performClick();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void upToDateVersionKeepsTheUpdateBarHidden() throws Exception {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.evsalin.free");
        // With versionCode raised to 1017, the bar stays hidden.
        info.versionCode = 1017;
        open();
        // Nothing happens to wait for when the bar stays hidden, so the test sleeps briefly and
        // drains the looper before it checks.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.updateButton.getVisibility());
    }

    @Test
    public void rowsOpenTheMatchAndTheLeagueTable() throws Exception {
        open();
        // Row 1 is a match: it starts MatchActivity with the Match and the current MyDate as
        // parcelable extras.
        activity.lv_matches.performItemClick(row(1), 1, 1);
        Intent match = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatchActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("5003", ((Match) match.getParcelableExtra("match")).Match_id);
        assertEquals(activity.myDate.c_dateline, ((MyDate) match.getParcelableExtra("myDate")).c_dateline);

        // Row 0 is a league header: it starts StandingActivity with the league's id, name and logo
        // address as string extras.
        activity.lv_matches.performItemClick(row(0), 0, 0);
        Intent league = shadowOf(activity).getNextStartedActivity();
        assertEquals(StandingActivity.class.getName(), league.getComponent().getClassName());
        assertEquals("101", league.getStringExtra("League_id"));
        assertEquals("Premier Division", league.getStringExtra("league_name"));
        assertEquals("http://sportdata.example/sport3/flags/premier.png", league.getStringExtra("league_logo"));
    }

    @Test
    public void bannerSlotAndScreenViewAreSent() throws Exception {
        open();
        android.view.ViewGroup slot = activity.findViewById(R.id.ad_view_container);
        // The banner AdView is the container's first child.
        assertTrue(slot.getChildAt(0) instanceof AdView);
        // The screen view is logged under the Tracker tag, and the message ends with the screen
        // name, the light theme and the English language.
        assertTrue(ShadowLog.getLogsForTag("Tracker").stream()
                .anyMatch(log -> log.msg.endsWith("MainActivity~0?theme=light&lang=en")));
        // A normal start raises no alert dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
