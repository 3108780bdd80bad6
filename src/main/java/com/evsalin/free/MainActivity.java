/*
 * Shows one day's list of league headers and football matches fetched from DataServer, with a
 * list-navigation spinner to pick today, tomorrow, yesterday or another date. The integer day is
 * the shared state: spinner picks, the next and previous menu items and the date picker change it.
 * loadData then clears the list, starts the refresh spinner and runs a ServerTask, which parses
 * the JSON reply into matches and shifts each kick-off time into the device's time zone. Tapping a
 * row opens MatchActivity for a match or StandingActivity for a league, a banner ad loads after
 * the first layout, and a VersionTask can reveal an update bar.
 */
package com.evsalin.free;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.MenuItemCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dranemex.loaders.DataServer;
import com.dranemex.loaders.LocaleHelper;
import com.dranemex.evsalin.adapters.MatchesAdapter;
import com.dranemex.evsalin.adapters.MySpinnerAdapter;
import com.dranemex.evsalin.classes.Channel;
import com.dranemex.evsalin.classes.Event;
import com.dranemex.evsalin.classes.Lineup;
import com.dranemex.evsalin.classes.Match;
import com.dranemex.evsalin.classes.MyDate;
import com.dranemex.evsalin.classes.Player;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own spinner listener, list-row listener and date-picker listener, so each of
 * those callbacks lands in a method of this class.
 */
