/*
 * Robolectric tests of the league table screen cover several cases. They check the group and team
 * rows it shows, the menu refresh, a league with no table, a reply that lands while the screen is
 * paused, and the dialog for a failed or broken reply. A screen is opened either from a row of
 * today's list on the main screen or directly with the extras premierDivision builds. Its rows are
 * then read back as text through row(). The field activity has to be set, by openFromDayList or by
 * the test itself, before row() is called.
 */
package com.evsalin.free;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import sportdata.SportDataServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.evsalin.free.Host.text;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StandingActivityTest {
    StandingActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @After
    public void tearDown() throws Exception {
        // SportDataServer.start does nothing while the server runs, so this only matters after a
        // test has stopped it, as the no-connection test does.
        SportDataServer.start();
    }

    /** Opens the table of the league row at the given position of today's list, as a user does. */
    StandingActivity openFromDayList(int position) throws InterruptedException {
        MainActivity main = Host.openMain();
        // The click goes to the given position of the main screen's list, and the intent that the
        // click starts is what opens the table screen.
        main.lv_matches.performItemClick(null, position, position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(StandingActivity.class, intent).setup().get();
        return activity;
    }

    /**
     * A non-team row gives one cell with its title text. A team row gives position, name, games,
     * signed goal difference and points. For example, row 1 joins to "1 Lions FC 3 +4 7", and its
     * sign cell "+" and difference cell "4" are glued into "+4".
     */
    String[] row(int position) {
        View row = activity.adapter.getView(position, null, activity.lv_teams);
        if (!activity.teams.get(position).isTeam) {
            return new String[]{text(row, R.id.listitem_standing_group_title)};
        }
        return new String[]{text(row, R.id.standing_team_position), text(row, R.id.standing_team_name),
                text(row, R.id.standing_team_games), text(row, R.id.standing_team_goals_diff_sign)
                + text(row, R.id.standing_team_goals_diff), text(row, R.id.standing_team_points)};
    }

    @Test
    public void tableShowsGroupsAndTeamsAndRefreshes() throws Exception {
        openFromDayList(0);
        // Seven rows are expected here: the two group titles at rows 0 and 4, three Group A teams
        // in rows 1 to 3, and two more teams in rows 5 and 6.
        Host.waitUntil(() -> activity.teams.size() == 7);
        assertEquals("Premier Division", activity.league_name_tv.getText().toString());
        assertEquals("Group A", row(0)[0]);
        assertEquals("1 Lions FC 3 +4 7", String.join(" ", row(1)));
        assertEquals("2 Eagles United 3 +0 4", String.join(" ", row(2)));
        assertEquals("3 Wolves City 3 -4 1", String.join(" ", row(3)));
        assertEquals("Group B", row(4)[0]);

        // Emptying the list first means that reaching seven rows again can only come from the
        // refresh, not from the earlier load.
        activity.teams.clear();
        shadowOf(activity).clickMenuItem(R.id.action_refresh2);
        Host.waitUntil(() -> activity.teams.size() == 7);
    }

    @Test
    public void leagueWithoutTableSaysSo() throws Exception {
        // Position 3 of today's list is the league row whose table is missing. The screen must
        // then hold a single non-team row carrying the message.
        openFromDayList(3);
        Host.waitUntil(() -> activity.teams.size() == 1);
        assertEquals("Cup of Nations", activity.league_name_tv.getText().toString());
        assertEquals("Die Tabelle ist nicht verfügbar", row(0)[0]);
    }

    static Intent premierDivision() {
        return new Intent().putExtra("League_id", "101").putExtra("league_name", "Premier Division");
    }

    @Test
    public void tableArrivingWhilePausedLoadsOnResume() throws Exception {
        PausedExecutorService background = new PausedExecutorService();
        // AsyncTask background work now waits in this executor until runAll, so the test decides
        // when the table download happens relative to pause and resume.
        ShadowPausedAsyncTask.overrideExecutor(background);
        ActivityController<StandingActivity> screen = Robolectric.buildActivity(StandingActivity.class, premierDivision()).setup();
        activity = screen.get();
        screen.pause();
        background.runAll();
        // Draining the main looper delivers anything the finished task posted while the screen is
        // paused, and the table must still be empty afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.teams.size());

        screen.resume();
        // Runs whatever work the resume queued, after which the rows must appear.
        background.runAll();
        Host.waitUntil(() -> activity.teams.size() == 7);
        // The refresh item must have no action view once the table has loaded.
        assertNull(((MenuItem) Host.field(activity, "refresh")).getActionView());
    }

    @Test
    public void noConnectionOrBrokenReplyShowsTheDialog() throws Exception {
        // With the server stopped, the table request cannot connect, which must bring up the "No
        // connection" dialog.
        SportDataServer.stop();
        activity = Robolectric.buildActivity(StandingActivity.class, premierDivision()).setup().get();
        Host.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No connection", shadowOf(dialog).getTitle().toString());

        // a team row without its position: the group read before it shows, and the dialog again
        ShadowAlertDialog.reset();
        String reply = "[{\"row_type\":\"g\",\"title\":\"Group A\"},{\"row_type\":\"t\",\"team_name\":\"Lions FC\"}]";
        Host.withDataServiceAnswering(reply.length(), reply, () -> {
            shadowOf(activity).clickMenuItem(R.id.action_refresh2);
            Host.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        });
        // Only the group title read before the broken team row is shown.
        assertEquals(1, activity.lv_teams.getCount());
    }
}
