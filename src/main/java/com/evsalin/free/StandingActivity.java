/*
 * Displays a league standings table for the league id, name and logo passed in the launching
 * intent. ServerTask calls DataServer.getStanding off the main thread and parses the returned JSON
 * array into Team rows in the teams list the adapter shows. Each row is either a group header or a
 * team line. The first fetch starts from onCreateOptionsMenu, because the refresh item that
 * carries the spinner exists only once the menu is inflated. A result that arrives while the
 * activity is paused is dropped and fetched again on the next onResume; a null result or a parse
 * error opens a retry dialog.
 */
package com.evsalin.free;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.MenuItemCompat;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dranemex.loaders.DataServer;
import com.dranemex.loaders.LocaleHelper;
import com.dranemex.loaders.MyFonts;
import com.dranemex.evsalin.adapters.TeamsAdapter;
import com.dranemex.evsalin.classes.Team;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandingActivity extends AppCompatActivity {

	/**
	 * Read from the "League_id" extra; when it is null the automatic first fetch is skipped,
	 * though the refresh action still starts one.
	 */
	public String League_id;
	public ListView lv_teams;
	public TeamsAdapter adapter;
	public ArrayList<Team> teams;
	public static final String TAG = "StandingActivity";
	/**
	 * It stays null until the options menu is created, which is why the refresh helpers check it.
	 */
	private MenuItem refresh;
	public String league_name, league_logo;
	public ImageView league_image_iv;
	public TextView league_name_tv;
	
	/**
	 * True only between onResume and onPause; ServerTask discards results that arrive outside that
	 * window, and onResume fetches them again.
	 */
	public boolean isActivityRunning = false;
	/**
	 * Set when a result was dropped while paused, so onResume reloads once and then clears it.
	 */
	boolean refresh_on_resume = false;
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }


    @Override
	protected void onCreate(Bundle savedInstanceState) {
        int theme = AppCompatDelegate.getDefaultNightMode();

        if (theme == AppCompatDelegate.MODE_NIGHT_YES) {
            this.setTheme(R.style.AppTheme_dark);
        }
        else{
            this.setTheme(R.style.AppTheme);
        }
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_standing);
		
		setTitle(getString(R.string.title_activity_standing));

		league_image_iv = (ImageView) findViewById(R.id.activity_standing_image);
		league_name_tv = (TextView) findViewById(R.id.activity_standing_name);
		Intent intent = getIntent();
		League_id = intent.getStringExtra("League_id");
		league_name = intent.getStringExtra("league_name");
		league_logo = intent.getStringExtra("league_logo");
		if (getString(R.string.locale).equals("ar")) {
			league_name_tv.setTypeface(MyFonts.getArabicDinarFont(this));
		} else {
			league_name_tv.setTypeface(MyFonts.getDinarFont(this));
		}
		league_name_tv.setText(league_name);
		Picasso.get().load(league_logo).into(league_image_iv);
		
		lv_teams = (ListView) findViewById(R.id.standing_lv_teams);
		teams = new ArrayList<Team>();
		adapter = new TeamsAdapter(this, teams);
		lv_teams.setAdapter(adapter);
		// One screen view is sent per creation, named after TAG and the league id; for id "12" the
		// name is "StandingActivity~12".
		Tracker t = ((MyApplication) getApplication()).getDefaultTracker();
		t.setScreenName(TAG + "~" + League_id);
		t.send(new HitBuilders.ScreenViewBuilder().build());
	}


	@Override
	protected void onPause() {
		super.onPause();
		isActivityRunning = false;
	}

	@Override
	protected void onResume() {
		super.onResume();

		isActivityRunning = true;
		if (refresh_on_resume) {
			refresh_on_resume = false;
			refreshData();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.right_slide_in,
				R.anim.right_slide_out);
	}

	// update data
	public void refreshData() {
		// Each call starts a new ServerTask, and each task clears and refills the teams list when
		// it finishes.
		startRefresh();
		new ServerTask().execute();
	}

	// menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.match, menu);
		refresh = menu.findItem(R.id.action_refresh2);
		// The initial load runs here rather than in onCreate so the spinner can be shown on the
		// refresh item that was just found.
		if (League_id != null) {
			refreshData();
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		case R.id.action_refresh2:
			refreshData();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	// ////////////////////////// refresh functions

	public void startRefresh() {
		if (refresh != null) {
			MenuItemCompat.setActionView(refresh,
					R.layout.actionbar_indeterminate_progress);
		}
	}

	public void stopRefresh() {
		if (refresh != null) {
			MenuItemCompat.setActionView(refresh, null);
		}
	}

	// ///////////////////////////

	public void showNoInternetMessage() {
		// build dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(
				StandingActivity.this);
		// title, icon, message, buttons, listener
		builder.setTitle(getString(R.string.no_internet_title))
				.setMessage(getString(R.string.no_internet_message))
				.setPositiveButton(getString(R.string.retry),
						new DialogInterface.OnClickListener() {
							// Retry starts a new fetch and turns the spinner back on until that
							// fetch completes.
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								refreshData();
							}
						})
				.setNegativeButton(getString(R.string.cancel),
						new DialogInterface.OnClickListener() {
							// Cancel only stops the spinner; the table keeps whatever rows it
							// holds.
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								stopRefresh();
							}
						}).setIcon(R.mipmap.ic_launcher).show();

	}

	// /////////////////////////////////////////// AsyncTask to load the data
	public class ServerTask extends AsyncTask<Void, Void, String> {
		@Override
		protected String doInBackground(Void... voids) {
			// onPostExecute treats a null return as no connection.
			return DataServer.getStanding(League_id,
					StandingActivity.this);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// When paused, the result is dropped and the spinner keeps turning until onResume
			// fetches the table again.
			if (!isActivityRunning) {
				refresh_on_resume = true;
				return;
			}

			// check if no internet
			if (result == null) {

				// no internet
				showNoInternetMessage();

			} else {
				// parse result
				try {
					// The list is cleared before parsing, so a JSONException partway through
					// leaves only the rows read so far, and the catch block still displays them.
					teams.clear();
					JSONArray temp_teams = new JSONArray(result);

					// parse
					if (temp_teams.length() == 0) {
						Team g = new Team();
						g.group_title = "Die Tabelle ist nicht verfügbar";
						g.isTeam = false;
						teams.add(g);
					}

					for (int i = 0; i < temp_teams.length(); i++) {

						JSONObject tmp = temp_teams.getJSONObject(i);
						// row_type "g" marks a group header that carries only a title; any other
						// value is read as a team row, and a missing field throws JSONException.
						if (tmp.getString("row_type").equals("g")) {
                            String room_title = tmp.getString("title");
                            if (room_title == null)
                                room_title = "";
                            Team g = new Team();
                            g.group_title = room_title;
                            g.isTeam = false;
                            teams.add(g);
                        } else {
                            Team team = new Team();
                            team.name = tmp.getString("team_name");
                            team.position = tmp.getInt("position");
                            team.goals_diff = tmp.getInt("goals_diff");
                            team.games_played = tmp.getInt("games_played");
                            team.points = tmp.getInt("points");
                            // The logo file name from the response is appended to a fixed base
                            // address to make a full image URL.
                            team.logo = "http://sportdata.example/sport3/teams/"
                                    + tmp.getString("team_logo");
                            team.isTeam = true;

                            teams.add(team);
                        }

					}// for

					adapter.notifyDataSetChanged();
				} catch (JSONException e) {
					// malformed response: show whatever was parsed and offer a retry
					adapter.notifyDataSetChanged();
					showNoInternetMessage();
				}// try catch

			}// if else

			// This runs after the success and failure paths alike, so the spinner stops even while
			// the retry dialog is open.
			stopRefresh();

		}// onPost
	}

}// class
