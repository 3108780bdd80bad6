/*
 * Shows the details of one match: a header with team names, crests, scores, kick-off date and a
 * live tag, above a five-page ViewPager driven by tab buttons, plus an adaptive banner ad. The
 * Match and MyDate arrive through the launching Intent, and populateData paints the header from
 * them. Creating the options menu starts refreshData, whose ServerTask fetches the match JSON off
 * the main thread, rewrites the fields of that same Match object, and calls populateData again.
 * Tab clicks only move the pager, and onPageSelected then repaints the tab highlights.
 * isActivityRunning and refresh_on_resume hold back a result that arrives while the activity is
 * paused until the next onResume.
 */
package com.evsalin.free;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.MenuItemCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dranemex.loaders.DataServer;
import com.dranemex.loaders.LocaleHelper;
import com.dranemex.loaders.MyFonts;
import com.dranemex.evsalin.adapters.DetailsPagesAdapter;
import com.dranemex.evsalin.classes.Channel;
import com.dranemex.evsalin.classes.Event;
import com.dranemex.evsalin.classes.Lineup;
import com.dranemex.evsalin.classes.Match;
import com.dranemex.evsalin.classes.MyDate;
import com.dranemex.evsalin.classes.Player;
import com.dranemex.evsalin.classes.Stat;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for the tab buttons and for pager page changes, so onClick and
 * onPageSelected are the two halves of keeping the tabs and pages in step.
 */
public class MatchActivity extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener{

    /**
     * Also used as the prefix of the analytics screen name built in onCreate.
     */
    public static final String TAG = "MatchActivity";
    /**
     * The one Match object every refresh writes into; the pager adapter and other code reach it
     * through getMatch.
     */
    private Match match;
    /**
     * Server date row; ServerTask copies its year, month and day into the match, and populateData
     * creates an empty one if it is still null.
     */
    private MyDate myDate;
    /**
     * Minutes part of the local UTC offset, set in onCreate and added to the server kick-off time
     * in ServerTask; it carries the same sign as the hours part.
     */
    public int timezone_diff_minutes = 0;
    /**
     * Whole hours of the local UTC offset, truncated toward zero, so -5:30 gives -5 here and -30
     * in the minutes field.
     */
    public int timezone_diff_hours = 0;
    ViewPager mViewPager;
    DetailsPagesAdapter pagerAdapter;
    /**
     * Each button stands for one pager page: stats 0, events 1, squad 2, timing 3, channels 4.
     */
    private Button b_events_tab, b_timing_tab, b_stats_tab, b_squad_tab, b_channels_tab;
    ImageView iv_home_image, iv_away_image;
    TextView tv_home_name, tv_away_name, tv_home_score, tv_away_score, tv_date_text, tv_live_tag;
    /**
     * Drawable ids for unselected and selected tab backgrounds, picked in onCreate from the
     * night-mode setting.
     */
    int tab_res, tab_selected_res;
    /**
     * True between onResume and onPause; ServerTask checks it before touching the views.
     */
    public boolean isActivityRunning = false;
    /**
     * Set by ServerTask when its result was dropped during a pause, so onResume runs the fetch
     * again.
     */
    boolean refresh_on_resume = false;
    /**
     * white_color is the text colour of the selected tab and accent_color that of the others;
     * white_color is a dark grey in night mode.
     */
    int accent_color, white_color;

    /**
     * Gives fragments and helpers the shared match whose fields ServerTask overwrites in place.
     */
    public Match getMatch() {
        return match;
    }

    public MyDate getDate() {
        return myDate;
    }

