/*
 * Supplies five detail pages to a view pager, creating a fresh fragment for each position in a
 * fixed order: stats, events, squad, timing and channels.
 */
package com.dranemex.evsalin.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evsalin.free.ChannelsFragment;
import com.evsalin.free.EventsFragment;
import com.evsalin.free.SquadFragment;
import com.evsalin.free.StatsFragment;
import com.evsalin.free.TimingFragment;

public class DetailsPagesAdapter extends FragmentStatePagerAdapter {

	public DetailsPagesAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * Returning POSITION_NONE marks every existing page as stale, so a notifyDataSetChanged call
	 * makes the pager rebuild all pages through getItem.
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
	
	@Override
	public int getCount() {
		return 5;
	}

	@Override
	public Fragment getItem(int position) {
		
		Fragment fragment = null;
		
	 	switch (position)
	 	{
	 		case 0:
	 			fragment = new StatsFragment();
	 			break;
	 		case 1:
	 			fragment = new EventsFragment();
	 			break;
	 		case 2:
	 			fragment = new SquadFragment();
	 			break;
	 		case 3:
	 			fragment = new TimingFragment();
	 			break;
	 		case 4:
				fragment = new ChannelsFragment();
	 			break;
	 	}
	 	
	 	// Positions outside 0 to 4 fall back to an empty Fragment, so the method never returns
	 	// null.
	 	if (fragment == null)
	 		fragment = new Fragment();
	 	
		return fragment;
	}

}
