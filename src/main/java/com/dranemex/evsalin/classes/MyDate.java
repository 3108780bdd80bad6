/*
 * Holds two parallel sets of date parts, one with plain names and one with c_ prefixed names, each
 * made of five strings and an integer dateline. It copies both sets through an Android Parcel.
 */
package com.dranemex.evsalin.classes;

import android.os.Parcel;
import android.os.Parcelable;

public class MyDate implements Parcelable{
    public String hour;
    public String minute;
    public String day;
    public String month;
    public String year;
    public int dateline;
    public String c_hour;
    public String c_minute;
    public String c_day;
    public String c_month;
    public String c_year;
    public int c_dateline;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Order: the five plain strings, then the five c_ strings, then both ints. The ints go
        // last rather than beside their strings, and the constructor reads them from that same
        // place.
        out.writeString(hour);
        out.writeString(minute);
        out.writeString(day);
        out.writeString(month);
        out.writeString(year);

        out.writeString(c_hour);
        out.writeString(c_minute);
        out.writeString(c_day);
        out.writeString(c_month);
        out.writeString(c_year);
        out.writeInt(dateline);
        out.writeInt(c_dateline);
    }

    public static final Parcelable.Creator<MyDate> CREATOR
            = new Parcelable.Creator<MyDate>() {
        public MyDate createFromParcel(Parcel in) {
            return new MyDate(in);
        }

        public MyDate[] newArray(int size) {
            return new MyDate[size];
        }
    };

    /**
     * Leaves every string null and both datelines at 0 until they are set by hand.
     */
    public MyDate() {

    }

    public MyDate (Parcel in){

        hour = in.readString();
        minute = in.readString();
        day = in.readString();
        month = in.readString();
        year = in.readString();

        c_hour = in.readString();
        c_minute = in.readString();
        c_day = in.readString();
        c_month = in.readString();
        c_year = in.readString();

        dateline = in.readInt();
        c_dateline = in.readInt();
    }
}