    /**
     * Wraps the base context through LocaleHelper so resources, including R.string.locale, resolve
     * in the app's chosen language.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    /**
     * Releases the banner view; adView is created in onCreate, so it exists by the time the
     * activity is destroyed.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityRunning = false;
    }

    /**
     * Runs a deferred refresh if a server result was thrown away while the activity was paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isActivityRunning = true;
        if (refresh_on_resume) {
            refresh_on_resume = false;
            refreshData();
        }
    }


    /**
     * Builds the screen and shows the Intent's match at once; fresh data comes later, when the
     * menu is created and refreshData runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate and setContentView so that the inflated layout
        // picks up the dark or light styles.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES){
            setTheme(R.style.AppTheme_dark);
        }
        else{
            setTheme(R.style.AppTheme);
        }

        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {

            white_color = Color.parseColor("#1e222b");
            accent_color= Color.parseColor("#07876a");
            tab_res = R.drawable.tab_dark;
            tab_selected_res = R.drawable.tab_selected_dark;
        }
        else{
            white_color = Color.parseColor("#FFFFFF");
            accent_color= Color.parseColor("#07876a");
            tab_res = R.drawable.tab;
            tab_selected_res = R.drawable.tab_selected;
        }

        // Tab colours and drawables are chosen above this call because selectTab and resetTabs
        // read them later in this method.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match);
        setTitle(getString(R.string.match_details));

        // Local offset from UTC, split into hours and minutes
        Date dt = new Date();
        // getOffset includes daylight saving for the current instant; dividing by 1000 gives
        // seconds, for example +3:30 gives 12600.
        long timezone_diff_seconds = (TimeZone.getDefault().getOffset(dt.getTime())/1000);
        // The remainder below one hour, in minutes: 12600 % 3600 = 1800, which gives 30; a
        // negative offset gives a negative result.
        timezone_diff_minutes =  (int)((timezone_diff_seconds % 3600) / 60) ;
        // For 12600 seconds this gives 3; for -19800 (-5:30) it gives -5.
        timezone_diff_hours = (int)(timezone_diff_seconds / 3600);

        // The button labels are set from string resources below, so they follow the locale applied
        // in attachBaseContext.
        b_events_tab = (Button) findViewById(R.id.activity_match_events_tab);
        b_timing_tab = (Button) findViewById(R.id.activity_match_timing_tab);
        b_channels_tab = (Button) findViewById(R.id.activity_match_channels_tab);
        b_stats_tab = (Button) findViewById(R.id.activity_match_stats_tab);
        b_squad_tab = (Button) findViewById(R.id.activity_match_squad_tab);

        iv_home_image = (ImageView) findViewById(R.id.activity_match_home_image);
        iv_away_image = (ImageView) findViewById(R.id.activity_match_away_image);
        tv_home_name = (TextView) findViewById(R.id.activity_match_home_name);
        tv_away_name = (TextView) findViewById(R.id.activity_match_away_name);
        tv_home_score = (TextView) findViewById(R.id.activity_match_home_score);
        tv_away_score = (TextView) findViewById(R.id.activity_match_away_score);
        tv_date_text = (TextView) findViewById(R.id.activity_match_date);
        tv_live_tag = (TextView) findViewById(R.id.live_tag);

        b_events_tab.setText(getString(R.string.events_tab));
        b_timing_tab.setText(getString(R.string.timing_tab));
        b_channels_tab.setText(getString(R.string.channels_tab));
        b_stats_tab.setText(getString(R.string.stats_tab));
        b_squad_tab.setText(getString(R.string.squad_tab));


        // Both extras are Parcelables written by the launching screen; myDate may be absent and is
        // then replaced in populateData.
        Intent ii = getIntent();
        match = ii.getParcelableExtra("match");
        myDate = ii.getParcelableExtra("myDate");


        // The adapter uses the support fragment manager, so the five pages are fragments hosted by
        // this activity.
        pagerAdapter = new DetailsPagesAdapter(getSupportFragmentManager());
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOnPageChangeListener(this);

        b_events_tab.setOnClickListener(this);
        b_squad_tab.setOnClickListener(this);
        b_timing_tab.setOnClickListener(this);
        b_channels_tab.setOnClickListener(this);
        b_stats_tab.setOnClickListener(this);

        // Opens on the events page when the match already has events, otherwise on the timing
        // page; selectTab only highlights, and setCurrentItem moves the pager to the matching
        // page.
        if (match.events.size() > 0){
            selectTab(1);
            mViewPager.setCurrentItem(1);
        }
        else{
            selectTab(3);
            mViewPager.setCurrentItem(3);
        }

        // R.string.locale gives the active language code; Arabic names get a separate font.
        if (getString(R.string.locale).equals("ar")) {
            tv_away_name.setTypeface(MyFonts.getArabicDinarFont(this));
            tv_home_name.setTypeface(MyFonts.getArabicDinarFont(this));
        }
        else{
            tv_away_name.setTypeface(MyFonts.getDinarFont(this));
            tv_home_name.setTypeface(MyFonts.getDinarFont(this));
        }

        // Scores always use the English font, whatever the locale.
        tv_away_score.setTypeface(MyFonts.getEnglishFont(this));
        tv_home_score.setTypeface(MyFonts.getEnglishFont(this));

        if (match != null)
            populateData();

        // Reports a screen view whose name carries the match id, theme and language, for example
        // MatchActivity~123?theme=dark&lang=ar.
        Tracker mTracker = ((MyApplication) getApplication()).getDefaultTracker();
        String theme = "light";
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
            theme = "dark";
        String lang = getString(R.string.locale);
        mTracker.setScreenName(TAG + "~" + match.Match_id + "?theme=" + theme + "&lang=" + lang);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        // The AdView is created in code and added to this container, but it is not sized or loaded
        // until the container has a width.
        adContainerView = findViewById(R.id.ad_view_container);

        // The ad view exists from here on, which onDestroy relies on, even though loadBanner runs
        // later.
        adView = new AdView(this);
        adContainerView.addView(adView);

        // Load the banner once the container has been laid out and its width is known
        adContainerView
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The listener stays registered and fires on every layout pass;
                                // the flag limits loadBanner to the first one.
                                if (!initialLayoutComplete) {
                                    initialLayoutComplete = true;
                                    loadBanner();
                                }
                            }
                        });
    }

    /**
     * Shows the progress spinner and then starts a new ServerTask; each call starts another task,
     * and every one writes into the same match.
     */
    public void refreshData(){

        startRefresh();
        new ServerTask().execute();
    }

