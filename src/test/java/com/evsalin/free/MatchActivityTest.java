/*
 * Robolectric tests of MatchActivity. Each match is usually reached as a user reaches it: its row
 * in MainActivity's day list is clicked and the started intent passes through a parcel. The screen
 * is then built and waited on until the first reply from the server sets the home colour. The
 * tests cover the header and its five tab buttons, each pager tab, the web and video stream
 * screens, and a reply arriving while the screen is paused. Tests that move the default time zone
 * get it back in tearDown.
 */
package com.evsalin.free;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.dranemex.evsalin.classes.Match;
import com.dranemex.evsalin.classes.MyDate;
import com.dranemex.views.PlayerItemView;
import com.dranemex.views.PlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.evsalin.free.Host.text;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchActivityTest {
    /**
     * Spinner positions on the main screen, where 0 is Today and 2 is Yesterday.
     */
    static final int TODAY = 0, YESTERDAY = 2;
    /**
     * The screen under test, set by each open helper.
     */
    MatchActivity activity;
    TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /** The intent MainActivity sends for the match's row in the list of the given spinner entry. */
    static Intent fromDayList(int spinnerPosition, String matchId) throws InterruptedException {
        MainActivity main = Host.openMain();
        main.getSupportActionBar().setSelectedNavigationItem(spinnerPosition);
        Host.waitUntil(() -> main.matches.stream().anyMatch(m -> matchId.equals(m.Match_id)));
        for (int i = 0; i < main.matches.size(); i++) {
            // The row view is passed as null and the click goes by position; any row with the id
            // is clicked.
            if (matchId.equals(main.matches.get(i).Match_id)) main.lv_matches.performItemClick(null, i, i);
        }
        return Host.delivered(shadowOf(main).getNextStartedActivity());
    }

    /** Opens the match and waits for the menu's first load from the server. */
    MatchActivity open(Intent intent) throws InterruptedException {
        // setup() runs the screen through create, start and resume.
        activity = Robolectric.buildActivity(MatchActivity.class, intent).setup().get();
        // home_c1 stays 0 until the server's match reply sets the home colour, so it marks the
        // first load; the refresh and pause tests below rely on this.
        Host.waitUntil(() -> activity.getMatch().home_c1 != 0);
        return activity;
    }

    MatchActivity open(int spinnerPosition, String matchId) throws InterruptedException {
        return open(fromDayList(spinnerPosition, matchId));
    }

    /** Moves the pager to the tab and returns the view with the id on that page. */
    <T extends View> T onTab(int tab, int id) throws InterruptedException {
        // A tab's page may not exist until the pager shows it, so the view is waited for after the
        // switch.
        activity.mViewPager.setCurrentItem(tab);
        Host.waitUntil(() -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    /** Opens today's match and checks that the tab shows its empty message. */
    void assertShowsMessage(String matchId, int tab, int id, String message) throws InterruptedException {
        // Goes through the Today list, so the match must be listed there.
        open(TODAY, matchId);
        TextView none = onTab(tab, id);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals(message, none.getText().toString());
    }

    /**
     * The drawable resource id Robolectric recorded when the drawable was created, to compare with
     * R.drawable ids.
     */
    static int drawable(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static int drawable(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** The coloured arc that the ring view draws from the top, as "colour sweep". */
    static String drawnArc(View ring) throws InterruptedException {
        // Drawing needs a laid-out size; the view is drawn onto a shadowed Canvas that records
        // each arc, and the first arc is read back.
        Host.waitUntil(() -> ring.getWidth() > 0);
        Canvas canvas = new Canvas();
        ring.draw(canvas);
        ShadowCanvas.ArcPaintHistoryEvent arc = shadowOf(canvas).getDrawnArc(0);
        // The colour is in hex, and the sweep is cut to whole degrees.
        return Integer.toHexString(arc.paint.getColor()) + " " + (int) arc.sweepAngle;
    }

    @Test
    public void headerAndTabsFollowTheMatch() throws Exception {
        Intent intent = fromDayList(TODAY, "5003");
        // The day list sends a match without stats; its one stat arrives only with the screen's
        // own load.
        assertTrue(((Match) intent.getParcelableExtra("match")).stats.isEmpty());
        open(intent);
        assertEquals("Eagles United", activity.tv_home_name.getText().toString());
        assertEquals("Bears Athletic", activity.tv_away_name.getText().toString());
        assertEquals("1", activity.tv_home_score.getText().toString());
        assertEquals("0", activity.tv_away_score.getText().toString());
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        assertEquals(today.getDayOfMonth() + " " + today.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault())
                + " " + today.getYear() + " 16:30", activity.tv_date_text.getText().toString());
        assertEquals(View.VISIBLE, activity.tv_live_tag.getVisibility());
        // The header's button row holds the five tab buttons.
        assertEquals(5, ((ViewGroup) activity.findViewById(R.id.buttons)).getChildCount());
        // Match 5003 opens on tab 1 and match 5004 below opens on tab 3, so the starting tab
        // depends on the match.
        assertEquals(1, activity.mViewPager.getCurrentItem());
        assertEquals(1, activity.getMatch().stats.size());

        Button stats = activity.findViewById(R.id.activity_match_stats_tab);
        Button events = activity.findViewById(R.id.activity_match_events_tab);
        stats.performClick();
        // The page change is asynchronous, so the test waits before it checks the styles: the
        // selected tab gets tab_selected with white text, and the others get tab with green text.
        Host.waitUntil(() -> activity.mViewPager.getCurrentItem() == 0);
        assertEquals(R.drawable.tab_selected, drawable(stats.getBackground()));
        assertEquals(Color.WHITE, stats.getCurrentTextColor());
        assertEquals(R.drawable.tab, drawable(events.getBackground()));
        assertEquals(Color.parseColor("#07876a"), events.getCurrentTextColor());

        // Clearing the colour makes the refresh observable: the wait ends only when the reply sets
        // it again.
        activity.getMatch().home_c1 = 0;
        shadowOf(activity).clickMenuItem(R.id.action_refresh2);
        Host.waitUntil(() -> activity.getMatch().home_c1 == Color.parseColor("#1565C0"));

        // 21:45 UTC is 03:15 on the next day in UTC+5:30, in the day list's match and after the refresh
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        intent = fromDayList(TODAY, "5004");
        LocalDate tomorrow = today.plusDays(1);
        // The match's day field is already the local day, one day past the UTC date, when the day
        // list sends it.
        assertEquals(String.valueOf(tomorrow.getDayOfMonth()), ((Match) intent.getParcelableExtra("match")).day);
        open(intent);
        assertEquals(tomorrow.getDayOfMonth() + " " + tomorrow.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault())
                + " " + tomorrow.getYear() + " 03:15", activity.tv_date_text.getText().toString());
        assertEquals(3, activity.mViewPager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.tv_live_tag.getVisibility());
        // Match 5005 is not live, so its tag is hidden.
        open(TODAY, "5005");
        assertEquals(View.GONE, activity.tv_live_tag.getVisibility());
    }

    @Test
    public void statsTabShowsValuesBarsAndPossession() throws Exception {
        open(YESTERDAY, "5001");
        ListView list = onTab(0, R.id.frag_match_stats_lv_stats);
        // Four statistic rows for match 5001.
        assertEquals(4, list.getAdapter().getCount());
        View shots = list.getAdapter().getView(0, null, list);
        assertEquals("Shots", text(shots, R.id.listitem_stats_name));
        assertEquals("14", text(shots, R.id.listitem_stats_home_value));
        assertEquals("9", text(shots, R.id.listitem_stats_away_value));
        // The parent's weight sum is home plus away, 14 + 9 = 23, and the home bar weighs its own
        // value of 14, so it fills 14/23 of the row.
        assertEquals(23f, ((LinearLayout) shots.findViewById(R.id.home_bar_parent)).getWeightSum(), 0);
        assertEquals(14f, ((LinearLayout.LayoutParams) shots.findViewById(R.id.home_bar).getLayoutParams()).weight, 0);
        // The home and away bars get two shades of the stat's colour.
        assertEquals(Color.rgb(24, 143, 173), ((ColorDrawable) shots.findViewById(R.id.home_bar).getBackground()).getColor());
        assertEquals(Color.rgb(72, 187, 216), ((ColorDrawable) shots.findViewById(R.id.away_bar).getBackground()).getColor());
        View cards = list.getAdapter().getView(3, null, list);
        assertEquals(20f, ((LinearLayout) cards.findViewById(R.id.home_bar_parent)).getWeightSum(), 0);
        assertEquals(1f, ((LinearLayout.LayoutParams) cards.findViewById(R.id.home_bar).getLayoutParams()).weight, 0);
        assertEquals(Color.rgb(159, 154, 12), ((ColorDrawable) cards.findViewById(R.id.home_bar).getBackground()).getColor());

        // The possession ring shows only when the match has stats, as the 5005 case at the end
        // shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frag_match_stats_possession).getVisibility());
        assertEquals("58%", ((TextView) activity.findViewById(R.id.frag_match_stats_possession_home)).getText().toString());
        // The two shares, 58 and 42, add up to 100; the away text has the percent sign first.
        assertEquals("%42", ((TextView) activity.findViewById(R.id.frag_match_stats_possession_away)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.no_stats).getVisibility());
        // the home colour spans the home share, 58% of the ring
        assertEquals(Integer.toHexString(Color.rgb(14, 176, 128)) + " 208",
                drawnArc(activity.findViewById(R.id.frag_match_stats_possession)));

        // A match without stats shows the message and hides the ring.
        assertShowsMessage("5005", 0, R.id.no_stats, "No statistics yet");
        assertEquals(View.GONE, activity.findViewById(R.id.frag_match_stats_possession).getVisibility());
    }

    @Test
    public void eventsTabShowsSidesIconsAndGoals() throws Exception {
        open(YESTERDAY, "5001");
        ListView list = onTab(1, R.id.frag_match_events_lv_events);
        // Six events for match 5001.
        assertEquals(6, list.getAdapter().getCount());
        View goal = list.getAdapter().getView(0, null, list);
        assertEquals("Adam Stone", text(goal, R.id.listitems_event_home_player_name));
        assertEquals("Ben Hart", text(goal, R.id.listitems_event_home_assist_name));
        // A home event fills the home-side views; a goal gets the ball icon and a bold time on the
        // goal circle.
        assertEquals(R.drawable.ball2x, drawable((ImageView) goal.findViewById(R.id.listitems_event_home_type)));
        TextView goalTime = goal.findViewById(R.id.listitems_event_home_time);
        assertEquals("12'", goalTime.getText().toString());
        assertEquals(R.drawable.time_circle_goal, drawable(goalTime.getBackground()));
        assertEquals(Typeface.BOLD, goalTime.getTypeface().getStyle());

        View yellow = list.getAdapter().getView(1, null, list);
        // An away event fills the away-side views with the plain time circle.
        assertEquals("Carl Finch", text(yellow, R.id.listitems_event_away_player_name));
        assertEquals(R.drawable.yellow2x, drawable((ImageView) yellow.findViewById(R.id.listitems_event_away_type)));
        assertEquals(R.drawable.time_circle, drawable(yellow.findViewById(R.id.listitems_event_away_time).getBackground()));
        View sub = list.getAdapter().getView(2, null, list);
        assertEquals(R.drawable.sub2x, drawable((ImageView) sub.findViewById(R.id.listitems_event_away_type)));
        View red = list.getAdapter().getView(4, null, list);
        // A red card uses red2x, here on the home side.
        assertEquals(R.drawable.red2x, drawable((ImageView) red.findViewById(R.id.listitems_event_home_type)));
        assertEquals(View.GONE, activity.findViewById(R.id.no_events).getVisibility());
        // scrolling to the last event recycles the rows that leave, away rows (side 2) too
        list.scrollListBy(list.getHeight());
        // Reaching position 5 proves that the last row was laid out after the earlier rows
        // scrolled away.
        Host.waitUntil(() -> list.getLastVisiblePosition() == 5);

        // Match 5004 has no events, so tab 1 shows the message.
        assertShowsMessage("5004", 1, R.id.no_events, "No events yet");
    }

    /**
     * The number of players placed in one formation row of a team's pitch map.
     */
    static int playersIn(View map, int row) {
        return ((ViewGroup) map.findViewById(row)).getChildCount();
    }

    @Test
    public void squadTabPlacesStartersAndListsBenches() throws Exception {
        open(YESTERDAY, "5001");
        // Four items: the home map, the away map, the home bench and the away bench.
        ListView list = onTab(2, R.id.frag_match_squad_list);
        assertEquals(4, list.getAdapter().getCount());
        View home = list.getAdapter().getView(0, null, list);
        assertEquals("Line-up of Lions FC", text(home, R.id.home_map_name));
        // rows by xpos 1..4, and by position letter where xpos is 0
        assertEquals(1, playersIn(home, R.id.home_map_1));
        assertEquals(4, playersIn(home, R.id.home_map_2));
        assertEquals(4, playersIn(home, R.id.home_map_3));
        assertEquals(2, playersIn(home, R.id.home_map_4));
        // The keeper is a PlayerView; its private c1 and player_name fields are read through
        // Host.field.
        PlayerView keeper = (PlayerView) ((ViewGroup) home.findViewById(R.id.home_map_1)).getChildAt(0);
        assertEquals(Color.parseColor("#D32F2F"), Host.field(keeper, "c1"));
        assertEquals("Gus Wall", Host.field(keeper, "player_name"));

        View away = list.getAdapter().getView(1, null, list);
        // The away starters split 1, 3, 5 and 2 across the four rows, unlike the home side's 1, 4,
        // 4 and 2.
        assertEquals(1, playersIn(away, R.id.away_map_1));
        assertEquals(3, playersIn(away, R.id.away_map_2));
        assertEquals(5, playersIn(away, R.id.away_map_3));
        assertEquals(2, playersIn(away, R.id.away_map_4));
        PlayerView awayKeeper = (PlayerView) ((ViewGroup) away.findViewById(R.id.away_map_1)).getChildAt(0);
        // The away keeper takes the away team's colour.
        assertEquals(Color.parseColor("#1565C0"), Host.field(awayKeeper, "c1"));

        ViewGroup homeBench = (ViewGroup) list.getAdapter().getView(2, null, list);
        assertEquals("Lions FC", text(homeBench, R.id.listitem_home_list_team));
        // The bench view has two children ahead of its players, then one PlayerItemView per
        // substitute: three at home and two away.
        assertEquals(2 + 3, homeBench.getChildCount());
        assertTrue(homeBench.getChildAt(2) instanceof PlayerItemView);
        assertEquals("Oli Grant", Host.field(homeBench.getChildAt(2), "player_name"));
        ViewGroup awayBench = (ViewGroup) list.getAdapter().getView(3, null, list);
        assertEquals(2 + 2, awayBench.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.no_squad).getVisibility());

        // Match 5005 has no line-ups, so tab 2 shows the message.
        assertShowsMessage("5005", 2, R.id.no_squad, "No line-ups yet");
    }

    /** Opens a match that kicks off the given seconds after the server's now. */
    MatchActivity openKickingOffIn(int seconds, String description) throws InterruptedException {
        // A hand-built match with a fixed date, status and description and an empty events list;
        // only its kick-off time is varied.
        Match match = new Match();
        match.Match_id = "0";
        match.day = "17";
        match.month = "12";
        match.year = "2026";
        match.time_text = "20:00";
        match.match_status = "Finished";
        match.description = description;
        match.events = new ArrayList<>();
        MyDate date = new MyDate();
        date.c_dateline = 1800000000;
        // mktime is the server time held in c_dateline plus the given seconds, so the countdown
        // depends only on the difference between them.
        match.mktime = date.c_dateline + seconds;
        Intent intent = new Intent().putExtra("match", match).putExtra("myDate", date)
                .setClassName("com.evsalin.free", MatchActivity.class.getName());
        // Passed through Host.delivered so that the Match and MyDate extras arrive as parcelled
        // copies.
        activity = Robolectric.buildActivity(MatchActivity.class, Host.delivered(intent)).setup().get();
        // The ring view exists once the timing tab has been built.
        Host.waitUntil(() -> activity.findViewById(R.id.frag_match_timing_radial) != null);
        return activity;
    }

    /**
     * Joins the label, a colon and the ring's private value and unit fields; for 3 days and 100
     * seconds this gives Kick-off in: 3 days.
     */
    String countdown(int seconds) throws Exception {
        openKickingOffIn(seconds, "Final");
        View radial = activity.findViewById(R.id.frag_match_timing_radial);
        return ((TextView) activity.findViewById(R.id.frag_match_timing_label)).getText() + ": "
                + Host.field(radial, "value") + " " + Host.field(radial, "unit");
    }

    @Test
    public void timingTabCountsDownToKickOff() throws Exception {
        // Whole days are shown, and the leftover 100 seconds are dropped.
        assertEquals("Kick-off in: 3 days", countdown(3 * 86400 + 100));
        // One day uses the singular unit.
        assertEquals("Kick-off in: 1 day", countdown(86400 + 100));
        // Under a day, the hours show as h:mm: 5400 seconds gives 1:30 with the singular hour.
        assertEquals("Kick-off in: 3:00 hours", countdown(3 * 3600));
        assertEquals("Kick-off in: 1:30 hour", countdown(5400));
        // Under an hour, whole minutes are shown: 2700 seconds gives 45.
        assertEquals("Kick-off in: 45 minutes", countdown(45 * 60));
        assertEquals("Kick-off in: 1 minute", countdown(60));
        // At 30 seconds the label switches to the match status; the unit is empty, which leaves
        // the trailing space of the join.
        assertEquals("Match status: Starts now ", countdown(30));
        // a fill of 100 colours the whole ring
        assertEquals(Integer.toHexString(Color.rgb(221, 8, 8)) + " 360",
                drawnArc(activity.findViewById(R.id.frag_match_timing_radial)));
        // A kick-off right at the server's time also reads Starts now.
        assertEquals("Match status: Starts now ", countdown(0));
        // A kick-off in the past shows the match's own status, here Finished.
        assertEquals("Match status: Finished ", countdown(-100));
        // The description field is shown as set.
        assertEquals("Final", ((TextView) activity.findViewById(R.id.frag_match_timing_desc)).getText().toString());

        openKickingOffIn(600, "");
        // An empty description is replaced by the No description text.
        assertEquals("No description", ((TextView) activity.findViewById(R.id.frag_match_timing_desc)).getText().toString());
    }

    @Test
    public void channelsTabListsChannelsAndOpensTheStream() throws Exception {
        open(YESTERDAY, "5001");
        ListView list = onTab(4, R.id.frag_match_channels_lv_channels);
        // Match 5001 has four channels.
        assertEquals(4, list.getAdapter().getCount());
        // Each row's icon is checked against this array in order, one per channel type.
        int[] icons = {R.drawable.channel2x, R.drawable.channel2xhd, R.drawable.channel2xradio, R.drawable.channel2xweb};
        for (int i = 0; i < icons.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(icons[i], drawable((ImageView) row.findViewById(R.id.listitem_channel_type)));
        }
        assertEquals("Sport One", text(list.getAdapter().getView(0, null, list), R.id.listitem_channel_name));
        // Match 5001 has no stream, so the button stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.frag_match_stream_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.no_channels).getVisibility());

        open(TODAY, "5003");
        View stream = onTab(4, R.id.frag_match_stream_button);
        assertEquals(View.VISIBLE, stream.getVisibility());
        // The stream of 5003 opens in WebViewActivity and that of 5004 in VideoActivity; both get
        // the address as the url extra.
        stream.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://stream.example/live/5003.html", web.getStringExtra("url"));

        open(TODAY, "5004");
        onTab(4, R.id.frag_match_stream_button).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://stream.example/live/5004.m3u8", video.getStringExtra("url"));

        // Match 5005 has no channels; the message shows and the stream button stays hidden.
        assertShowsMessage("5005", 4, R.id.no_channels, "No channels");
        assertEquals(View.GONE, activity.findViewById(R.id.frag_match_stream_button).getVisibility());
    }

    @Test
    public void streamScreensShowTheGivenAddress() {
        Intent intent = new Intent().putExtra("url", "http://stream.example/live/5003.html");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The web view loads the url extra, with JavaScript enabled.
        assertEquals("http://stream.example/live/5003.html", shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());

        intent = new Intent().putExtra("url", "http://stream.example/live/5004.m3u8");
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        VideoView player = video.findViewById(R.id.VideoView);
        assertEquals("http://stream.example/live/5004.m3u8", shadowOf(player).getVideoURIString());
        // A progress dialog is showing while the video loads.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // a stream the player can't take closes the loading dialog, and so does a missing address
        shadowOf(player).getOnErrorListener().onError(null, 1, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The second screen has no url extra, and its dialog still ends up closed.
        Robolectric.buildActivity(VideoActivity.class, new Intent()).setup();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void matchArrivingWhilePausedLoadsOnResume() throws Exception {
        Intent intent = fromDayList(TODAY, "5003");
        // The paused executor holds AsyncTask background work until runAll, so the test decides
        // when the load finishes relative to pause and resume.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        ActivityController<MatchActivity> screen = Robolectric.buildActivity(MatchActivity.class, intent).setup();
        activity = screen.get();
        screen.pause();
        // The load finishes while the screen is paused, and home_c1 stays 0, so its result is not
        // applied then.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.getMatch().home_c1);

        // After resume, running the queued work fills the match.
        screen.resume();
        background.runAll();
        Host.waitUntil(() -> activity.getMatch().home_c1 != 0);
        // Once the load has arrived, the refresh menu item has no action view left.
        assertNull(((MenuItem) Host.field(activity, "refresh")).getActionView());
    }
}
