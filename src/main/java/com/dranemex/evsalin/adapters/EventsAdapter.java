/*
 * Builds the list of match events, using a home-side row layout for side 1 and an away-side layout
 * for every other side. Each row shows player, assist and time text plus an icon for the event
 * type. Goals get a bold time on the goal circle; the other handled types get a normal time on a
 * circle picked by night mode at construction. getView stores the bound row's holder in a shared
 * field that highlightEvent then styles, so highlightEvent has to run after that field is set for
 * the current row.
 */
package com.dranemex.evsalin.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.dranemex.loaders.MyFonts;
import com.dranemex.evsalin.classes.Event;
import com.evsalin.free.R;

import java.util.List;

public class EventsAdapter extends ArrayAdapter<Event> {
    public static final String TAG = "EventsAdapter";
    /**
     * Holds the row being bound. getView sets it before calling highlightEvent, which reads this
     * field instead of taking a parameter.
     */
    ViewHolder holder = null;
    Context context;
    List<Event> list;
    /**
     * Resolved once in the constructor, so a night-mode change made after the adapter is built
     * only shows up in a new adapter.
     */
    Drawable    event_circle_color;
    Drawable    goal_circle_color;

    public EventsAdapter(Context context, List<Event> list) {
        // The layout passed here is not used for rows, since getView inflates its own home and
        // away layouts.
        super(context, R.layout.frag_match_events, list);

        this.list = list;
        this.context = context;

        // Set event circle color
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES)
            event_circle_color = ContextCompat.getDrawable(context, R.drawable.time_circle);
        else
            event_circle_color = ContextCompat.getDrawable(context, R.drawable.time_circle_dark);


        // Set goal circle color
        goal_circle_color = ContextCompat.getDrawable(context, R.drawable.time_circle_goal);
    }

    /**
     * The view type is 1 for home and 0 for any other side, which stays below getViewTypeCount()
     * and keeps home and away rows from being recycled into each other.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).side == 1 ? 1 : 0;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final Event event = list.get(position);

        // A fresh row is inflated only when none is offered for reuse. Because getItemViewType
        // splits home and away, a reused convertView already has the layout that matches this
        // event's side.
        if (null == convertView) {
            LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();

            if (event.side == 1) {
                convertView = layoutInflater.inflate(R.layout.listitems_event_home, parent, false);
                holder = new ViewHolder();
                holder.tv_player_name = convertView.findViewById(R.id.listitems_event_home_player_name);
                holder.tv_assist_name = convertView.findViewById(R.id.listitems_event_home_assist_name);
                holder.tv_time = convertView.findViewById(R.id.listitems_event_home_time);
                holder.iv_event_type = convertView.findViewById(R.id.listitems_event_home_type);
            } else {
                convertView = layoutInflater.inflate(R.layout.listitems_event_away, parent, false);
                holder = new ViewHolder();
                holder.tv_player_name = convertView.findViewById(R.id.listitems_event_away_player_name);
                holder.tv_assist_name = convertView.findViewById(R.id.listitems_event_away_assist_name);
                holder.tv_time = convertView.findViewById(R.id.listitems_event_away_time);
                holder.iv_event_type = convertView.findViewById(R.id.listitems_event_away_type);
            }

            // Fonts are set once, when the row is created, and they survive recycling. In the
            // Arabic locale the names also get the Arabic font; elsewhere only the time gets a
            // custom font.
            if (context.getString(R.string.locale).equals("ar")) {
                holder.tv_player_name.setTypeface(MyFonts.getArabicDinarFont(context));
                holder.tv_assist_name.setTypeface(MyFonts.getArabicDinarFont(context));
                holder.tv_time.setTypeface(MyFonts.getEnglishFont(context));
            } else {
                holder.tv_time.setTypeface(MyFonts.getEnglishFont(context));
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_player_name.setText(event.player_name);
        holder.tv_assist_name.setText(event.assist_name);
        holder.tv_time.setText(event.time);

        // Types 1 to 4 set both the icon and the time styling. Any other value leaves them as the
        // recycled row had them, or as the layout defines them on a new row.
        switch (event.event_type) {
            case 1: // goal
                holder.iv_event_type.setImageResource(R.drawable.ball2x);
                highlightEvent(true);
                break;
            case 2: // yellow card
                holder.iv_event_type.setImageResource(R.drawable.yellow2x);
                highlightEvent(false);
                break;
            case 3: // red card
                holder.iv_event_type.setImageResource(R.drawable.red2x);
                highlightEvent(false);
                break;
            case 4: // substitution
                holder.iv_event_type.setImageResource(R.drawable.sub2x);
                highlightEvent(false);
                break;
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // This count has to cover both values returned by getItemViewType, which are 0 and 1.
        return 2; // home and away cards
    }

    /**
     * Styles only the time view of the holder currently in the field. The early return covers a
     * call made before any row has been bound.
     */
    void highlightEvent(boolean flag) {
        if (holder == null) return;
        if (flag) {
            holder.tv_time.setTypeface(null, Typeface.BOLD);
            holder.tv_time.setBackground(goal_circle_color);
        } else {
            holder.tv_time.setTypeface(null, Typeface.NORMAL);
            holder.tv_time.setBackground(event_circle_color);
        }
    }

    static class ViewHolder {
        public TextView  tv_player_name;
        public TextView  tv_assist_name;
        public TextView  tv_time;
        public ImageView iv_event_type;
    }
}
