/*
 * Shows Match rows in the fila_matches layout, building on LivescoreAdapter and its
 * LivescoreHolder. addMatches replaces the list; onBindViewHolder hands each Match to the holder's
 * bind, which sets the team names through LaLigaConstantsTeam and then leaves the rest of the row
 * to the base bind. The base class reaches the row's views through the home and away accessors,
 * which this holder maps to the first and second slots of the layout. Logos come from a copy
 * stored in the database when there is one, otherwise from a URL. Tapping a match with status 2 or
 * 3 opens the screen given by getLivescoreDetailActivity, passing the Match.
 */
package rentalin.lf.com.adapter.livescore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.livescore.LaLigaConstantsTeam;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.ui.activity.detail.LivescoreDetailActivity;
import rentalin.lf.com.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class LaLigaLivescoreAdapter extends LivescoreAdapter {
    /**
     * Holder that gives LivescoreHolder this list's logo lookup, team names, tap handling and
     * home/away view mapping.
     */
    public class MatchesHolder extends LivescoreHolder {
        public MatchesHolder(Context context, View view) {
            super(context, view);
        }

        @Override
        public void setImageLogo(String abbreviation, AppCompatImageView img){
            // Looks in the database first for a stored logo string for this abbreviation.
            String data = DBWrapper.getLogo(context, abbreviation);
            // With nothing stored, the base setImage loads the URL that LaLigaConstantsTeam gives
            // for the abbreviation; otherwise the stored string is base64-decoded into a bitmap,
            // with no network load.
            if (data == null) {
                setImage(img, LaLigaConstantsTeam.getImageUrl(abbreviation), abbreviation);
            } else {
                img.setImageBitmap(ImageUtils.base64Str2Bitmap(data));
            }
        }

        @Override
        public void bind(final Match match) {
            // Clears what the recycled row last showed before any new value is set, so it must run
            // ahead of the names below.
            resetViews();
            // Names are resolved from both the abbreviation and the name the match carries, before
            // super.bind fills the rest of the row.
            getHomeTeam().setText(LaLigaConstantsTeam.getName(match.getHomeTeamAbbrev(), match.getHomeTeamName()));
            getAwayTeam().setText(LaLigaConstantsTeam.getName(match.getAwayTeamAbbrev(), match.getAwayTeamName()));

            super.bind(match);
        }

        @Override
        protected void setCardViewOnClickListener(final Match match) {
            // Set again on every bind, so the listener holds the match this row currently shows.
            cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only matches with status 2 or 3 open the detail screen
                    boolean goToDetail = match.getStatus() == 3 || match.getStatus() == 2;
                    if (goToDetail) {
                        // The whole Match goes to the detail screen as a Serializable under
                        // KEY_MATCH; the screen class comes from getLivescoreDetailActivity.
                        Intent intent = new Intent(mContext, getLivescoreDetailActivity());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(LivescoreDetailActivity.KEY_MATCH, match);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                }
            });
        }

        /**
         * Home views are the row's first slot and away views the second; the base class reads and
         * fills the row only through these accessors.
         */
        @Override
        public AppCompatImageView getHomeLogo() {
            return firstLogo;
        }

        @Override
        public AppCompatTextView getHomeTeam() {
            return firstTeam;
        }

        @Override
        public AppCompatTextView getHomeScore() {
            return firstScore;
        }

        @Override
        public AppCompatImageView getHomeIcon() {
            return firstIcon;
        }

        @Override
        public AppCompatImageView getAwayLogo() {
            return secondLogo;
        }

        @Override
        public AppCompatTextView getAwayTeam() {
            return secondTeam;
        }

        @Override
        public AppCompatTextView getAwayScore() {
            return secondScore;
        }

        @Override
        public AppCompatImageView getAwayIcon() {
            return secondIcon;
        }
    }

    /**
     * Adapter-owned list, refilled by addMatches.
     */
    private List<Match> items = new ArrayList<>();
    /**
     * Activity given to every holder created here.
     */
    private Activity context;

    public LaLigaLivescoreAdapter(Activity context){
        this.context = context;
    }

    @Override
    public void addMatches(List<Match> matches) {
        items.clear();
        items.addAll(matches);
        notifyDataSetChanged();
    }

    @Override
    public MatchesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.fila_matches, parent, false);
        return new MatchesHolder(context, view);
    }

    @Override
    public void onBindViewHolder(LivescoreHolder holder, int position) {
        // Every holder here is created as a MatchesHolder, so this call runs its bind override on
        // the match at the holder's current position.
        holder.bind(items.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
