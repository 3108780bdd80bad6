/*
 * A parcelable statistic row that holds a name, a colour string and the home and away counts,
 * written to a Parcel and rebuilt from one.
 */
package com.dranemex.evsalin.classes;

import android.os.Parcel;
import android.os.Parcelable;

public class Stat implements Parcelable{
    public String name;
    public String color;
    public int home_value;
    public int away_value;

    public int describeContents() {
        return 0;
    }

    /** save object in parcel */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(color);
        out.writeInt(home_value);
        out.writeInt(away_value);
    }

    public static final Parcelable.Creator<Stat> CREATOR
            = new Parcelable.Creator<Stat>() {
        public Stat createFromParcel(Parcel in) {
            return new Stat(in);
        }

        public Stat[] newArray(int size) {
            return new Stat[size];
        }
    };

    public Stat(){

    }

    /**
     * Reads the two strings and then the two ints in exactly the order writeToParcel writes them;
     * any mismatch would shift every later value.
     */
    public Stat(Parcel in) {
        name = in.readString();
        color = in.readString();
        home_value = in.readInt();
        away_value = in.readInt();
    }
}
