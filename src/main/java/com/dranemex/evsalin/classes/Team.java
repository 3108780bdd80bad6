/*
 * A plain standings row with no parcel support; isTeam is boxed and starts as null.
 */
package com.dranemex.evsalin.classes;

public class Team {
    public String logo;
    public String name;
    public String group_title;
    public int games_played;
    public int points;
    public int goals_diff;
    public int position;
    public Boolean isTeam;
}
