/*
 * NFL counterpart of the NBA adapter. It uses the same replaceable list, row layout and
 * away-above-home mapping, with names and logo URLs from NFLConstantsTeam. Its holder adds
 * possession to the in-progress display: after the base strategy shows scores and the pulsing live
 * icon, the nfl_balloon drawable marks the side with possession. Delayed matches use the base
 * delay strategy, so they show no possession mark.
 */
package rentalin.lf.com.adapter.livescore;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.NFLConstantsTeam;
import rentalin.lf.com.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class NFLLivescoreAdapter extends LivescoreAdapter{

    private List<Match> items = new ArrayList<>();
    private Activity context;

    public NFLLivescoreAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Clears and refills the list, then refreshes every row.
     */
    @Override
    public void addMatches(List<Match> matches) {
        items.clear();
        items.addAll(matches);
        notifyDataSetChanged();
    }

    @Override
    public MatchesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same layout as the NBA rows; the holder receives the constructor's Activity.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_matches, parent, false);
        return new MatchesHolder(context, layoutView);
    }

    @Override
    public void onBindViewHolder(final LivescoreHolder holder, int position) {
        // The match is chosen by adapter position, not by the position argument.
        holder.bind(items.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MatchesHolder extends LivescoreHolder {

        public MatchesHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void bind(Match match) {
            // Clear first so the previous match's scores, icons, colours and animation do not
            // survive; then set names, then run the base bind.
            resetViews();
            getHomeTeam().setText(NFLConstantsTeam.getName(match.getHomeTeamAbbrev(), match.getHomeTeamName()));
            getAwayTeam().setText(NFLConstantsTeam.getName(match.getAwayTeamAbbrev(), match.getAwayTeamName()));
            super.bind(match);
        }

        @Override
        public void setImageLogo(String teamAbbrev, AppCompatImageView imgView) {
            // A cached Base64 logo wins; only a null lookup triggers a download from the NFL URL.
            String logoImg = DBWrapper.getLogo(context, teamAbbrev);
            if (logoImg == null) {
                setImage(imgView, NFLConstantsTeam.getImageUrl(teamAbbrev), teamAbbrev);
            } else {
                imgView.setImageBitmap(ImageUtils.base64Str2Bitmap(logoImg));
            }
        }

        @Override
        public void inProgressStrategy(Match match) {
            super.inProgressStrategy(match);
            if (match.getFootballData().getPossession() != EnumHomeAway.NONE) {
                if (match.getFootballData().getPossession() == EnumHomeAway.HOME) {
                    getHomeIcon().setImageResource(R.drawable.nfl_balloon);
                    getHomeIcon().setVisibility(View.VISIBLE);
                } else {
                    getAwayIcon().setImageResource(R.drawable.nfl_balloon);
                    getAwayIcon().setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Home views are the second slot and away views the first, matching the NBA holder.
         */
        @Override
        public AppCompatImageView getHomeLogo() {
            return secondLogo;
        }

        @Override
        public AppCompatTextView getHomeTeam() {
            return secondTeam;
        }

        @Override
        public AppCompatTextView getHomeScore() {
            return secondScore;
        }

        @Override
        public AppCompatImageView getHomeIcon() {
            return secondIcon;
        }

        @Override
        public AppCompatImageView getAwayLogo() {
            return firstLogo;
        }

        @Override
        public AppCompatTextView getAwayTeam() {
            return firstTeam;
        }

        @Override
        public AppCompatTextView getAwayScore() {
            return firstScore;
        }

        @Override
        public AppCompatImageView getAwayIcon() {
            return firstIcon;
        }

    }

}
