/*
 * Lists the events of the match held by the hosting MatchActivity and shows a no-events message
 * when that list is empty. The adapter is given the match's own list, so it shows the match as it
 * stands when the view is created.
 */
package com.evsalin.free;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dranemex.evsalin.adapters.EventsAdapter;
import com.dranemex.evsalin.classes.Event;

import java.util.ArrayList;

public class EventsFragment extends Fragment {
	ListView lv_events;
	ArrayList<Event> events;
	EventsAdapter adapter;
	TextView no_events_msg;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.frag_match_events, container,
				false);
		no_events_msg = (TextView) view.findViewById(R.id.no_events);
		no_events_msg.setText(getString(R.string.no_events));
		// This depends on the host being a MatchActivity; the cast throws for any other host.
		events = ((MatchActivity) getActivity()).getMatch().events;

		lv_events = (ListView) view
				.findViewById(R.id.frag_match_events_lv_events);

		adapter = new EventsAdapter(getActivity(), events);

		lv_events.setAdapter(adapter);

		// show no events msg
		if (events.size() == 0) {
			no_events_msg.setVisibility(View.VISIBLE);
		} else {
			no_events_msg.setVisibility(View.GONE);
		}

		return view;
	}

}
