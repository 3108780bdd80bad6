/*
 * A parcelable record of a channel's name and type, so it can be written into a Parcel, for
 * example inside an intent extra, and rebuilt from it.
 */
package com.dranemex.evsalin.classes;

import android.os.Parcel;
import android.os.Parcelable;

public class Channel implements Parcelable{
    public String channel_name;
    public String channel_type;

    /**
     * No file descriptors are written, so the contents flag is zero.
     */
    public int describeContents() {
        return 0;
    }

    /** save object in parcel */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(channel_name);
        out.writeString(channel_type);
    }

    public static final Parcelable.Creator<Channel> CREATOR
            = new Parcelable.Creator<Channel>() {
        public Channel createFromParcel(Parcel in) {
            return new Channel(in);
        }

        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };

    public Channel(){

    }

    /**
     * Reads in the order writeToParcel wrote, name then type; reordering either side would swap
     * the two values.
     */
    public Channel(Parcel in) {
        channel_name = in.readString();
        channel_type = in.readString();
    }
}
