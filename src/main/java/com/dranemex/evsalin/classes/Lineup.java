/*
 * Carries one squad as two integer flags and a player list, and copies it through an Android
 * Parcel. The flags go first and the players follow, each one written by Player's own parcel code,
 * so the reading constructor has to keep that same order.
 */
package com.dranemex.evsalin.classes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Lineup implements Parcelable{
    public int is_starting;
    public int is_home;
    public ArrayList<Player> players;


    /** save object in parcel */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(is_starting);
        out.writeInt(is_home);
        out.writeTypedList(players);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Lineup> CREATOR
            = new Parcelable.Creator<Lineup>() {
        public Lineup createFromParcel(Parcel in) {
            return new Lineup(in);
        }

        public Lineup[] newArray(int size) {
            return new Lineup[size];
        }
    };

    public Lineup() {

    }

    public Lineup (Parcel in){
        // readTypedList fills a list that already exists, so the list is created before any
        // reading.
        players = new ArrayList<>();
        is_starting = in.readInt();
        is_home = in.readInt();
        in.readTypedList(players , Player.CREATOR);

    }
}
