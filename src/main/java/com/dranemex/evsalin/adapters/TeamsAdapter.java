/*
 * Renders a standings table in which group headings and team rows share one list. Entries whose
 * isTeam is false become group headings and all others become team rows. getItemViewType and
 * getViewTypeCount report these as two kinds so that a recycled view always comes from the same
 * kind, and the ViewHolder in its tag holds the fields that kind fills.
 */
package com.dranemex.evsalin.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranemex.loaders.MyFonts;
import com.dranemex.evsalin.classes.Team;
import com.evsalin.free.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TeamsAdapter extends ArrayAdapter<Team> {

    ArrayList<Team> list ;
    Context context ;
    ViewHolder holder = null ;

    /**
     * One holder class serves both kinds: a group heading fills only group_name, and a team row
     * fills every other field while group_name stays null.
     */
    static class ViewHolder {
        public TextView group_name ;
        public ImageView logo ;
        public TextView points ;
        public TextView goals ;
        public TextView team_name ;
        public TextView sign ;
        public TextView games ;
        public TextView position ;
    }

    public TeamsAdapter(Context context, ArrayList<Team> list){
        super(context, R.layout.activity_main, list);
        this.list = list ;
        this.context = context ;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a team row and 1 a group heading; both must stay below the 2 returned by
        // getViewTypeCount.
        if (list.get(position).isTeam){
            return 0 ;
        }else {
            return 1 ;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){

        Team team = list.get(position) ;

        if (convertView == null) {
            LayoutInflater inflater = ((Activity)context).getLayoutInflater() ;

            // The list hands over a recycled view only of the same type, so the branch that
            // inflates here matches the branch that binds below.
            if (team.isTeam == false) {
                convertView = inflater.inflate(R.layout.listitem_standing_group, parent, false);

                holder = new ViewHolder();
                holder.group_name = (TextView) convertView.findViewById(R.id.listitem_standing_group_title);

            } else {
                convertView = inflater.inflate(R.layout.listitem_standing_team, parent, false);

                holder = new ViewHolder() ;
                holder.points = (TextView) convertView.findViewById(R.id.standing_team_points);
                holder.goals = (TextView) convertView.findViewById(R.id.standing_team_goals_diff);
                holder.sign = (TextView) convertView.findViewById(R.id.standing_team_goals_diff_sign);
                holder.team_name = (TextView) convertView.findViewById(R.id.standing_team_name);
                holder.games = (TextView) convertView.findViewById(R.id.standing_team_games);
                holder.position = (TextView) convertView.findViewById(R.id.standing_team_position);
                holder.logo = (ImageView) convertView.findViewById(R.id.standing_team_logo);
            }

            convertView.setTag(holder) ;
        } else {
            holder = (ViewHolder) convertView.getTag() ;
        }

        if (team.isTeam == false){
           holder.group_name.setText(team.group_title);
        } else {
            holder.team_name.setText(team.name);
            holder.points.setText(team.points+"");
            // The number is shown without its sign, and the sign goes in its own view: -3 shows as
            // "-" and "3", while 0 shows as "+" and "0".
            holder.goals.setText(Math.abs(team.goals_diff)+"");
            String sign = "+" ;
            if (team.goals_diff >=0){
                sign = "+" ;
            } else {
                sign = "-" ;
            }
            holder.sign.setText(sign);
            holder.games.setText(team.games_played+"");
            holder.position.setText(team.position+"");

            // Only the Arabic locale sets a face here; otherwise the team name keeps its layout
            // typeface.
            if (context.getString(R.string.locale).equals("ar")){
                holder.team_name.setTypeface(MyFonts.getArabicAdobeBoldFont(context));
            }

            // Picasso loads team.logo in the background and fills the ImageView when the download
            // finishes.
            Picasso.get().load(team.logo).into(holder.logo);
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
