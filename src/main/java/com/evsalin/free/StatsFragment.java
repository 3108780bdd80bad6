/*
 * Shows the match statistics list and a possession bar for the hosting MatchActivity's match. A
 * home possession of 0 is treated as no possession data: it hides the bar, and together with an
 * empty stats list it shows the no-stats message. The away share is derived as 100 minus the home
 * value.
 */
package com.evsalin.free;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dranemex.loaders.MyFonts;
import com.dranemex.evsalin.adapters.StatsAdapter;
import com.dranemex.evsalin.classes.Match;
import com.dranemex.evsalin.classes.Stat;
import com.dranemex.views.PossessionView;

import java.util.ArrayList;

public class StatsFragment extends Fragment {
	// form
	TextView no_stats_msg;
	ListView lv_stats;
	ArrayList<Stat> stats;
	StatsAdapter adapter;
	PossessionView possession_view;

	Match match;
	TextView home_possession, away_possession;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// inflate the form
		View view = inflater.inflate(R.layout.frag_match_stats, container,
				false);

		no_stats_msg = (TextView) view.findViewById(R.id.no_stats);

		home_possession = (TextView) view
				.findViewById(R.id.frag_match_stats_possession_home);
		away_possession = (TextView) view
				.findViewById(R.id.frag_match_stats_possession_away);

		// set stats from main activity
		match = ((MatchActivity) getActivity()).getMatch();

		// The adapter is given the match's own stats list.
		stats = match.stats;

		lv_stats = (ListView) view.findViewById(R.id.frag_match_stats_lv_stats);

		adapter = new StatsAdapter(getActivity(), stats);
		lv_stats.setAdapter(adapter);

		// show no stats msg
		if (stats.size() == 0 && match.home_possession == 0) {
			no_stats_msg.setVisibility(View.VISIBLE);
		} else {
			no_stats_msg.setVisibility(View.GONE);
		}

		possession_view = (PossessionView) view
				.findViewById(R.id.frag_match_stats_possession);

		// For example, a home possession of 58 shows "58%" for home and "%42" for away, with the
		// percent sign placed before the away number.
		if (match.home_possession != 0) {

			possession_view.setVisibility(View.VISIBLE);
			possession_view.setVars(match.home_possession);

			String home_P = match.home_possession + "%";
			String away_P = "%" + (100 - match.home_possession);

			home_possession.setText(home_P);
			away_possession.setText(away_P);
			// Both branches apply the same English font, so the percentages look the same in every
			// locale.
			if (getString(R.string.locale).equals("ar")) {
				home_possession.setTypeface(MyFonts.getEnglishFont(getActivity()));
				away_possession.setTypeface(MyFonts.getEnglishFont(getActivity()));
			} else {
				home_possession.setTypeface(MyFonts.getEnglishFont(getActivity()));
				away_possession.setTypeface(MyFonts.getEnglishFont(getActivity()));
			}
		} else {
			possession_view.setVisibility(View.GONE);
		}
		return view;

	}
}