    /**
     * Repaints the header from match and tells the pager adapter its data changed; it is called
     * after the Intent load and after every server response, including a partly parsed one.
     */
    public void populateData() {

        if (myDate == null)
            myDate = new MyDate();

        tv_home_name.setText(match.home_name);
        tv_away_name.setText(match.away_name);

        tv_home_score.setText(match.home_score);
        tv_away_score.setText(match.away_score);


        // match.month is a numeric string, so the header reads like "5 March 2024 20:15", with
        // day, year and time_text taken as they are.
        String month_name = convertMonthToName(match.month);
        String date_text = match.day + " " + month_name + " " + match.year + " " + match.time_text;
        tv_date_text.setText(date_text);

        // The live tag follows match.videoUrlImplemented, which depends on the live_url fields
        // filled from the server row.
        if (match.videoUrlImplemented())
            tv_live_tag.setVisibility(View.VISIBLE);
        else
            tv_live_tag.setVisibility(View.GONE);

        // Picasso loads the crests into the ImageViews asynchronously, so a slow image can appear
        // after the text.
        Picasso.get().load(match.home_thumb_url).into(iv_home_image);
        Picasso.get().load(match.away_thumb_url).into(iv_away_image);


        // Lets the pager's pages show the rewritten lists of events, channels, stats and squads.
        pagerAdapter.notifyDataSetChanged();

    }

    /**
     * Turns a one-based month string into a full month name; "03" gives index 2 and so "March". A
     * value that is not a number makes parseInt throw NumberFormatException.
     */
    public String convertMonthToName(String month) {

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat month_date;
        // Under the Arabic locale month names come out in English through Locale.US; otherwise the
        // device default locale names them.
        if (getString(R.string.locale).equals("ar"))
            month_date = new SimpleDateFormat("MMMM", Locale.US);
        else
            month_date = new SimpleDateFormat("MMMM");
        // Day 1 first, so that today's 29th to 31st can't roll a shorter month into the next.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar months start at 0, hence the minus one.
        calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        String monthName = month_date.format(calendar.getTime());

        return monthName;
    }

