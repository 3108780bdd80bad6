/*
 * Builds list rows for Channel items. Each row shows the channel name in a fixed font and an icon
 * chosen from the channel's type string. Rows are recycled through a ViewHolder stored as the
 * row's tag, so lookups by id happen only when a row is first inflated.
 */
package com.dranemex.evsalin.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranemex.loaders.MyFonts;
import com.dranemex.evsalin.classes.Channel;
import com.evsalin.free.R;

import java.util.List;

public class ChannelAdapter extends ArrayAdapter<Channel> {
    /**
     * Cast to Activity in getView to reach its layout inflater, so the adapter has to be built
     * with an Activity context.
     */
    Context                    context;
    /**
     * This is the same list handed to the ArrayAdapter superclass, and getView reads items from it
     * by position.
     */
    List<Channel>              list;
    /**
     * Holds the row most recently bound. It is shared across getView calls and reassigned on each
     * one.
     */
    ViewHolder holder = null;

    public ChannelAdapter(Context context, List<Channel> list) {
        super(context, R.layout.listitem_channel, list);

        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final Channel channel = list.get(position);
        View row = null;

        // A null convertView means no row is free for reuse, so a new row is inflated and its
        // child views are cached in a holder set as its tag. A reused row gets its holder back
        // from that tag.
        if (null == convertView) {
            row = ((Activity) context).getLayoutInflater().inflate(R.layout.listitem_channel, parent, false);
            holder = new ViewHolder();

            holder.channel_name = row.findViewById(R.id.listitem_channel_name);
            holder.channel_type = row.findViewById(R.id.listitem_channel_type);
            row.setTag(holder);
        } else {
            row = convertView;
            holder = (ViewHolder) row.getTag();
        }

        holder.channel_name.setText(channel.channel_name);

        // Both locale branches apply the same English font.
        if (context.getString(R.string.locale).equals("ar")) {
            holder.channel_name.setTypeface(MyFonts.getEnglishFont(context));
        } else {
            holder.channel_name.setTypeface(MyFonts.getEnglishFont(context));
        }

        // The icon is chosen by an exact, case-sensitive match on the type string. "internet",
        // "mobile", "settop" and "smarttv" share one icon, "tv" and any unmatched type share
        // another, and "hdtv" and "radio" each get their own. A null channel_type throws here.
        if (channel.channel_type.equals("internet"))
            holder.channel_type.setImageResource(R.drawable.channel2xweb);
        else if (channel.channel_type.equals("mobile"))
            holder.channel_type.setImageResource(R.drawable.channel2xweb);
        else if (channel.channel_type.equals("settop"))
            holder.channel_type.setImageResource(R.drawable.channel2xweb);
        else if (channel.channel_type.equals("smarttv"))
            holder.channel_type.setImageResource(R.drawable.channel2xweb);
        else if (channel.channel_type.equals("tv"))
            holder.channel_type.setImageResource(R.drawable.channel2x);
        else if (channel.channel_type.equals("hdtv"))
            holder.channel_type.setImageResource(R.drawable.channel2xhd);
        else if (channel.channel_type.equals("radio"))
            holder.channel_type.setImageResource(R.drawable.channel2xradio);
        else
            holder.channel_type.setImageResource(R.drawable.channel2x);


        return row;
    }

    static class ViewHolder {
        public TextView  channel_name;
        public ImageView channel_type;
    }
}
