/*
 * Shows a match's broadcast channels in a list and, when the match reports a playable stream, a
 * button that opens it. onCreateView pulls the match from the hosting MatchActivity and hands the
 * match's own channel list to the adapter. A click on the stream button routes by url_type: "html"
 * goes to WebViewActivity and "direct" goes to VideoActivity, and both receive the link under the
 * "url" extra.
 */
package com.evsalin.free;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dranemex.loaders.MyFonts;
import com.dranemex.evsalin.adapters.ChannelAdapter;
import com.dranemex.evsalin.classes.Channel;
import com.dranemex.evsalin.classes.Match;

import java.util.ArrayList;

public class ChannelsFragment extends Fragment implements View.OnClickListener {
    Match match;
    ListView lv_channels;
    ArrayList<Channel> channels;
    TextView tv_label, stream_label;
    ChannelAdapter adapter;
    TextView no_channels_msg;
    ImageButton stream_button;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_match_channels, container,
                false);
        no_channels_msg = view.findViewById(R.id.no_channels);
        tv_label = view.findViewById(R.id.frag_match_channels_label);
        stream_label = view.findViewById(R.id.frag_match_stream_label);
        stream_button=view.findViewById(R.id.frag_match_stream_button);
        stream_button.setOnClickListener(this);

        no_channels_msg.setText(getString(R.string.no_channels));
        tv_label.setText(getString(R.string.channels_label));
        // The locale string resource picks the font: "ar" gets the Arabic variant, and every other
        // value gets the default one.
        if (getString(R.string.locale).equals("ar")) {
            tv_label.setTypeface(MyFonts.getArabicDinarFont(getActivity()));
            stream_label.setTypeface(MyFonts.getArabicDinarFont(getActivity()));
        } else {
            tv_label.setTypeface(MyFonts.getDinarFont(getActivity()));
            stream_label.setTypeface(MyFonts.getDinarFont(getActivity()));
        }

        // The cast assumes the host is a MatchActivity; any other host throws ClassCastException
        // here.
        match = ((MatchActivity) getActivity()).getMatch();
        channels = match.channels;

        lv_channels = view.findViewById(R.id.frag_match_channels_lv_channels);

        adapter = new ChannelAdapter(getActivity(), channels);

        lv_channels.setAdapter(adapter);

        // show no channels msg
        if (channels.size() == 0) {
            no_channels_msg.setVisibility(View.VISIBLE);
        } else {
            no_channels_msg.setVisibility(View.GONE);
        }

        // When the match reports no usable stream, its link fields are only logged, and both the
        // button and its label are hidden, so onClick can only fire for matches that passed this
        // check.
        if(match.videoUrlImplemented()){
            stream_button.setVisibility(View.VISIBLE);
            stream_label.setVisibility(View.VISIBLE);
        }else{
            Log.e("LIVEURL",""+match.live_url);
            Log.e("LIVEURL",""+match.url_type);
            Log.e("LIVEURL",""+match.url_version);
            stream_button.setVisibility(View.GONE);
            stream_label.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the stream button is handled; any other view id falls through and does nothing.
        switch(v.getId()){
            case R.id.frag_match_stream_button:
                // A url_type other than "html" or "direct" only logs the link and opens nothing.
                if(match.url_type.equals("html")){
                    openWebView(match.live_url);
                }else if(match.url_type.equals("direct")){
                    playDirectVideo(match.live_url );
                }else{
                    Log.e("LIVEURL",match.live_url);
                }
                break;
        }

    }

    /**
     * Both launchers put the link under the extra key "url"; only the target activity differs.
     */
    public void playDirectVideo(String url){
        Intent myIntent = new Intent(getActivity(), VideoActivity.class);
        myIntent.putExtra("url", url);
        startActivity(myIntent);
    }

    public void openWebView(String url){
        Intent myIntent = new Intent(getActivity(), WebViewActivity.class);
        myIntent.putExtra("url", url);
        startActivity(myIntent);
    }

}
