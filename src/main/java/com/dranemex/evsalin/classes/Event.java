/*
 * Holds one match event (player and assist names, time text, type code and side) and copies it
 * through an Android Parcel. writeToParcel and the Parcel constructor use one field order, and
 * CREATOR depends on that order to rebuild events.
 */
package com.dranemex.evsalin.classes;

import android.os.Parcel;
import android.os.Parcelable;

public class Event implements Parcelable{
    public String player_name;
    public String assist_name;
    public String time;
    public int event_type;
    public int side;

    /**
     * Shared by all instances and not final, so changing it moves the upper bound that
     * isEventImplemented uses for every event.
     */
    public static int implemented_event_types = 4;



    public int describeContents() {
        return 0;
    }

    /** save object in parcel */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(player_name);
        out.writeString(assist_name);
        out.writeString(time);
        out.writeInt(event_type);
        out.writeInt(side);
    }

    public static final Parcelable.Creator<Event> CREATOR
            = new Parcelable.Creator<Event>() {
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    public Event(){

    }

    public Event(Parcel in) {
        player_name = in.readString();
        assist_name = in.readString();
        time = in.readString();
        event_type = in.readInt();
        side = in.readInt();
    }

    public boolean isEventImplemented(){
        // Accepts codes 1 through implemented_event_types inclusive: with the bound at 4, codes 1
        // and 4 pass, while 0, negatives and 5 fail.
        if (event_type>0 && event_type<=implemented_event_types){
            return true;
        } else {
            return  false;
        }
    }
}
