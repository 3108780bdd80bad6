/*
 * Builds the lineup screen of a match from a list of Lineup entries, turning each entry into one
 * of four panels: a pitch map of starters or a plain list of substitutes, for either the home or
 * the away side. getView picks the panel kind from the entry's is_home and is_starting flags,
 * inflates its layout once and stores it in views, and returns that stored panel on every later
 * call for the same kind. Team names and the two colors per side are read only while a panel is
 * first built, so setTeamsNames and setTeamsColors must run before the list first draws.
 */
package com.dranemex.evsalin.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranemex.loaders.MyFonts;
import com.dranemex.evsalin.classes.Lineup;
import com.dranemex.evsalin.classes.Player;
import com.dranemex.views.PlayerItemView;
import com.dranemex.views.PlayerView;
import com.evsalin.free.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SquadAdapter extends ArrayAdapter<Lineup> {

    public static final String TAG = "SquadAdapter" ;
    /**
     * Panel kinds chosen in getView; only their being distinct matters to the switch there.
     */
    public static final int HOME_MAP = 1 ;
    public static final int AWAY_MAP = 2 ;
    public static final int HOME_LIST = 3 ;
    public static final int AWAY_LIST = 4 ;

    /**
     * Localized text put before the team name in both map headers, read once from resources in the
     * constructor.
     */
    String squad_prefix ;

    Context context ;
    List<Lineup> squads ;
    int loader ;

    // Each of the four panels is built once and then reused
    View[] views = {null,null,null,null} ;

    /**
     * Two colors per side, handed to every player view; they stay 0 until setTeamsColors is
     * called.
     */
    int home_c1 ;
    int home_c2 ;
    int away_c1 ;
    int away_c2 ;

    /**
     * Null until setTeamsNames runs, in which case a map header reads the prefix followed by
     * "null".
     */
    String home_name ;
    String away_name ;

    public SquadAdapter(Context context, List<Lineup> squads){
        super(context, R.layout.frag_match_squad, squads);
        this.context = context ;
        this.squads = squads ;

        Resources res = context.getResources() ;
        squad_prefix = res.getString(R.string.squad_prefix) ;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent){

        // Only a value of exactly 1 counts as home or starting; any other value, including 0,
        // selects the away or list kind. Example: is_home 1 with is_starting 0 gives HOME_LIST.
        Lineup lineup = squads.get(position);
        int type ;

        if (lineup.is_home == 1){
            if (lineup.is_starting == 1){
                type = HOME_MAP ;
            } else {
                type = HOME_LIST ;
            }
        } else {
            if (lineup.is_starting == 1){
                type = AWAY_MAP ;
            } else {
                type = AWAY_LIST ;
            }
        }

        // The recycled view is dropped because each kind is served from its own slot in views, so
        // a panel of one kind is never rebound to another kind's data.
        convertView = null ;

        // The cast needs the adapter to have been built with an Activity context; any other
        // Context throws ClassCastException here.
        LayoutInflater inflater = ((Activity)context).getLayoutInflater() ;

        switch(type){
            case HOME_MAP:
                // The slot is checked before the lineup is read, so a second lineup of the same
                // kind gets the panel built for the first one.
                if (views[0] != null){
                    return views[0] ;
                }

                convertView = inflater.inflate(R.layout.listitem_home_map, parent, false);

                // Stretches the pitch to the list's current height so the map fills the screen; if
                // the list has not been laid out yet, that height is 0.
                convertView.getLayoutParams().height = parent.getHeight();
                convertView.requestLayout() ;

                // The four rows of the pitch, filled by xpos 1 to 4 below.
                LinearLayout home_1 = (LinearLayout) convertView.findViewById(R.id.home_map_1);
                LinearLayout home_2 = (LinearLayout) convertView.findViewById(R.id.home_map_2);
                LinearLayout home_3 = (LinearLayout) convertView.findViewById(R.id.home_map_3);
                LinearLayout home_4 = (LinearLayout) convertView.findViewById(R.id.home_map_4);

                TextView name = (TextView) convertView.findViewById(R.id.home_map_name);

                name.setText(squad_prefix + " " + home_name );

                // The locale string resource, not the device setting, picks the Arabic or the
                // Latin bold face.
                if (context.getString(R.string.locale).equals("ar")){
                    name.setTypeface(MyFonts.getArabicAdobeBoldFont(context));
                }else {
                    name.setTypeface(MyFonts.getAdobeBoldFont(context));
                }

                // Home players are added from last to first, so within a row they appear in
                // reverse list order; the away loop runs forward.
                for (int i = lineup.players.size() - 1 ; i > -1 ; i--){
                    Player player = lineup.players.get(i) ;
                    PlayerView view = new PlayerView(context) ;
                    // Width 0 with weight 1 splits a row equally: three players in one row each
                    // take a third of its width.
                    view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    // Picasso fetches the photo in the background and fills the view when it
                    // arrives, so the panel is returned before the images show.
                    Picasso.get().load("http://images.example/sport3/" + player.image).into(view);
                    view.setPlayerName(player.name, player.kit);
                    view.setTeamColors(home_c1, home_c2);
                    // An xpos of 1 to 4 places the player directly. Any other value falls back to
                    // the position letter, with G, D, M and F mapping to rows 1 to 4 and anything
                    // else to row 4. A null position on this path throws NullPointerException.
                    switch (player.xpos){
                        case 1:
                            home_1.addView(view);
                            break;
                        case 2:
                            home_2.addView(view);
                            break;
                        case 3:
                            home_3.addView(view);
                            break;
                        case 4:
                            home_4.addView(view);
                            break;
                        default:
                            if (player.position.equals("G")){
                                home_1.addView(view);
                            } else if (player.position.equals("D")){
                                home_2.addView(view);
                            } else if (player.position.equals("M")){
                                home_3.addView(view);
                            } else if (player.position.equals("F")){
                                home_4.addView(view);
                            } else {
                                home_4.addView(view);
                            }
                            break;
                    }
                }

                // Stored only after every player has been added, so a cached panel is always
                // complete.
                views[0] = convertView ;
                break;
            case AWAY_MAP:
                if (views[1] != null){
                    return views[1] ;
                }
                convertView = inflater.inflate(R.layout.listitem_away_map, parent, false);

                convertView.getLayoutParams().height = parent.getHeight();
                convertView.requestLayout() ;

                LinearLayout away_1 = (LinearLayout) convertView.findViewById(R.id.away_map_1);
                LinearLayout away_2 = (LinearLayout) convertView.findViewById(R.id.away_map_2);
                LinearLayout away_3 = (LinearLayout) convertView.findViewById(R.id.away_map_3);
                LinearLayout away_4 = (LinearLayout) convertView.findViewById(R.id.away_map_4);

                name = (TextView) convertView.findViewById(R.id.away_map_name);

                name.setText(squad_prefix + " " + away_name );

                if (context.getString(R.string.locale).equals("ar")){
                    name.setTypeface(MyFonts.getArabicAdobeBoldFont(context));
                }else {
                    name.setTypeface(MyFonts.getAdobeBoldFont(context));
                }

                // Forward order, unlike the home loop, so away players keep list order within each
                // row.
                for (int i = 0 ; i < lineup.players.size() ; i++){
                    Player player = lineup.players.get(i) ;
                    PlayerView view = new PlayerView(context) ;
                    view.url = player.image ;
                    view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    Picasso.get().load("http://images.example/sport3/" + player.image).into(view);
                    view.setPlayerName(player.name, player.kit);
                    view.setTeamColors(away_c1, away_c2);
                    switch (player.xpos){
                        case 1:
                            away_1.addView(view);
                            break;
                        case 2:
                            away_2.addView(view);
                            break;
                        case 3:
                            away_3.addView(view);
                            break;
                        case 4:
                            away_4.addView(view);
                            break;
                        default:
                            if (player.position.equals("G")){
                                away_1.addView(view);
                            } else if (player.position.equals("D")){
                                away_2.addView(view);
                            } else if (player.position.equals("M")){
                                away_3.addView(view);
                            } else if (player.position.equals("F")){
                                away_4.addView(view);
                            } else {
                                away_4.addView(view);
                            }
                            break;
                    }
                }
                views[1] = convertView ;

                break;
            case HOME_LIST:
                if (views[2] != null){
                    return views[2] ;
                }
                convertView = inflater.inflate(R.layout.listitem_home_list, parent, false);

                LinearLayout parent_home = (LinearLayout) convertView.findViewById(R.id.home_list_parent) ;

                // Each substitute row is 30 dp tall, converted to pixels once for the whole loop.
                int row_height = convertDiptoPix(30) ;

                for (int i = 0 ;i < lineup.players.size() ; i ++){
                    Player player = lineup.players.get(i) ;
                    PlayerItemView playerItemView = new PlayerItemView(context) ;
                    // Home rows use side -1 and away rows side 1; the ar locale swaps the two, so
                    // the home and away lists still mirror each other.
                    playerItemView.setSide(-1);
                    if (context.getString(R.string.locale).equals("ar")){
                        playerItemView.setSide(1);
                    }
                    // Passes the row's index and the total count, for example 2 and 7 for the
                    // third of seven players.
                    playerItemView.setColor(i, lineup.players.size());
                    playerItemView.setColors(home_c1, home_c2);
                    playerItemView.setKit(player.kit);
                    playerItemView.setName(player.name);
                    playerItemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, row_height, 1));
                    parent_home.addView(playerItemView);
                }

                TextView home_list_title = (TextView) convertView.findViewById(R.id.listitem_home_list_title);
                TextView home_list_team = (TextView) convertView.findViewById(R.id.listitem_home_list_team);

                if (context.getString(R.string.locale).equals("ar")){
                    home_list_title.setTypeface(MyFonts.getArabicAdobeBoldFont(context));
                    home_list_team.setTypeface(MyFonts.getArabicAdobeBoldFont(context));
                }else {
                    home_list_title.setTypeface(MyFonts.getAdobeBoldFont(context));
                    home_list_team.setTypeface(MyFonts.getAdobeBoldFont(context));
                }

                // Only the team label gets text; the title keeps the text from its layout and just
                // gets the bold face.
                home_list_team.setText(home_name);
                views[2] = convertView ;

                break;
            case AWAY_LIST:
                if (views[3] != null){
                    return views[3] ;
                }
                convertView = inflater.inflate(R.layout.listitem_away_list, parent, false);

                LinearLayout parent_away = (LinearLayout) convertView.findViewById(R.id.away_list_parent) ;

                row_height = convertDiptoPix(30) ;

                for (int i = 0 ;i < lineup.players.size() ; i ++){
                    Player player = lineup.players.get(i) ;
                    PlayerItemView playerItemView = new PlayerItemView(context) ;
                    playerItemView.setSide(1);
                    if (context.getString(R.string.locale).equals("ar")){
                        playerItemView.setSide(-1);
                    }
                    playerItemView.setColor(i, lineup.players.size());
                    playerItemView.setColors(away_c1, away_c2);
                    playerItemView.setKit(player.kit);
                    playerItemView.setName(player.name);
                    playerItemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, row_height, 1));
                    parent_away.addView(playerItemView);
                }

                TextView away_list_title = (TextView) convertView.findViewById(R.id.listitem_away_list_title);
                TextView away_list_team = (TextView) convertView.findViewById(R.id.listitem_away_list_team);

                if (context.getString(R.string.locale).equals("ar")){
                    away_list_title.setTypeface(MyFonts.getArabicAdobeBoldFont(context));
                    away_list_team.setTypeface(MyFonts.getArabicAdobeBoldFont(context));
                }else {
                    away_list_title.setTypeface(MyFonts.getAdobeBoldFont(context));
                    away_list_team.setTypeface(MyFonts.getAdobeBoldFont(context));
                }

                away_list_team.setText(away_name);
                views[3] = convertView ;

                break;
        }
        // Reached only for a freshly built panel; cached panels have already returned above.
        return convertView;
    }

    public void setTeamsNames(String home_name, String away_name){
        this.home_name = home_name ;
        this.away_name = away_name ;
    }

    public void setTeamsColors(int home_c1, int home_c2, int away_c1, int away_c2){
        this.home_c1 = home_c1 ;
        this.home_c2 = home_c2 ;
        this.away_c1 = away_c1 ;
        this.away_c2 = away_c2 ;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 30 dp at density 2.625 is
     * 78.75, plus 0.5 is 79.25, giving 79 rather than the 78 plain truncation would give.
     */
    public int convertDiptoPix(int dips){
        float density = context.getResources().getDisplayMetrics().density ;
        int px = (int)((dips*density)+0.5f) ;
        return px ;
    }
}
