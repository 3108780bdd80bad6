/*
 * Shows the lineups of the hosting MatchActivity's match, giving the adapter the team names and
 * two colors for each team before attaching it. The empty message depends on the total number of
 * players across all lineups, not on the number of lineups.
 */
package com.evsalin.free;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dranemex.evsalin.adapters.SquadAdapter;
import com.dranemex.evsalin.classes.Lineup;
import com.dranemex.evsalin.classes.Match;

import java.util.ArrayList;

public class SquadFragment extends Fragment {
	ListView lv_squads;
	ArrayList<Lineup> squads;
	SquadAdapter adapter;
	TextView no_squad_msg;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.frag_match_squad, container,
				false);
		no_squad_msg = (TextView) view.findViewById(R.id.no_squad);
		no_squad_msg.setText(getString(R.string.no_squad));
		Match match = ((MatchActivity) getActivity()).getMatch();
		squads = match.squads;
		
		lv_squads = (ListView) view.findViewById(R.id.frag_match_squad_list);
		adapter = new SquadAdapter(getActivity(), squads);

		adapter.setTeamsNames(match.home_name, match.away_name);
		
		// set colors 
		adapter.setTeamsColors(match.home_c1, match.home_c2, match.away_c1, match.away_c2);
		lv_squads.setAdapter(adapter);
		
		
		// show no squad msg when no lineup has any players
		int count = 0;
		// For example, two lineups with 0 players each give a count of 0 and the message shows,
		// while a single player in any lineup hides it.
		for (int i = 0; i < squads.size(); i++) {
			count += squads.get(i).players.size();
		}
		
		if (count == 0) {
			no_squad_msg.setVisibility(View.VISIBLE);
		} else {
			no_squad_msg.setVisibility(View.GONE);
		}

		return view;
	}

}
