/*
 * Adapts a list of strings to a spinner, with separate layouts for the closed view and for
 * drop-down entries. The closed view shows either the selected item or a custom title, plus an
 * optional date subtitle. Callers switch these through setDateString, setCustomTitle, hideTitle
 * and showTitle. Those setters only change fields, so new values appear the next time the spinner
 * asks for its view. Both view methods inflate a new row on every call instead of reusing
 * convertView.
 */
package com.dranemex.evsalin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.dranemex.loaders.MyFonts;
import com.evsalin.free.R;

import java.util.List;

public class MySpinnerAdapter extends ArrayAdapter<String> {
    Context        context;
    List<String>   list;
    /**
     * When non-null, getView shows this text as a visible subtitle and aligns the title to the
     * bottom. When null, the subtitle is hidden.
     */
    String         date_string = null;
    /**
     * Layout for the closed spinner view, which is also given to the superclass. item_resource is
     * used only for drop-down rows.
     */
    int            main_resource;
    int            item_resource;
    String         custom_title = null;
    /**
     * Stored as a boxed Boolean, but only ever set to true or false in this class.
     */
    private Boolean hidden = false;

    public MySpinnerAdapter(Context context, int main_resource, int item_resource, List<String> list) {
        super(context, main_resource, list);

        this.context = context;
        this.list = list;
        this.main_resource = main_resource;
        this.item_resource = item_resource;
    }

    @NonNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final String item = list.get(position);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(item_resource, parent, false);

        TextView tv_title = row.findViewById(R.id.spinner_item_title);
        tv_title.setText(item);

        if (context.getString(R.string.locale).equals("ar"))
            tv_title.setTypeface(MyFonts.getArabicDinarFont(context));
        else
            tv_title.setTypeface(MyFonts.getDinarFont(context));

        // Position 5 gets a zero-height row with its text gone. With six or more items, that entry
        // cannot be seen or tapped in the drop-down.
        if (position == 5) {
            // hide the item at position 5 from the drop-down
            row.getLayoutParams().height = 0;
            tv_title.setVisibility(View.GONE);
        }
        // This is applied to the drop-down parent each time a row is built, so it stays off once
        // any row has been drawn.
        parent.setVerticalScrollBarEnabled(false);

        // In night mode the drop-down background is set to a fixed parsed color; other modes keep
        // the background from the layout.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            parent.setBackgroundColor(Color.parseColor("#1e222b"));
        }
        return row;
    }

    public void setDateString(String date_string) {
        this.date_string = date_string;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final String item = list.get(position);
        View row;

        // The two branches differ only in the subtitle and in the title's vertical gravity.
        // Without a date the title is centered; with one it sits at the bottom, above the
        // subtitle.
        if (date_string == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(main_resource, parent, false);

            TextView tv_title = row.findViewById(R.id.spinner_main_title);
            TextView tv_subtitle = row.findViewById(R.id.spinner_main_subtitle);

            if (custom_title == null)
                tv_title.setText(item);
            else
                tv_title.setText(custom_title);

            tv_subtitle.setVisibility(View.GONE);

            if (context.getString(R.string.locale).equals("ar")) {
                // The Arabic locale right-aligns the title and other locales left-align it. The
                // subtitle always uses the English font.
                tv_title.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                tv_title.setTypeface(MyFonts.getArabicDinarFont(context));
                tv_subtitle.setTypeface(MyFonts.getEnglishFont(context));
            } else {
                tv_title.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                tv_title.setTypeface(MyFonts.getDinarFont(context));
                tv_subtitle.setTypeface(MyFonts.getEnglishFont(context));
            }

            // The hidden flag is applied last, after text, gravity and fonts, so it decides the
            // final visibility of the title. The subtitle stays gone without a date.
            if (hidden) {
                tv_title.setVisibility(View.GONE);
                tv_subtitle.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_subtitle.setVisibility(View.GONE);
            }


        } else {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(main_resource, parent, false);

            TextView tv_title = row.findViewById(R.id.spinner_main_title);
            TextView tv_subtitle = row.findViewById(R.id.spinner_main_subtitle);

            if (custom_title == null)
                tv_title.setText(item);
            else
                tv_title.setText(custom_title);
            tv_subtitle.setText(date_string);
            tv_subtitle.setVisibility(View.VISIBLE);

            if (context.getString(R.string.locale).equals("ar")) {
                tv_title.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                tv_title.setTypeface(MyFonts.getArabicDinarFont(context));
                tv_subtitle.setTypeface(MyFonts.getEnglishFont(context));
            } else {
                tv_title.setGravity(Gravity.BOTTOM | Gravity.LEFT);
                tv_title.setTypeface(MyFonts.getDinarFont(context));
                tv_subtitle.setTypeface(MyFonts.getEnglishFont(context));
            }

            // Hiding removes both the title and the subtitle. Showing brings both back, since a
            // date is always set in this branch.
            if (hidden) {
                tv_title.setVisibility(View.GONE);
                tv_subtitle.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_subtitle.setVisibility(View.VISIBLE);
            }

        }
        return row;
    }

    /**
     * Takes effect on the next getView call, and showTitle reverses it.
     */
    public void hideTitle() {
        hidden = true;
    }

    public void showTitle() {
        hidden = false;
    }

    /** Sets a title shown instead of the selected item; null restores the item text */
    public void setCustomTitle(String text) {
        custom_title = text;
    }
}
