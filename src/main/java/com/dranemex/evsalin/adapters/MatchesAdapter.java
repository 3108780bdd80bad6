/*
 * Builds a mixed list in which each Match item is either a league header or a match row, told
 * apart by its isLeague flag. League rows show a name, a flag image and a standings icon that is
 * hidden in night mode. Match rows show team names, crests, status, time and score. Team name
 * colors come from a per-team status letter mapped onto a palette picked at construction from the
 * night-mode setting. Images load through Picasso into the cached views of the holder that each
 * row carries as its tag.
 */
package com.dranemex.evsalin.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.dranemex.loaders.MyFonts;
import com.dranemex.evsalin.classes.Match;
import com.evsalin.free.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MatchesAdapter extends ArrayAdapter<Match>
{
	Context context;
	ArrayList<Match> list;
	/**
	 * Holds the row most recently bound and is reassigned on every getView call.
	 */
	ViewHolder holder = null;
	int loader;
	public static String TAG = "MatchesAdapter";
	
	// Set dark/light mode colors
	int red;
	int green;
	int blue;
	int gray;
	int black;
	
	public MatchesAdapter(Context context, ArrayList<Match> list)
	{
		super(context, R.layout.activity_main, list);

		this.list = list;
		this.context = context;
	
		// The palette is chosen once here, so rows keep it until a new adapter is created.
		if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
		{
			red = Color.rgb(169, 174, 172);
			green = Color.rgb(63, 67, 72);
			blue = Color.rgb(169, 174, 172);
			gray = Color.rgb(63, 67, 72);
			black = Color.rgb(169, 174, 172);
		}
		else
		{
			red = Color.rgb(255, 0, 0);
			green = Color.rgb(4, 89, 31);
			blue = Color.rgb(0, 0, 255);
			gray = Color.rgb(128, 128, 128);
			black = Color.rgb(64, 64, 64);
		}
	}

	/**
	 * League rows are type 0 and match rows type 1, which fits getViewTypeCount of 2. This way a
	 * recycled view always has the layout for its kind, along with the holder fields that layout
	 * filled in.
	 */
	@Override
	public int getItemViewType(int position)
	{
		if (list.get(position).isLeague)
			return 0;
		else
			return 1;
	}

	@SuppressLint("DefaultLocale")
	@NonNull
	@Override
	public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent)
	{
		final Match match = list.get(position);
		View row;

		// Fonts and the visibility of the standings icon are set only when a row is inflated, and
		// recycled rows keep them.
		if (null == convertView)
		{
			LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();

			if (match.isLeague)
			{
				row = layoutInflater.inflate(R.layout.listitems_league, parent, false);
				holder = new ViewHolder();
				holder.tv_name = row.findViewById(R.id.listitems_league_name);
				holder.iv_flag = row.findViewById(R.id.listitems_league_image);
				holder.iv_button = row.findViewById(R.id.league_standing_icon);

				if (context.getString(R.string.locale).equals("ar"))
					holder.tv_name.setTypeface(MyFonts.getArabicDinarFont(context));
				else
					holder.tv_name.setTypeface(MyFonts.getDinarFont(context));

				if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
					holder.iv_button.setVisibility(View.INVISIBLE);
				else
					holder.iv_button.setVisibility(View.VISIBLE);
			}
			else
			{
				row = layoutInflater.inflate(R.layout.listitems_match, parent, false);
				holder = new ViewHolder();
				holder.tv_home_name = row.findViewById(R.id.listitems_match_home_name);
				holder.tv_away_name = row.findViewById(R.id.listitems_match_away_name);
				holder.iv_home_image = row.findViewById(R.id.listitems_match_home_image);
				holder.iv_away_image = row.findViewById(R.id.listitems_match_away_image);
				holder.tv_match_status = row.findViewById(R.id.listitems_match_match_status);
				holder.tv_time = row.findViewById(R.id.listitems_match_time);
				holder.tv_score = row.findViewById(R.id.listitems_match_score);

				if (context.getString(R.string.locale).equals("ar"))
				{
					holder.tv_home_name.setTypeface(MyFonts.getArabicDinarFont(context));
					holder.tv_away_name.setTypeface(MyFonts.getArabicDinarFont(context));
					holder.tv_time.setTypeface(MyFonts.getEnglishFont(context));
					holder.tv_score.setTypeface(MyFonts.getEnglishFont(context));
				}
				else
				{
					holder.tv_time.setTypeface(MyFonts.getEnglishFont(context));
					holder.tv_score.setTypeface(MyFonts.getEnglishFont(context));
				}
			}

			row.setTag(holder);
		}
		else
		{
			row = convertView;
			holder = (ViewHolder) row.getTag();
		}

		// Holder fields that belong to the other row kind stay null, so only the fields for this
		// item's kind are touched.
		if (match.isLeague)
		{
			holder.tv_name.setText(match.name);

			Picasso
					.get()
					.load(match.imagePath)
					.into(holder.iv_flag);
		}
		else
		{
			holder.tv_home_name.setText(match.home_name);
			holder.tv_away_name.setText(match.away_name);

			holder.tv_match_status.setText(match.match_status);
			holder.tv_time.setText(match.time_text);

			// Status letters map "w" to red, "t" to green, "l" to gray and "p" to blue, compared
			// case-sensitively; any other string gives black. A null status throws.
			if (match.home_status.equals("w"))
				holder.tv_home_name.setTextColor(red);
			else if  (match.home_status.equals("t"))
				holder.tv_home_name.setTextColor(green);
			else if  (match.home_status.equals("l"))
				holder.tv_home_name.setTextColor(gray);
			else if  (match.home_status.equals("p"))
				holder.tv_home_name.setTextColor(blue);
			else
				holder.tv_home_name.setTextColor(black);

			if (match.away_status.equals("w"))
				holder.tv_away_name.setTextColor(red);
			else if (match.away_status.equals("t"))
				holder.tv_away_name.setTextColor(green);
			else if (match.away_status.equals("l"))
				holder.tv_away_name.setTextColor(gray);
			else if (match.away_status.equals("p"))
				holder.tv_away_name.setTextColor(blue);
			else
				holder.tv_away_name.setTextColor(black);

			// For example, home 2 and away 1 give "2:1". In the Arabic locale the order flips to
			// "1:2", with the away score first.
			String score = match.home_score + ":" + match.away_score;

			if (context.getString(R.string.locale).equals("ar"))
				score = match.away_score + ":" + match.home_score;

			holder.tv_score.setText(score);

			// Picasso loads each crest asynchronously. When a row is reused, loading into the same
			// ImageView replaces the earlier request for that view.
			Picasso
					.get()
					.load(match.home_thumb_url)
					.into(holder.iv_home_image);

			Picasso
					.get()
					.load(match.away_thumb_url)
					.into(holder.iv_away_image);
		}

		return row;
	}

	@Override
	public int getViewTypeCount() { return 2; }

	static class ViewHolder {
		public TextView tv_name;
		public ImageView iv_button;
		public ImageView iv_flag;

		public TextView tv_home_name;
		public TextView tv_away_name;
		public ImageView iv_home_image;
		public ImageView iv_away_image;
		public TextView tv_match_status;
		public TextView tv_time;
		public TextView tv_score;
	}
}