public class MainActivity extends AppCompatActivity
		implements ActionBar.OnNavigationListener,
				   AdapterView.OnItemClickListener, DatePickerDialog.OnDateSetListener {
	public static final String TAG = "MainActivity";
	/**
	 * Holds the latest data request; requestData and onDestroy cancel it, and AsyncTask skips
	 * onPostExecute for a cancelled task, so only the newest request can update the list.
	 */
	ServerTask tempTask;
	public ArrayList<Match> matches;
	public ListView lv_matches;
	public LinearLayout updateButton;
	public MatchesAdapter adapter;
	ActionBar actionBar;
	Calendar calendar;
	MySpinnerAdapter spinner_adapter;
	/**
	 * Holds the date fields of the last dt row; each match copies them and MatchActivity receives
	 * them.
	 */
	public MyDate myDate;
	/**
	 * Holds the device's offset from UTC split into whole hours and leftover minutes, both
	 * carrying the offset's sign; set once in onCreate and added to every match's kick-off time.
	 */
	public int timezone_diff_minutes = 0;
	public int timezone_diff_hours = 0;
	/**
	 * Day offset sent to DataServer.getDay: 0 today, 1 tomorrow, -1 yesterday, and any other value
	 * a date picked or stepped to.
	 */
	int day = 0;
	/**
	 * False while paused; both tasks drop their results when it is false, and onResume requests
	 * the data again.
	 */
	public boolean isActivityRunning = false;
	/**
	 * Makes the banner load on the first global layout only.
	 */
	private boolean initialLayoutComplete = false;

	// Your ad unit id. Replace with your actual ad unit id.
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
  private FrameLayout adContainerView;
	private AdView adView;
	private InterstitialAd mInterstitialAd;

	/**
	 * Whether the refresh spinner should show; kept so onCreateOptionsMenu can show it when
	 * startRefresh ran before the menu existed.
	 */
	Boolean isSpinning = false;
	/**
	 * refresh belongs to this instance's menu.
	 */
	private MenuItem refresh;

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}

	@Override
	public void onDestroy() {
		// Cancelling here keeps a pending reply from reaching onPostExecute after the activity is
		// gone.
		if (tempTask != null) tempTask.cancel(true);
		adView.destroy();
		super.onDestroy();
	}

	@Override protected void onPause() {
		super.onPause();
		isActivityRunning = false;
	}

	@Override protected void onResume() {
		super.onResume();
		isActivityRunning = true;
		// Every return to the screen refetches the current day without clearing the list, so the
		// old rows stay until the reply replaces them.
		loadData(false, true, true);
		Tracker mTracker = ((MyApplication) getApplication()).getDefaultTracker();
		String darkMode = (AppCompatDelegate.getDefaultNightMode()
				== AppCompatDelegate.MODE_NIGHT_YES) ? "dark" : "light";
		String lang = getString(R.string.locale);
		// The screen name records the day offset, theme and language; with day 1 and night mode on
		// it begins MainActivity~1?theme=dark&lang=.
		mTracker.setScreenName(TAG + "~" + day + "?theme=" + darkMode + "&lang=" + lang);
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	private void checkVersion() {
		new VersionTask().execute();
	}

	/**
	 * The theme must be chosen before super.onCreate and setContentView so that the inflated views
	 * use it.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		if (AppCompatDelegate.getDefaultNightMode()
				== AppCompatDelegate.MODE_NIGHT_YES) {
			setTheme(R.style.AppTheme_dark);
		} else {
			setTheme(R.style.AppTheme);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// intialize actionbar
		actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setIcon(R.mipmap.ic_launcher);

		// initialize main variables
		calendar = Calendar.getInstance();

		// Spinner positions matter: onNavigationItemSelected and configueTitle treat 0 as today, 1
		// tomorrow, 2 yesterday, 3 open the date picker, 4 settings, and 5 the entry selected for
		// any other day, which reloads without changing day.
		ArrayList<String> spinner_array_items = new ArrayList<String>();
		spinner_array_items.add(getString(R.string.today));
		spinner_array_items.add(getString(R.string.tomorrow));
		spinner_array_items.add(getString(R.string.yesterday));
		spinner_array_items.add(getString(R.string.pick_date));
		spinner_array_items.add(getString(R.string.action_settings));
		spinner_array_items.add(getString(R.string.pick_date));
		spinner_adapter = new MySpinnerAdapter(this, R.layout.spinner_main, R.layout.spinner_item,
				spinner_array_items);
		actionBar.setListNavigationCallbacks(spinner_adapter, this);

		// initialize list view components
		lv_matches = (ListView) findViewById(R.id.main_lv_matches);
		// The adapter is built on this same list, so ServerTask edits matches in place and then
		// calls notifyDataSetChanged.
		matches = new ArrayList<Match>();
		adapter = new MatchesAdapter(MainActivity.this, matches);
		lv_matches.setAdapter(adapter);
		lv_matches.setOnItemClickListener(this);

		// Created up front so that a match row parsed before any dt row still has a date holder to
		// copy from.
		myDate = new MyDate();
		TimeZone tz = TimeZone.getDefault();
		Date now = new Date();
		// Offset in seconds for the current instant: UTC+5:30 gives 19800, so minutes = 1800 / 60
		// = 30 and hours = 5; UTC-3:30 gives -12600, so -30 and -3, because Java's % keeps the
		// sign of the dividend.
		int offsetFromUtc = tz.getOffset(now.getTime()) / 1000;
		timezone_diff_minutes = (offsetFromUtc % 3600) / 60;
		timezone_diff_hours = offsetFromUtc / 3600;

		// check for updates
		updateButton = (LinearLayout) findViewById(R.id.updateBar);
		checkVersion();

		// load banner ad
		adContainerView = findViewById(R.id.ad_view_container);
		adView = new AdView(this);
		adContainerView.addView(adView);

		// The container has no width until it is laid out, so the banner request waits for the
		// first global layout; the flag makes every later layout pass return at once.
		ViewTreeObserver viewTreeObserver = adContainerView.getViewTreeObserver();
		viewTreeObserver.addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override public void onGlobalLayout() {
						if (initialLayoutComplete) {
							return;
						}
						initialLayoutComplete = true;
						loadBanner();
					}
				});

		// load interstitial ad
		AdRequest adRequest = new AdRequest.Builder().build();
		// The interstitial is shown from onAdLoaded as soon as it arrives; the dismissal and
		// failed-show callbacks clear mInterstitialAd.
		InterstitialAd.load(this, "ca-app-pub-0000000000000000/1111111111", adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						// The mInterstitialAd reference will be null until an ad is loaded
						// to be shown.
						mInterstitialAd = interstitialAd;
						mInterstitialAd.setFullScreenContentCallback(
								new FullScreenContentCallback() {
									@Override
									public void onAdDismissedFullScreenContent() {
										// Called when fullscreen content is dismissed. Make sure
										// to set your reference to null so you don't show it a 2nd
										// time
										mInterstitialAd = null;
									}

									@Override
									public void onAdFailedToShowFullScreenContent(AdError adError) {
										// Called when fullscreen content failed to show. Make sure
										// to set your reference to null so you don't show it later.
										mInterstitialAd = null;
									}

									@Override
									public void onAdClicked() {
										// Called when a click is recorded for an ad.
									}

									@Override
									public void onAdImpression() {
										// Called when an impression is recorded for an ad.
									}

									@Override
									public void onAdShowedFullScreenContent() {
										// Called when ad is shown.
									}
								});
						mInterstitialAd.show(MainActivity.this);
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						mInterstitialAd = null;
					}
				});
	}

	/**
	 * The flags act independently and in this order: clear the list, show the spinner, start a
	 * request. A call with false, true, true keeps the old rows until the reply replaces them.
	 */
	public void loadData(boolean clearFirst, boolean showRefresh, boolean requestNew) {
		if (clearFirst) clearData();
		if (showRefresh) startRefresh();
		if (requestNew) requestData();
	}

	/**
	 * When requests overlap, cancelling the running task first means only the reply to the latest
	 * call updates the list.
	 */
	public void requestData() {
		if (tempTask != null) // cancel if we making any request now
			tempTask.cancel(true);
		tempTask = new ServerTask();
		tempTask.execute();
	}

	public void clearData() {
		adapter.clear();
		adapter.notifyDataSetChanged();
	}

	public void stopRefresh() {
		isSpinning = false;
		if (refresh != null) {
			MenuItemCompat.setActionView(refresh, null);
		}
	}

	/**
	 * While the menu is not inflated only the flag changes; onCreateOptionsMenu applies it later.
	 */
	public void startRefresh() {
		isSpinning = true;
		if (refresh != null) {
			MenuItemCompat.setActionView(refresh, R.layout.actionbar_indeterminate_progress);
		}
	}

	/**
	 * Fetches the rows for day as a JSON string in the background and rebuilds matches from them
	 * on the main thread.
	 */
	public class ServerTask extends AsyncTask<Void, Void, String> {
		@Override protected String doInBackground(Void... params) {
			// Sends the current row count along with the day offset.
			return DataServer.getDay(day, matches.size(), MainActivity.this);
		}

		@Override protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// A reply that arrives while paused is dropped without stopping the spinner; onResume
			// starts a fresh request.
			if (!isActivityRunning)
				return;
			// A null reply shows the retry dialog and leaves the spinner running; the dialog's
			// Cancel button stops it.
			if (result == null) {
				Log.e("LIVEURL", "yes it's null");
				showNoInternetMessage();
			} else {
				// The reply "cache" leaves the current rows untouched and only stops the spinner.
				if (!result.equals("cache")) {
					// The list is cleared before parsing. If a JSONException occurs, the rows
					// parsed before it are shown, the error dialog offers a retry, and
					// stopRefresh still runs.
					matches.clear();
					try {
						JSONArray jArray = new JSONArray(result);
						// Rows are read in order: a dt row sets the date, lg rows add league
						// headers and mc rows add matches after the last header; any other row
						// type is skipped.
						for (int i = 0; i < jArray.length(); i++) {
							JSONObject object = jArray.getJSONObject(i);
							String row_type = object.getString("row_type");
							if (row_type.equals("dt")) { // date info
								if (myDate == null) myDate = new MyDate();
								myDate.minute = object.getString("minute");
								myDate.hour = object.getString("hour");
								myDate.day = object.getString("day");
								myDate.month = object.getString("month");
								myDate.year = object.getString("year");

								myDate.c_minute = object.getString("c_minute");
								myDate.c_hour = object.getString("c_hour");
								myDate.c_day = object.getString("c_day");
								myDate.c_month = object.getString("c_month");
								myDate.c_year = object.getString("c_year");

								// set the right data date
								calendar.set(Calendar.YEAR, Integer.parseInt(myDate.c_year));
								// Calendar months run 0 to 11, hence the minus one. This calendar
								// is the base from which onDateSet measures day offsets.
								calendar.set(Calendar.MONTH, Integer.parseInt(myDate.c_month) - 1);
								calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(myDate.c_day));

								myDate.dateline = Integer.parseInt(object.getString("dateline"));
								myDate.c_dateline = Integer.parseInt(object.getString("c_dateline"));
								String date_text = myDate.day + "/" + myDate.month + "/" + myDate.year;
								spinner_adapter.showTitle();
								spinner_adapter.setDateString(date_text);
								spinner_adapter.notifyDataSetChanged();
								// For a day outside -1 to 1, the spinner title becomes the row's
								// day_name instead of today, tomorrow or yesterday.
								if (day != -1 && day != 1 && day != 0) { // if it's default pick up a
									// custom date
									String day_name = object.getString("day_name");
									spinner_adapter.setCustomTitle(day_name);
									spinner_adapter.notifyDataSetChanged();
								}
							} else if (row_type.equals("lg")) { // leauge
								// League headers are stored as Match objects with isLeague set, so
								// one adapter and onItemClick handle both kinds of row.
								Match league_holder = new Match();
								league_holder.isLeague = true;
								league_holder.name = object.getString("name");
								league_holder.League_id = object.getString("Competition_id");
								league_holder.imagePath = "http://sportdata.example/sport3/flags/" + object
										.getString("flag") + ".png";
								matches.add(league_holder);
							} else if (row_type.equals("mc")) { // match
								if (myDate == null) myDate = new MyDate();
								Match match = new Match();
								match.isLeague = false;
								// A missing required key throws JSONException, which ends parsing
								// and keeps the rows added so far.
								match.Match_id = object.getString("a");
								match.year = myDate.year;
								match.month = myDate.month;
								match.day = myDate.day;
								match.hour = object.getString("b");
								match.minute = object.getString("c");
								match.home_name = object.getString("k");
								match.home_thumb_url = "http://sportdata.example/sport3/teams/" + object
										.getString("l");
								match.home_score = object.getString("i");
								match.away_name = object.getString("m");
								match.away_thumb_url = "http://sportdata.example/sport3/teams/" + object
										.getString("n");
								match.away_score = object.getString("j");
								match.description = object.getString("d");
								match.match_status = object.getString("e");
								match.home_status = object.getString("f");
								match.away_status = object.getString("g");
								match.mktime = Integer.parseInt(object.getString("q"));
								// The keys r, s and t may be absent, in which case these fields
								// stay null.
								match.live_url = object.optString("r", null);
								match.url_type = object.optString("s", null);
								match.url_version = object.optString("t", null);
								// calculate correct time
								int hour_dif = timezone_diff_hours;
								int min_dif = timezone_diff_minutes;
								// A shift that crosses midnight moves match.day, month and year
								// with the clock.
								int hour = Integer.parseInt(match.hour) + hour_dif;
								int min = Integer.parseInt(match.minute) + min_dif;
								// Example with offset +5:30 and kick-off 22:45: hour 27 and min
								// 75; the minute loop gives 15 and hour 28, the hour loop gives 4
								// with day_shift 1, so the date moves one day and time_text is
								// 04:15.
								while (min < 0) {
									min = min + 60; // if minute compensation is negative like -30
									hour--;
								}
								while (min > 59) {
									min = min - 60;
									hour++;
								}
								// day_shift counts the whole days crossed and is negative for a
								// shift into the previous day.
								int day_shift = 0;
								while (hour > 23) { hour = hour - 24; day_shift++; }
								while (hour < 0) { hour = hour + 24; day_shift--; }
								if (day_shift != 0) match.moveDate(day_shift);
								// Locale.US keeps ASCII digits whatever the device language.
								match.time_text = String.format(Locale.US, "%02d:%02d",
										hour, min);

								match.events = new ArrayList<Event>();
								// events
								JSONArray events = object.getJSONArray("o");
								for (int j = 0; j < events.length(); j++) {
									JSONObject event = events.getJSONObject(j);
									Event new_event = new Event();
									new_event.player_name = event.getString("a");
									new_event.side = Integer.parseInt(event.getString("b"));
									new_event.time = event.getString("c");
									new_event.event_type = Integer.parseInt(event.getString("d"));
									new_event.assist_name = event.getString("e");
									// Events whose isEventImplemented returns false are dropped
									// from the match.
									if (new_event.isEventImplemented()) match.events.add(new_event);
								}

								match.channels = new ArrayList<>();
								JSONArray channels = object.getJSONArray("p");
								for (int k = 0; k < channels.length(); k++) {
									JSONObject channel = channels.getJSONObject(k);
									Channel new_channel = new Channel();
									new_channel.channel_name = channel.getString("a");
									// A channel without b is still listed, with the type unknown.
									try {
										new_channel.channel_type = channel.getString("b");
									} catch (Exception e) {
										new_channel.channel_type = "unknown";
									}
									match.channels.add(new_channel);
								}

								matches.add(match);
							}
						}
						adapter.notifyDataSetChanged();
					} catch (JSONException e) {
						adapter.notifyDataSetChanged();
						showNoInternetMessage();
					}
				}
				// Reached for both a parsed reply and cache; a null reply never gets here.
				stopRefresh();
			}
		}
	}

	/**
	 * Shows the update bar only when the version check returns exactly 1; null or any other reply
	 * changes nothing.
	 */
	public class VersionTask extends AsyncTask<Void, Void, String> {
		@Override protected String doInBackground(Void... params) {
			return DataServer.checkVersion(MainActivity.this);
		}

		@Override protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (!isActivityRunning)
				return;
			if (result != null) {
				if (result.equals("1")) {
					showUpdateButton();
				}
			}
		}
	}

	/**
	 * Builds one Lineup from a player array. Keys a, b, f, h, i, j and k are required, and a
	 * missing one throws JSONException to the caller. Each statistic from l to y falls back to 0
	 * when getInt throws, that is when the key is absent or not a number.
	 */
	private Lineup readLinup(int is_home, int is_starting, JSONArray players)
			throws JSONException {
		Lineup lineup = new Lineup();
		lineup.is_home = is_home;
		lineup.is_starting = is_starting;
		lineup.players = new ArrayList<>();
		for (int i = 0; i < players.length(); i++) {
			JSONObject object = players.getJSONObject(i);
			Player player = new Player();
			player.name = object.getString("a");
			player.image = object.getString("b");
			player.position = object.getString("f");
			player.xpos = object.getInt("h");
			player.ypos = object.getInt("i");
			player.kit = object.getString("j");
			player.Player_id = object.getInt("k");
			try {
				player.shots = object.getInt("l");
			} catch (Exception e) {
				player.shots = 0;
			}
			try {
				player.ontarget = object.getInt("m");
			} catch (Exception e) {
				player.ontarget = 0;
			}
			try {
				player.goals = object.getInt("n");
			} catch (Exception e) {
				player.goals = 0;
			}
			try {
				player.assists = object.getInt("o");
			} catch (Exception e) {
				player.assists = 0;
			}
			try {
				player.offsides = object.getInt("p");
			} catch (Exception e) {
				player.offsides = 0;
			}
			try {
				player.fouls_down = object.getInt("q");
			} catch (Exception e) {
				player.fouls_down = 0;
			}
			try {
				player.fouls_commited = object.getInt("r");
			} catch (Exception e) {
				player.fouls_commited = 0;
			}
			try {
				player.saves = object.getInt("s");
			} catch (Exception e) {
				player.saves = 0;
			}
			try {
				player.yellowcards = object.getInt("t");
			} catch (Exception e) {
				player.yellowcards = 0;
			}
			try {
				player.redcards = object.getInt("u");
			} catch (Exception e) {
				player.redcards = 0;
			}
			try {
				player.pen_scores = object.getInt("v");
			} catch (Exception e) {
				player.pen_scores = 0;
			}
			try {
				player.pen_miss = object.getInt("w");
			} catch (Exception e) {
				player.pen_miss = 0;
			}
			try {
				player.in_min = object.getInt("x");
			} catch (Exception e) {
				player.in_min = 0;
			}
			try {
				player.out_min = object.getInt("y");
			} catch (Exception e) {
				player.out_min = 0;
			}
			lineup.players.add(player);
		}
		return lineup;
	}

	public void showUpdateButton() {
		if (updateButton != null) updateButton.setVisibility(View.VISIBLE);
	}

	public void hide_update(View view) {
		updateButton.setVisibility(View.GONE);
	}

	/**
	 * Opens the update page in whatever app handles ACTION_VIEW for that link.
	 */
	public void goto_update(View view) {
		Intent new_intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://sportdata.example/jadwal_almobaryat/?p=android"));
		startActivity(new_intent);
	}

	/**
	 * Keeps the refresh item for startRefresh and stopRefresh, and shows the spinner if a refresh
	 * began before the menu existed.
	 */
	@Override public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		refresh = menu.findItem(R.id.action_refresh);
		if (isSpinning) {
			startRefresh();
		}
		return true;
	}

	/*
        * Show a dialog to tell the user there's no internet connection
        * */
	public void showNoInternetMessage() {
		// Retry repeats the request without clearing the rows; Cancel only stops the spinner.
		new AlertDialog.Builder(MainActivity.this)
				.setTitle(getString(R.string.no_internet_title))
				.setMessage(getString(R.string.no_internet_message))
				.setPositiveButton(getString(R.string.retry),
						new DialogInterface.OnClickListener() {
							@Override public void onClick(DialogInterface dialog, int which) {
								loadData(false, true, true);
							}
						})
				.setNegativeButton(getString(R.string.cancel),
						new DialogInterface.OnClickListener() {
							@Override public void onClick(DialogInterface dialog, int which) {
								stopRefresh();
							}
						})
				.setIcon(R.mipmap.ic_launcher)
				.show();
	}

	public Boolean initilization = true; // just avoids intialization event sent by onNavigation

	@Override public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		// show the given tab
		if (initilization) {
			initilization = false;
			return true;
		}
		// Each handled selection first clears the date string and custom title; a dt row in the
		// next reply sets them again.
		spinner_adapter.setDateString(null);
		spinner_adapter.setCustomTitle(null);
		spinner_adapter.notifyDataSetChanged();
		switch (itemPosition) {
			// The picker opens on today plus day, the date currently shown; its result arrives in
			// onDateSet.
			case 3:
				Calendar chooser_cal = Calendar.getInstance();
				chooser_cal.add(Calendar.DAY_OF_MONTH, day);
				DatePickerDialog dpd =
						DatePickerDialog.newInstance(MainActivity.this, chooser_cal.get(Calendar.YEAR),
								chooser_cal.get(Calendar.MONTH), chooser_cal.get(Calendar.DAY_OF_MONTH));
				dpd.show(getSupportFragmentManager(), "Datepickerdialog");
				break;
			case 0:
				day = 0;
				loadData(true, true, true);
				break;
			case 1:
				day = 1;
				loadData(true, true, true);
				break;
			case 2:
				day = -1;
				loadData(true, true, true);
				break;
			// configueTitle selects this position for any day outside -1 to 1; it reloads with day
			// as already set.
			case 5:
				loadData(true, true, true);
				break;
			// Settings answers through onActivityResult with request code 1.
			case 4:
				Intent intent = new Intent(this, SettingsActivity.class);
				startActivityForResult(intent, 1);
				overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
				break;
			default:
				return false;
		}
		return true;
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		isActivityRunning = true;
		// RESULT_OK clears DataServer.base_url and restarts the activity, so the new instance goes
		// through attachBaseContext and onCreate again. RESULT_CANCELED moves the spinner back to
		// the entry for day, because choosing Settings left it on position 4.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				// you have to recreat the base url
				DataServer.base_url = null;
				finish();
				startActivity(new Intent(this, MainActivity.class));
			}
			if (resultCode == RESULT_CANCELED) {
				// no change hear
				configueTitle();
			}
		}
	}

 /**
  * League rows open standings with the league id, name and logo; match rows pass the match and the
  * shared myDate to MatchActivity.
  */
 @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// show match details activity
		Match match = matches.get(i);
		if (!match.isLeague) {
			Intent intent = new Intent(this, MatchActivity.class);
			intent.putExtra("match", match);
			intent.putExtra("myDate", myDate);
			startActivity(intent);
			overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
		} else {
			Intent intent = new Intent(this, StandingActivity.class);
			intent.putExtra("League_id", match.League_id);
			intent.putExtra("league_name", match.name);
			intent.putExtra("league_logo", match.imagePath);
			startActivity(intent);
			overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
		}
	}

	/**
	 * Maps day to its spinner position. The resulting selection goes back through
	 * onNavigationItemSelected: positions 0 to 2 set day and reload there, and any other day
	 * selects position 5, which reloads with day unchanged.
	 */
	public void configueTitle() {
		switch (day) {
			case -1: // yesterday
				spinner_adapter.showTitle();
				actionBar.setSelectedNavigationItem(2);
				spinner_adapter.notifyDataSetChanged();
				break;
			case 0: // today
				spinner_adapter.showTitle();
				actionBar.setSelectedNavigationItem(0);
				spinner_adapter.notifyDataSetChanged();
				break;
			case 1: // tomorrow
				spinner_adapter.showTitle();
				actionBar.setSelectedNavigationItem(1);
				spinner_adapter.notifyDataSetChanged();
				break;
			default:
				spinner_adapter.hideTitle();
				actionBar.setSelectedNavigationItem(5);
				spinner_adapter.notifyDataSetChanged();
				break;
		}
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			case R.id.action_next_day:
				spinner_adapter.setDateString(null);
				spinner_adapter.setCustomTitle(null);
				dismissDatePicker();
				// Steps that stay within -1 to 1 rely on configueTitle's selection to reload. A
				// step outside that range, for example from 1 to 2, loads directly here.
				day++;
				configueTitle();
				if (day <= 1 && day >= -1) {
				} else {
					loadData(true, true, true);
				}
				return true;
			case R.id.action_prev_day:
				spinner_adapter.setDateString(null);
				spinner_adapter.setCustomTitle(null);
				dismissDatePicker();
				day--;
				configueTitle();
				if (day <= 1 && day >= -1) {
				} else {
					loadData(true, true, true);
				}
				return true;
			case R.id.action_refresh:
				dismissDatePicker();
				// Refresh keeps the current rows and the current day.
				loadData(false, true, true);
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * The parameter day hides the field, hence this.day below. picked_cal takes the chosen date
	 * and calendar's time of day, so the difference is a whole number of days except for
	 * daylight-saving shifts, which Math.round absorbs: 23 hours is about 0.96 days and rounds to
	 * 1. With calendar on 10 March and 13 March picked, day becomes 3, and configueTitle then
	 * selects position 5 to load it.
	 */
	@Override public void onDateSet(DatePickerDialog view, int year, int month, int day) {
		Calendar picked_cal = Calendar.getInstance();
		picked_cal.set(Calendar.DAY_OF_MONTH, day);
		picked_cal.set(Calendar.MONTH, month);
		picked_cal.set(Calendar.YEAR, year);
		picked_cal.set(Calendar.HOUR, calendar.get(Calendar.HOUR));
		picked_cal.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
		picked_cal.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
		picked_cal.set(Calendar.MILLISECOND, calendar.get(Calendar.MILLISECOND));
		this.day = Math.round(
				(float) (picked_cal.getTimeInMillis() - calendar.getTimeInMillis()) / (24 * 60 * 60 * 1000));
		configueTitle();
	}

	/**
	 * Runs once from the first global layout and sizes the banner from the screen width at that
	 * moment.
	 */
	private void loadBanner() {
		Log.i("ADSTEST", "load banner has been called");
		adView.setAdUnitId(AD_UNIT_ID);
		AdSize adSize = getAdSize();
		adView.setAdSize(adSize);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	// Determine the screen width (less decorations) to use for the ad width.
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		DisplayMetrics outMetrics = new DisplayMetrics();
		Display display = getWindowManager().getDefaultDisplay();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Width in dp is pixels divided by density; for example, 1080 px at density 2.75 gives
		// 392. The adaptive banner size is chosen for that width and the current orientation.
		int adWidth = (int) (widthPixels / density);

		// Return the AdSize object.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	private boolean isVibrate() {
		return false;
	}

	public void dismissDatePicker() {

	}
}