    /**
     * Only highlights the one button for a page index; it does not clear the others, so callers
     * run resetTabs first when the selection moves.
     */
    public void selectTab(int tab) {

        if (tab == 1) {
            b_events_tab.setBackgroundResource(tab_selected_res);
            b_events_tab.setTextColor(white_color);
        } else if (tab == 3) {
            b_timing_tab.setBackgroundResource(tab_selected_res);
            b_timing_tab.setTextColor(white_color);
        } else if (tab == 4) {
            b_channels_tab.setBackgroundResource(tab_selected_res);
            b_channels_tab.setTextColor(white_color);
        } else if (tab == 0) {
            b_stats_tab.setBackgroundResource(tab_selected_res);
            b_stats_tab.setTextColor(white_color);
        } else if (tab == 2) {
            b_squad_tab.setBackgroundResource(tab_selected_res);
            b_squad_tab.setTextColor(white_color);
        }
    }

    /**
     * Puts all five buttons back to the unselected background and accent text colour.
     */
    public void resetTabs(){
        b_events_tab.setBackgroundResource(tab_res);
        b_events_tab.setTextColor(accent_color);
        b_squad_tab.setBackgroundResource(tab_res);
        b_squad_tab.setTextColor(accent_color);
        b_channels_tab.setBackgroundResource(tab_res);
        b_channels_tab.setTextColor(accent_color);
        b_stats_tab.setBackgroundResource(tab_res);
        b_stats_tab.setTextColor(accent_color);
        b_timing_tab.setBackgroundResource(tab_res);
        b_timing_tab.setTextColor(accent_color);
    }


    /**
     * Moves the pager only; the highlight follows through onPageSelected, which the pager calls
     * when the page changes.
     */
    public void onClick(View v) {

        int id = v.getId();

        switch (id) {
            case R.id.activity_match_events_tab:
                mViewPager.setCurrentItem(1);
                break;

            case R.id.activity_match_channels_tab:
                mViewPager.setCurrentItem(4);
                break;

            case R.id.activity_match_stats_tab:
                mViewPager.setCurrentItem(0);
                break;

            case R.id.activity_match_squad_tab:
                mViewPager.setCurrentItem(2);
                break;

            case R.id.activity_match_timing_tab:
                mViewPager.setCurrentItem(3);
                break;
        }
    }


    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The switch passes each index 0 to 4 straight through to selectTab after clearing all tabs;
     * any other index leaves every tab unselected.
     */
    public void onPageSelected(int position) {

        resetTabs();
        switch (position){
            case 0:
                selectTab(0);
                break;

            case 1:
                selectTab(1);
                break;

            case 2:
                selectTab(2);
                break;

            case 3:
                selectTab(3);
                break;

            case 4:
                selectTab(4);
                break;
        }

    }

    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Fetches the match on a background thread and parses it on the main thread; rows are handled
     * in array order, so a "dt" row placed before the "mc" row sets the date the match receives.
     */
    public class ServerTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {

            // Runs off the main thread; a null result means no response and leads to the
            // no-internet dialog.
            String response = DataServer.getMatch(match.Match_id, MatchActivity.this);

