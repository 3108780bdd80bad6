/*
 * Shows a countdown to kickoff on a Radial view, together with the match description. The host
 * MatchActivity supplies both the match and a date, and the date's c_dateline is compared with the
 * match's mktime in seconds. A kickoff time that has passed shows the match status, and an exactly
 * equal time shows a starts-now text, both in red. A future kickoff shows days in blue, hours and
 * minutes in green, or minutes alone in red. The fill percentage is scaled to 30 days, 24 hours or
 * 60 minutes.
 */
package com.evsalin.free;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dranemex.loaders.MyFonts;
import com.dranemex.evsalin.classes.Match;
import com.dranemex.evsalin.classes.MyDate;
import com.dranemex.views.Radial;

import java.util.Locale;

public class TimingFragment extends Fragment {
	public Radial radial;
	public TextView tv_label, tv_desc,tv_label2;
	public Match match;
	public MyDate myDate;
	int red, green, blue, yellow;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// inflate the form
		View view = inflater.inflate(R.layout.frag_match_timing, container,
				false);
		radial = (Radial) view.findViewById(R.id.frag_match_timing_radial);
		tv_label = (TextView) view.findViewById(R.id.frag_match_timing_label);
        tv_label2 = (TextView) view.findViewById(R.id.frag_match_timing_label2);
        tv_label2.setText(getString(R.string.timing_tab));
		tv_desc = (TextView) view.findViewById(R.id.frag_match_timing_desc);
		// Under "ar" the description also gets the Arabic font; other locales keep its default
		// typeface.
		if (getString(R.string.locale).equals("ar")) {
			tv_label.setTypeface(MyFonts.getArabicDinarFont(getActivity()));
            tv_label2.setTypeface(MyFonts.getArabicDinarFont(getActivity()));
			tv_desc.setTypeface(MyFonts.getArabicDinarFont(getActivity()));
		} else {
			tv_label.setTypeface(MyFonts.getDinarFont(getActivity()));
            tv_label2.setTypeface(MyFonts.getDinarFont(getActivity()));
		}


		// colors
		red = Color.rgb(0xdd, 0x08, 0x08);
		green = Color.rgb(0x10, 0x78, 0x63);
		blue = Color.rgb(0x16, 0x66, 0xaa);
		yellow = Color.rgb(0xda, 0xdc, 0x2f);
		// set timing from match Activity
		match = ((MatchActivity) getActivity()).getMatch();
		myDate = ((MatchActivity) getActivity()).getDate();

		// The description is set before the radial check, so it shows even when the layout has no
		// radial view.
		if (match.description.length() > 0) {
			tv_desc.setText(match.description);
		} else {
			tv_desc.setText(getString(R.string.no_desc));
		}

		if (radial == null) {
			return view;
		}

		// check match status

		// current timestamp
		if (myDate.c_dateline > match.mktime) {
			// overdue
			radial.setVars(match.match_status, "", 100, red);
            tv_label.setText(getString(R.string.match_status));
		} else if (myDate.c_dateline == match.mktime) {
			// starting
			radial.setVars(getString(R.string.starts_now), "", 100, red);
            tv_label.setText(R.string.match_status);
		} else {
			// seconds left until kickoff
			int remaining = match.mktime - myDate.c_dateline;

			// Only more than 86400 seconds counts as days; exactly one day falls to the hours
			// branch and shows "24:00".
			if (remaining > 60 * 60 * 24) {
				// date is more than a day away
				int days = remaining / (60 * 60 * 24);
				// For example, 200000 seconds gives 2 days and a fill of 2*100/30 = 6; from 30
				// days on, the fill is 100 or more.
				if (days > 1) {
					radial.setVars("" + days, getString(R.string.days), days
							* 100 / 30, blue);
				} else {
					radial.setVars("" + days, getString(R.string.day), days
							* 100 / 30, blue);
				}
                tv_label.setText(getString(R.string.match_starts_after));

			} else {
				// For example, 5400 seconds gives hours 1 and minutes 30, shown as "1:30" with a
				// fill of 1*100/24 = 4.
				int hours = remaining / (60 * 60);
				int minutes = (remaining % (60 * 60)) / 60;
				if (hours > 0) {
					String txt = String.format(Locale.US,"%d:%02d", hours, minutes);
					if (hours > 1) {
						radial.setVars(txt, getString(R.string.hours), hours * 100
								/ 24, green);
					} else {
						radial.setVars(txt, getString(R.string.hour),
								hours * 100 / 24, green);
					}
                    tv_label.setText(getString(R.string.match_starts_after));

				} else {

					// With under 60 seconds left, minutes is 0 and the match shows as starting
					// now, the same as when the times are equal.
					if (minutes < 1) {
						// starting
						radial.setVars(getString(R.string.starts_now), "", 100,
								red);
                        tv_label.setText(R.string.match_status);
					} else {
						// minutes
						if (minutes > 1) {
							// Minutes fill against a full hour, so 45 minutes gives 45*100/60 =
							// 75.
							radial.setVars("" + minutes,
									getString(R.string.minutes), minutes * 100
											/ 60, red);
						} else {
							radial.setVars("" + minutes,
									getString(R.string.minute), minutes * 100
											/ 60, red);
						}
                        tv_label.setText(getString(R.string.match_starts_after));


                    }
				}
			}// date
		}// if else

		return view;
	}
}
