/*
 * Holds one match's teams, scores, date parts and status texts, along with nested events, squads,
 * channels and stats, and copies the whole tree through an Android Parcel. writeToParcel and the
 * Parcel constructor walk the fields in one fixed order that differs from the declaration order. A
 * field added to one of them must go in at the same place in the other. Each nested list is
 * written and read by its element type's own parcel code. moveDate rewrites the date strings in
 * place, and videoUrlImplemented checks live_url against the one url_version accepted here.
 */
package com.dranemex.evsalin.classes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;

public class Match implements Parcelable {
    /**
     * Defaults to false, and the parcel stores it as the int 1 or 0.
     */
    public boolean isLeague = false;
    public String home_thumb_url;
    public String away_thumb_url;
    public String Match_id;
    public String name;
    public String home_name;
    public String away_name;
    public String home_score;
    public String away_score;
    public int mktime;
    public String day;
    public String month;
    public String year;
    public String hour;
    public String minute;
    public String match_status;
    public String time_text;
    public String home_status;
    public String away_status;
    public String description;
    public String League_id;
    public String imagePath;
    public ArrayList<Event> events;
    public ArrayList<Lineup> squads;
    public ArrayList<Channel> channels;
    public ArrayList<Stat> stats;
    public int home_possession;
    public int home_c1;
    public int home_c2;
    public int away_c1;
    public int away_c2;

    public String live_url;
    public String url_type;
    public String url_version;

    /** Moves day, month and year by the given days, as a kick-off time shifted past midnight does. */
    public void moveDate(int days) {
        Calendar date = Calendar.getInstance();
        // Calendar is lenient by default, so a day past the month's end rolls over: day 31 of
        // month 12 moved by 1 becomes day 1 of month 1, with the year raised by one. Calendar
        // months start at zero, hence the minus one here and the plus one below. A null or
        // non-numeric string makes parseInt throw.
        date.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day) + days);
        // Results are not zero-padded, so month 3 is stored as "3".
        year = String.valueOf(date.get(Calendar.YEAR));
        month = String.valueOf(date.get(Calendar.MONTH) + 1);
        day = String.valueOf(date.get(Calendar.DAY_OF_MONTH));
    }

    public int describeContents() {
        return 0;
    }

    /** save object in parcel */
    public void writeToParcel(Parcel out, int flags) {
        // The order below must match the Parcel constructor read for read, or every later value
        // shifts into the wrong field.
        out.writeInt(isLeague ? 1 : 0);

        out.writeString(Match_id);
        out.writeString(League_id);
        out.writeString(home_name);
        out.writeString(home_thumb_url);
        out.writeString(home_score);
        out.writeString(away_name);
        out.writeString(away_thumb_url);
        out.writeString(away_score);
        out.writeString(time_text);
        out.writeString(match_status);
        out.writeString(home_status);
        out.writeString(away_status);
        out.writeString(description);
        out.writeString(hour);
        out.writeString(minute);
        out.writeString(day);
        out.writeString(month);
        out.writeString(year);
        out.writeInt(mktime);
        out.writeString(name);
        out.writeString(imagePath);

        out.writeTypedList(events);
        out.writeTypedList(squads);
        out.writeTypedList(channels);
        out.writeTypedList(stats);
        out.writeInt(home_possession);
        out.writeInt(home_c1);
        out.writeInt(home_c2);
        out.writeInt(away_c1);
        out.writeInt(away_c2);
        out.writeString(live_url);
        out.writeString(url_type);
        out.writeString(url_version);


    }

    public static final Parcelable.Creator<Match> CREATOR
            = new Parcelable.Creator<Match>() {
        public Match createFromParcel(Parcel in) {
            return new Match(in);
        }

        public Match[] newArray(int size) {
            return new Match[size];
        }
    };

    public Match() {

    }

    public Match (Parcel in){
        // readTypedList appends into an existing list, so all four lists are created before any
        // reading.
        events = new ArrayList<>();
        squads = new ArrayList<>();
        channels = new ArrayList<>();
        stats = new ArrayList<>();

        // Any stored value other than 1 comes back as false.
        isLeague = in.readInt() == 1;

        Match_id = in.readString();
        League_id = in.readString();
        home_name = in.readString();
        home_thumb_url = in.readString();
        home_score = in.readString();
        away_name = in.readString();
        away_thumb_url = in.readString();
        away_score = in.readString();
        time_text = in.readString();
        match_status = in.readString();
        home_status = in.readString();
        away_status = in.readString();
        description = in.readString();
        hour = in.readString();
        minute = in.readString();
        day = in.readString();
        month = in.readString();
        year = in.readString();

        // mktime sits between year and name in the parcel, just as writeToParcel places it.
        mktime = in.readInt();
        name = in.readString();
        imagePath = in.readString();

        in.readTypedList(events,Event.CREATOR);
        in.readTypedList(squads,Lineup.CREATOR);
        in.readTypedList(channels,Channel.CREATOR);
        in.readTypedList(stats,Stat.CREATOR);

        home_possession = in.readInt();
        home_c1 = in.readInt();
        home_c2 = in.readInt();
        away_c1 = in.readInt();
        away_c2 = in.readInt();

        live_url = in.readString();
        url_type = in.readString();
        url_version = in.readString();

    }

    public boolean videoUrlImplemented(){
        // A link and a version must both be present, and only the version "1.0" is accepted; "1.1"
        // or an empty string returns false.
        if (live_url !=null && url_version !=null){
            if ("1.0".equals(url_version)){
                return  true;
            }
        }

        return false;
    }

}
