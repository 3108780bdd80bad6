/*
 * Describes one player: identity and position texts, kit, pitch coordinates and per-match
 * counters, copied through an Android Parcel so that Lineup can carry a list of them. The write
 * order is strings, then coordinates, then kit, then counters. The reading constructor mirrors it
 * and must stay in step with it.
 */
package com.dranemex.evsalin.classes;

import android.os.Parcel;
import android.os.Parcelable;

public class Player implements Parcelable{
    public String name;
    public String image;
    public String position;
    public String position2;
    public String positions;
    public String kit;
    public String nationality;
    public String nationality_code;
    public int Player_id;
    //Player attributes
    public int shots;
    public int ontarget;
    public int goals;
    public int assists;
    public int fouls_commited;
    public int offsides;
    public int fouls_down;
    public int saves;
    public int yellowcards;
    public int redcards;
    public int pen_scores;
    public int pen_miss;
    public int in_min;
    public int out_min;
    public int xpos;
    public int ypos;


    public int describeContents() {
        return 0;
    }

    /** save object in parcel */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(image);
        out.writeString(positions);
        out.writeString(nationality);
        out.writeString(nationality_code);

        out.writeString(position);
        out.writeString(position2);

        // The coordinates go between the position strings and kit, not with the other integers.
        out.writeInt(xpos);
        out.writeInt(ypos);

        out.writeString(kit);

        out.writeInt(Player_id);
        out.writeInt(shots);
        out.writeInt(ontarget);
        out.writeInt(goals);
        out.writeInt(assists);
        // offsides, fouls_down and fouls_commited are written in this order rather than
        // declaration order. The constructor reads them the same way, so reordering one side alone
        // would swap their values.
        out.writeInt(offsides);
        out.writeInt(fouls_down);
        out.writeInt(fouls_commited);
        out.writeInt(saves);
        out.writeInt(yellowcards);
        out.writeInt(redcards);
        out.writeInt(pen_scores);
        out.writeInt(pen_miss);
        out.writeInt(in_min);
        out.writeInt(out_min);
    }

    public static final Parcelable.Creator<Player> CREATOR
            = new Parcelable.Creator<Player>() {
        public Player createFromParcel(Parcel in) {
            return new Player(in);
        }

        public Player[] newArray(int size) {
            return new Player[size];
        }
    };

    /**
     * Leaves the strings null and every counter at 0.
     */
    public Player() {

    }

    /**
     * Each read takes the next value in sequence, so the types here must pair with the writes;
     * reading a string where an int was written misaligns every later field.
     */
    public Player (Parcel in){

        name = in.readString();
        image = in.readString();
        positions = in.readString();
        nationality = in.readString();
        nationality_code = in.readString();

        position = in.readString();
        position2 = in.readString();

        xpos = in.readInt();
        ypos = in.readInt();

        kit = in.readString();

        // Player_id starts the run of integers, and everything from here on must match
        // writeToParcel's order exactly.
        Player_id = in.readInt();
        shots = in.readInt();
        ontarget = in.readInt();
        goals = in.readInt();
        assists = in.readInt();
        offsides = in.readInt();
        fouls_down = in.readInt();
        fouls_commited = in.readInt();
        saves = in.readInt();
        yellowcards = in.readInt();
        redcards = in.readInt();
        pen_scores = in.readInt();
        pen_miss = in.readInt();
        in_min = in.readInt();
        out_min = in.readInt();

    }
}
