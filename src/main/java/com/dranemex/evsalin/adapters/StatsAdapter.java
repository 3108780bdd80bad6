/*
 * Fills each row of a match-statistics list with a stat's name, the two side values, and a pair of
 * bars whose lengths follow each side's share of the total. getView reuses recycled rows through a
 * ViewHolder kept in the view's tag, then binds text, fonts, bar weights and bar colors on every
 * call. Bar colors come from eight fixed shades made in the constructor, a lighter and a darker
 * one for each color name.
 */
package com.dranemex.evsalin.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranemex.loaders.MyFonts;
import com.dranemex.evsalin.classes.Stat;
import com.evsalin.free.R;

import java.util.List;

public class StatsAdapter extends ArrayAdapter<Stat> {

    List<Stat> list ;
    Context context ;
    /**
     * Scratch reference that only matters within one getView call; every call reassigns it before
     * use.
     */
    ViewHolder holder = null ;

    /**
     * Each color name has a lighter _home shade and a darker _away shade, set from fixed RGB
     * values in the constructor.
     */
    int blue_home ;
    int blue_away ;
    int green_home ;
    int green_away ;
    int red_home ;
    int red_away ;
    int yellow_home ;
    int yellow_away ;

    static class ViewHolder {
        public TextView home_value ;
        public TextView name ;
        public TextView away_value ;
        public LinearLayout home_bar_parent ;
        public View home_bar ;
        public View away_bar ;
        public LinearLayout away_bar_parent ;
    }

    public StatsAdapter(Context context, List<Stat> list){
        super(context, R.layout.listitems_stat, list);
        this.list = list ;
        this.context = context ;

        this.green_away = Color.rgb(4, 117, 91);
        this.green_home = Color.rgb(14, 176, 128);
        this.blue_away = Color.rgb(24, 143, 173);
        this.blue_home = Color.rgb(72, 187, 216);
        this.red_away = Color.rgb(190, 51, 51);
        this.red_home = Color.rgb(227, 126, 126);
        this.yellow_away = Color.rgb(159, 154, 12);
        this.yellow_home = Color.rgb(210, 212, 42);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){

        Stat stat = list.get(position) ;

        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // child views are looked up once and kept in the tag; a recycled row reads the holder back
        // from its tag.
        if (convertView == null) {
            LayoutInflater inflater = ((Activity)context).getLayoutInflater() ;

            convertView = inflater.inflate(R.layout.listitems_stat, parent, false);

            holder = new ViewHolder() ;
            holder.name = (TextView) convertView.findViewById(R.id.listitem_stats_name);
            holder.home_value = (TextView) convertView.findViewById(R.id.listitem_stats_home_value);
            holder.away_value = (TextView) convertView.findViewById(R.id.listitem_stats_away_value);
            holder.home_bar = convertView.findViewById(R.id.home_bar) ;
            holder.away_bar = convertView.findViewById(R.id.away_bar) ;
            holder.home_bar_parent = (LinearLayout) convertView.findViewById(R.id.home_bar_parent) ;
            holder.away_bar_parent = (LinearLayout) convertView.findViewById(R.id.away_bar_parent) ;

            convertView.setTag(holder) ;
        } else {
            holder = (ViewHolder) convertView.getTag() ;
        }

        holder.name.setText(stat.name);
        // Appending to an empty string turns the numbers into text.
        holder.home_value.setText(stat.home_value+"");
        holder.away_value.setText(stat.away_value+"");
        if (context.getString(R.string.locale).equals("ar")){
            holder.name.setTypeface(MyFonts.getArabicDinarFont(context));
            holder.home_value.setTypeface(MyFonts.getEnglishFont(context));
            holder.away_value.setTypeface(MyFonts.getEnglishFont(context));
        } else {
            holder.name.setTypeface(MyFonts.getDinarFont(context));
            holder.home_value.setTypeface(MyFonts.getEnglishFont(context));
            holder.away_value.setTypeface(MyFonts.getEnglishFont(context));
        }

        // Both bars use the same weight sum, the total of the two values, so their lengths can be
        // compared: home 6 and away 4 give a sum of 10, so the home bar fills 60% of its track and
        // the away bar 40% of its own.
        float total = stat.home_value + stat.away_value ;
        float home_value = stat.home_value ;
        float away_value = stat.away_value ;

        // A value of 0 or less would leave the bar empty, so it gets a stub of weight 1 out of 20,
        // a twentieth of the track; this branch also covers a total of 0.
        if (home_value > 0){
            holder.home_bar_parent.setWeightSum(total);
            holder.home_bar.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, home_value));
        } else {
            holder.home_bar_parent.setWeightSum(20);
            holder.home_bar.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }

        if (away_value > 0){
            holder.away_bar_parent.setWeightSum(total);
            holder.away_bar.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, away_value));
        } else {
            holder.away_bar_parent.setWeightSum(20);
            holder.away_bar.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }

        // The away bar gets the lighter shade and the home bar the darker one; a null color throws
        // NullPointerException.
        if (stat.color.equals("green")){
            holder.away_bar.setBackgroundColor(green_home);
            holder.home_bar.setBackgroundColor(green_away);

        } else if (stat.color.equals("blue")){
            holder.away_bar.setBackgroundColor(blue_home);
            holder.home_bar.setBackgroundColor(blue_away);

        } else if (stat.color.equals("red")){
            holder.away_bar.setBackgroundColor(red_home);
            holder.home_bar.setBackgroundColor(red_away);

        } else if (stat.color.equals("yellow")){
            holder.away_bar.setBackgroundColor(yellow_home);
            holder.home_bar.setBackgroundColor(yellow_away);
        }

        return convertView;
    }
}