            return response;
        }
        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);

            // A result that arrives while the activity is paused is dropped whole, and the spinner
            // keeps turning until onResume fetches the match again.
            if (!isActivityRunning) {
                refresh_on_resume = true;
                return;
            }

            // A null response shows the dialog and leaves match as it was; stopRefresh still runs
            // at the end.
            if (response == null) {
                showNoInternetMessage();
            }
            else {

                try {
                    // The response is an array of rows, each tagged by "row_type"; rows of any
                    // other type are skipped.
                    JSONArray json = new JSONArray(response);
                    for (int i = 0; i < json.length(); i++) {

                        JSONObject each_json = json.getJSONObject(i);

                        String row_type = each_json.getString("row_type");

                        // "dt" holds the server's date and a second set of c_ fields, all stored
                        // in myDate as strings except the two datelines.
                        if (row_type.equals("dt")) {

                            if (myDate == null)
                                myDate = new MyDate();

                            myDate.minute = each_json.getString("minute");
                            myDate.hour = each_json.getString("hour");
                            myDate.day = each_json.getString("day");
                            myDate.month = each_json.getString("month");
                            myDate.year = each_json.getString("year");
                            myDate.c_minute = each_json.getString("c_minute");
                            myDate.c_hour = each_json.getString("c_hour");
                            myDate.c_day = each_json.getString("c_day");
                            myDate.c_month = each_json.getString("c_month");
                            myDate.c_year = each_json.getString("c_year");

                            // The dateline fields arrive as strings and are parsed to int; a value
                            // that is not a number throws NumberFormatException, which the
                            // JSONException handler does not catch.
                            myDate.dateline = Integer.parseInt(each_json.getString("dateline"));
                            myDate.c_dateline = Integer.parseInt(each_json.getString("c_dateline"));

                        } else if (row_type.equals("mc")) {

                            // Creates myDate here too, so a match row still gets a date object
                            // when no "dt" row came first.
                            if (myDate == null)
                                myDate = new MyDate();

                            // Every field of the shared match is rewritten below, so the pages see
                            // the server copy in place of the Intent copy.
                            match.isLeague=false;

                            match.Match_id = each_json.getString("a");
                            // The date is taken from myDate as it stands now; a "dt" row that
                            // comes later does not update the match.
                            match.year = myDate.year;
                            match.month = myDate.month;
                            match.day = myDate.day;
                            match.hour = each_json.getString("b");
                            match.minute = each_json.getString("c");
                            match.home_name = each_json.getString("k");
                            match.home_thumb_url = "http://teams-host.example/sport3/teams/" + each_json.getString("l");
                            match.home_score = each_json.getString("i");
                            match.away_name = each_json.getString("m");
                            match.away_thumb_url = "http://teams-host.example/sport3/teams/" + each_json.getString("n");
                            match.away_score = each_json.getString("j");
                            match.description = each_json.getString("d");
                            match.match_status = each_json.getString("e");
                            match.home_status = each_json.getString("f");
                            match.away_status = each_json.getString("g");
                            match.mktime = Integer.parseInt(each_json.getString("q"));

                            // Kick-off hour and minute arrive as strings in the server's time; the
                            // offset from onCreate is added below.
                            int hours = Integer.parseInt(match.hour);
                            int minutes = Integer.parseInt(match.minute);

                            // Shift the kick-off time into the local time zone
                            hours = hours + timezone_diff_hours;
                            minutes = minutes + timezone_diff_minutes;

                            // Brings minutes back into 0 to 59 by borrowing or carrying hours;
                            // with a +3:30 offset and a 22:45 server time, minutes go from 75 to
                            // 15 and hours from 25 to 26.
                            while (minutes < 0){
                                minutes += 60;
                                hours --;
                            }

                            while (minutes > 59){
                                minutes -= 60;
                                hours ++;
                            }

                            // Folds hours into 0 to 23 and counts the days crossed: 26 becomes 2
                            // with day_shift 1, and -1 becomes 23 with day_shift -1.
                            int day_shift = 0;
                            while (hours > 23) {
                                hours = hours - 24;
                                day_shift ++;
                            }

                            while (hours < 0){
                                hours = hours + 24;
                                day_shift --;
                            }

                            // A shift past midnight moves the kick-off date with it.
                            if (day_shift != 0)
                                match.moveDate(day_shift);

                            // Two-digit hours and minutes with Locale.US digits, for example
                            // "02:15".
                            String time_text = String.format(Locale.US, "%02d:%02d", hours, minutes);

                            match.time_text =  time_text;

                            // Events are cleared and rebuilt, keeping only those whose
                            // isEventImplemented returns true; channels, stats and squads get new
                            // lists below.
                            match.events.clear();
                            JSONArray events = each_json.getJSONArray("o");
                            for (int j = 0; j < events.length(); j++) {
                                JSONObject json_event = events.getJSONObject(j);
                                Event event = new Event();
                                event.player_name = json_event.getString("a");
                                event.side = Integer.parseInt(json_event.getString("b"));
                                event.time = json_event.getString("c");
                                event.event_type = Integer.parseInt(json_event.getString("d"));
                                event.assist_name = json_event.getString("e");
                                if (event.isEventImplemented())
                                    match.events.add(event);
                            }

                            // A channel without a "b" type is stored as "unknown", but a missing
                            // name or channel array throws JSONException and stops the parse.
                            match.channels = new ArrayList<Channel>();
                            JSONArray channels = each_json.getJSONArray("p");
                            for (int j = 0; j < channels.length(); j++) {
                                JSONObject each_channel = channels.getJSONObject(j);
                                Channel channel = new Channel();
                                channel.channel_name = each_channel.getString("a");
                                try{
                                    channel.channel_type = each_channel.getString("b");
                                }catch (Exception e){
                                    channel.channel_type = "unknown";
                                }
                                match.channels.add(channel);
                            }

                            // The stats list is created before the try, so a missing or malformed
                            // "stats" array leaves it empty, or keeps the stats read before the
                            // failing entry.
                            match.stats = new ArrayList<Stat>();
                            try {
                                JSONArray json_stats = each_json.getJSONArray("stats");
                                for (int k = 0; k < json_stats.length(); k++) {
                                    JSONObject each_stat = json_stats.getJSONObject(k);
                                    // A stat flagged with "e" == 1 carries the home possession
                                    if (each_stat.getInt("e") == 1){
                                        match.home_possession = each_stat.getInt("a");
                                    }
                                    else{
                                        Stat match_stat = new Stat();

                                        match_stat.name = each_stat.getString("c");
                                        match_stat.color = each_stat.getString("d");
                                        match_stat.home_value = each_stat.getInt("a");
                                        match_stat.away_value = each_stat.getInt("b");
                                        match.stats.add(match_stat);
                                    }
                                }
                            } catch (Exception e) {

                            }

                            // Lineups are added in a fixed order: home starters, away starters,
                            // home substitutes, away substitutes, each only when its array is not
                            // empty.
                            match.squads = new ArrayList<Lineup>();
                            try {
                                JSONObject squads = each_json.getJSONObject("squad");

                                // All four arrays are read before any lineup is added, so if one
                                // key is missing the squads list stays empty.
                                JSONArray home_starts = squads.getJSONArray("home_starts");
                                JSONArray home_subs = squads.getJSONArray("home_subs");
                                JSONArray away_starts = squads.getJSONArray("away_starts");
                                JSONArray away_subs = squads.getJSONArray("away_subs");

                                // readLinup takes isHome then isStarting, so (1, 1) is the home
                                // starting eleven and (0, 0) the away substitutes.
                                if (home_starts.length() > 0) {
                                    Lineup lineup = readLinup(1, 1, home_starts);
                                    match.squads.add(lineup);
                                }

                                if (away_starts.length() > 0) {
                                    Lineup lineup = readLinup(0, 1, away_starts);
                                    match.squads.add(lineup);
                                }

                                if (home_subs.length() > 0) {
                                    Lineup lineup = readLinup(1, 0, home_subs);
                                    match.squads.add(lineup);
                                }

                                if (away_subs.length() > 0) {
                                    Lineup lineup = readLinup(0, 0, away_subs);
                                    match.squads.add(lineup);
                                }

                            } catch (Exception e) {

                            }

                            // Team colours come as hex without "#"; the prefix lets
                            // Color.parseColor read them.
                            match.home_c1 = Color.parseColor("#" + each_json.getString("hc1"));
                            match.home_c2 = Color.parseColor("#" + each_json.getString("hc2"));
                            match.away_c1 = Color.parseColor("#" + each_json.getString("ac1"));
                            match.away_c2 = Color.parseColor("#" + each_json.getString("ac2"));

                            // optString with a null fallback leaves these fields null when the
                            // server omits them, which affects videoUrlImplemented in
                            // populateData.
                            match.live_url = each_json.optString("r", null);
                            match.url_type = each_json.optString("s", null);
                            match.url_version = each_json.optString("t", null);

                        }
                    }
                    // On a JSONException the fields already written into match are shown and the
                    // error dialog offers a retry. stopRefresh below still runs.
                    populateData();

                } catch (JSONException e) {
                    populateData();
                    showNoInternetMessage();
                }
            }
            stopRefresh();
        }
    }

    /**
     * startRefresh and stopRefresh do nothing until a menu has been created.
     */
    private MenuItem refresh;

    /**
     * Swaps the refresh icon for an indeterminate progress layout.
     */
    public void startRefresh(){

        if (refresh != null)
            MenuItemCompat.setActionView(refresh, R.layout.actionbar_indeterminate_progress);
    }

    /**
     * Clearing the action view brings the plain refresh icon back.
     */
    public void stopRefresh(){

        if (refresh != null)
            MenuItemCompat.setActionView(refresh, null);
    }

    /**
     * Storing the refresh item comes before refreshData so the spinner can be shown; the first
     * server fetch for the screen starts here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.match, menu);

        refresh =  menu.findItem(R.id.action_refresh2);
        refreshData();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_refresh2) {

            // A manual refresh starts another ServerTask even if one is still running.
            MatchActivity.this.refreshData();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Retry restarts the fetch and its spinner; Cancel only stops the spinner and leaves match as
     * it is.
     */
    public void showNoInternetMessage(){

        new AlertDialog.Builder(this).setTitle(getString(R.string.no_internet_title))
                .setMessage(getString(R.string.no_internet_message))
                .setPositiveButton(getString(R.string.retry), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        refreshData();
                    }

                }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                stopRefresh();
            }
        }).setIcon(R.mipmap.ic_launcher).show();
    }

    /**
     * Finishes without calling super and then sets a right-slide exit animation.
     */
    public void onBackPressed() {

        finish();
        overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
    }

    /**
     * Builds one Lineup from a player array; keys a, b, f, h, i, j and k are required and throw
     * JSONException, which ends the squad parsing in ServerTask.
     */
    private Lineup readLinup(int isHome, int isStarting, JSONArray players) throws JSONException {

        Lineup lineup = new Lineup();
        lineup.is_home = isHome;
        lineup.is_starting = isStarting;

        lineup.players = new ArrayList<Player>();

        for (int i = 0; i < players.length(); i++) {
            JSONObject player = players.getJSONObject(i);
            Player each_player = new Player();

            each_player.name = player.getString("a");
            each_player.image= player.getString("b");
            each_player.position = player.getString("f");
            // xpos and ypos are integers from the server, stored as they come.
            each_player.xpos = player.getInt("h");
            each_player.ypos = player.getInt("i");
            each_player.kit = player.getString("j");
            each_player.Player_id = player.getInt("k");

            // Per-player stats are optional and default to 0
            try{each_player.shots = player.getInt("l");} catch (Exception e){each_player.shots=0;}
            try{each_player.ontarget = player.getInt("m");} catch (Exception e){each_player.ontarget=0;}
            try{each_player.goals = player.getInt("n");} catch (Exception e){each_player.goals=0;}
            try{each_player.assists = player.getInt("o");} catch (Exception e){each_player.assists=0;}
            try{each_player.offsides = player.getInt("p");} catch (Exception e){each_player.offsides=0;}
            try{each_player.fouls_down = player.getInt("q");} catch (Exception e){each_player.fouls_down=0;}
            try{each_player.fouls_commited = player.getInt("r");} catch (Exception e){each_player.fouls_commited=0;}
            try{each_player.saves = player.getInt("s");} catch (Exception e){each_player.saves=0;}
            try{each_player.yellowcards = player.getInt("t");} catch (Exception e){each_player.yellowcards=0;}
            try{each_player.redcards = player.getInt("u");} catch (Exception e){each_player.redcards=0;}
            try{each_player.pen_scores = player.getInt("v");} catch (Exception e){each_player.pen_scores=0;}
            try{each_player.pen_miss = player.getInt("w");} catch (Exception e){each_player.pen_miss=0;}
            try{each_player.in_min = player.getInt("x");} catch (Exception e){each_player.in_min=0;}
            try{each_player.out_min = player.getInt("y");} catch (Exception e){each_player.out_min=0;}

            lineup.players.add(each_player);
        }

        return lineup;

    }
    /**
     * Created in onCreate, sized and loaded in loadBanner, and destroyed in onDestroy.
     */
    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Set by the first global layout callback so the banner is requested once.
     */
    private boolean initialLayoutComplete = false;
    /**
     * Needs the window metrics through getAdSize, which is why it waits for the first layout.
     */
    private void loadBanner() {

        adView.setAdUnitId(AD_UNIT_ID);

        AdSize adSize = getAdSize();

        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    /**
     * Asks the ads library for an anchored adaptive banner as wide as the screen in the current
     * orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to density-independent units: 1080 pixels at density 3.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }

    /**
     * Ad unit id used by loadBanner for every banner request.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

}
