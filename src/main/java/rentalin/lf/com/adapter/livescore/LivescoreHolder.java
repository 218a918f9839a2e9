/*
 * Base row holder for the livescore list. It looks up the shared match-card views once, then on
 * each bind picks a display strategy from the match status, wires a tap that opens a
 * league-specific detail screen and loads both team logos. Subclasses map the neutral first/second
 * views to home and away through the abstract getters and supply the logo lookup. resetViews
 * returns a recycled row to a neutral state before binding. The live icon pulses until resetViews
 * detaches its listener, and downloaded logos are stored as Base64 through DBWrapper so later
 * binds can skip the network.
 */
package rentalin.lf.com.adapter.livescore;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.ui.activity.detail.LaLigaLivescoreDetailActivity;
import rentalin.lf.com.ui.activity.detail.LivescoreDetailActivity;
import rentalin.lf.com.ui.activity.detail.NBALivescoreDetailActivity;
import rentalin.lf.com.ui.activity.detail.NFLLivescoreDetailActivity;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.ImageUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Views are found by id in a layout expected to hold all twelve ids. The first/second pairs carry
 * no home/away meaning here; subclasses give them one.
 */
public abstract class LivescoreHolder extends RecyclerView.ViewHolder {

    /**
     * Used for strings, Picasso and starting the detail activity; the adapters pass their Activity
     * here.
     */
    protected Context mContext;
    protected View itemCompleto;

    protected CardView cardview;
    protected AppCompatImageView firstLogo;
    protected AppCompatTextView  firstTeam;
    protected AppCompatTextView  firstScore;
    protected AppCompatImageView firstIcon;
    protected AppCompatImageView secondLogo;
    protected AppCompatTextView  secondTeam;
    protected AppCompatTextView  secondScore;
    protected AppCompatImageView secondIcon;
    protected AppCompatTextView  scheduleFirst;
    protected AppCompatTextView  scheduleSecond;
    protected AppCompatImageView iconMatchLive;

    /**
     * Built once per holder from pattern strings in resources with the default locale.
     * dateFormatter fills the date line and hourFormatter the time line.
     */
    protected DateFormat hourFormatter;
    protected DateFormat dateFormatter;

    public LivescoreHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        itemCompleto = itemView;

        cardview       = itemView.findViewById(R.id.cardview);
        firstLogo      = itemView.findViewById(R.id.firstLogo);
        firstTeam      = itemView.findViewById(R.id.firstTeam);
        firstScore     = itemView.findViewById(R.id.firstScore);
        firstIcon      = itemView.findViewById(R.id.firstIcon);
        secondLogo     = itemView.findViewById(R.id.secondLogo);
        secondTeam     = itemView.findViewById(R.id.secondTeam);
        secondScore    = itemView.findViewById(R.id.secondScore);
        secondIcon     = itemView.findViewById(R.id.secondIcon);
        scheduleFirst  = itemView.findViewById(R.id.scheduleFirst);
        scheduleSecond = itemView.findViewById(R.id.scheduleSecond);
        iconMatchLive  = itemView.findViewById(R.id.iconMatchLive);

        hourFormatter = new SimpleDateFormat(mContext.getString(R.string.patternHourFormatter), Locale.getDefault());
        dateFormatter = new SimpleDateFormat(mContext.getString(R.string.patternDateFormatter), Locale.getDefault());
    }

    /**
     * Each status from 1 to 5 runs exactly one strategy; any other status leaves the schedule and
     * score views untouched, which is why subclasses reset first. The click listener and both
     * logos are set whatever the status. Example: status 3 with a home win shows both scores, the
     * select mark on the home icon, the period, and the start date.
     */
    public void bind(Match match) {

        // getLongStartTime is taken as epoch milliseconds, as Date(long) expects.
        Date dateStart = new Date(match.getLongStartTime());

        // status: 1 not started, 2 in progress, 3 finished, 4 delayed, 5 postponed
        if (match.getStatus() == 1) {
            notStartedStrategy(dateStart);
        } else if (match.getStatus() == 2) {
            inProgressStrategy(match);
        } else if (match.getStatus() == 3) {
            finishedStrategy(match, dateStart);
        } else if (match.getStatus() == 4) {
            delayStrategy(match);
        } else if (match.getStatus() == 5) {
            postponedStrategy();
        }

        setCardViewOnClickListener(match);

        // Logos are set after the strategies; the subclass decides whether a cached copy or a
        // download fills each view.
        setImageLogo(match.getHomeTeamAbbrev(), getHomeLogo());
        setImageLogo(match.getAwayTeamAbbrev(), getAwayLogo());
    }

    abstract public void setImageLogo(String teamAbbrev, final AppCompatImageView imgView);

    abstract public AppCompatImageView getHomeLogo();

    abstract public AppCompatTextView  getHomeTeam();

    abstract public AppCompatTextView getHomeScore();

    abstract public AppCompatImageView getHomeIcon();

    abstract public AppCompatImageView getAwayLogo();

    abstract public AppCompatTextView  getAwayTeam();

    abstract public AppCompatTextView getAwayScore();

    abstract public AppCompatImageView getAwayIcon();

    /**
     * The listener captures this match, so every bind replaces the previous listener and a
     * recycled row never opens the old match.
     */
    protected void setCardViewOnClickListener(final Match match) {
        cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, getLivescoreDetailActivity());
                Bundle args = new Bundle();
                // The match travels as a Serializable extra under KEY_MATCH.
                args.putSerializable(LivescoreDetailActivity.KEY_MATCH, match);
                intent.putExtras(args);
                mContext.startActivity(intent);
            }
        });
    }

    // league ids: 2 NFL, 4 NBA, 13 La Liga
    protected Class<?> getLivescoreDetailActivity() {
        // The screen follows the app-wide league constant, not anything in the match. For any id
        // other than the three listed, the method returns null.
        if (Constants.LUNOSOFTWARE_LEAGUE_ID.intValue() == 2) {
            return NFLLivescoreDetailActivity.class;
        } else if (Constants.LUNOSOFTWARE_LEAGUE_ID.intValue() == 4) {
            return NBALivescoreDetailActivity.class;
        } else if (Constants.LUNOSOFTWARE_LEAGUE_ID.intValue() == 13) {
            return LaLigaLivescoreDetailActivity.class;
        }
        return null;
    }

    /**
     * Hides both scores and result icons, leaving only the start date on the first line and the
     * start time on the second.
     */
    protected void notStartedStrategy(Date dateStart) {
        getHomeScore().setVisibility(View.GONE);
        getAwayScore().setVisibility(View.GONE);
        getHomeIcon().setVisibility(View.GONE);
        getAwayIcon().setVisibility(View.GONE);
        scheduleFirst.setText(dateFormatter.format(dateStart));
        scheduleSecond.setText(hourFormatter.format(dateStart));
    }

    /**
     * Shows the current scores and sets the schedule text to the live colour, with the period
     * above the game clock. It also makes the live icon visible and pulsing. Subclasses may extend
     * this, as the NFL holder does for possession.
     */
    protected void inProgressStrategy(Match match) {
        getHomeScore().setText(String.valueOf(match.getHomeScore()));
        getAwayScore().setText(String.valueOf(match.getAwayScore()));
        iconMatchLive.setVisibility(View.VISIBLE);
        beatAnimation(iconMatchLive.getContext());
        scheduleFirst.setTextColor(ContextCompat.getColor(scheduleFirst.getContext(), R.color.liveColor));
        scheduleSecond.setTextColor(ContextCompat.getColor(scheduleSecond.getContext(), R.color.liveColor));
        scheduleFirst.setText(match.getPeriod(mContext));
        scheduleSecond.setText(match.getGameTime());
    }

    /**
     * The select drawable marks the winning side. NONE hides both icons, and any value other than
     * NONE or HOME is shown as an away win.
     */
    protected void finishedStrategy(Match match, Date dateStart) {
        getHomeScore().setText(String.valueOf(match.getHomeScore()));
        getAwayScore().setText(String.valueOf(match.getAwayScore()));

        if (match.getWinTeam() == EnumHomeAway.NONE) {
            getHomeIcon().setVisibility(View.INVISIBLE);
            getAwayIcon().setVisibility(View.INVISIBLE);
        } else if (match.getWinTeam() == EnumHomeAway.HOME) {
            getHomeIcon().setImageResource(R.drawable.ic_select);
            getHomeIcon().setVisibility(View.VISIBLE);
        } else {
            getAwayIcon().setImageResource(R.drawable.ic_select);
            getAwayIcon().setVisibility(View.VISIBLE);
        }
        // The final period takes the first line and the start date replaces the hour on the
        // second.
        scheduleFirst.setText(match.getPeriod(mContext));
        scheduleSecond.setText(dateFormatter.format(dateStart));
    }

    /**
     * Same display as in progress, with the live colour and a visible live icon, but the beat
     * animation is not started.
     */
    protected void delayStrategy(Match match) {
        getHomeScore().setText(String.valueOf(match.getHomeScore()));
        getAwayScore().setText(String.valueOf(match.getAwayScore()));
        scheduleFirst.setText(match.getPeriod(mContext));
        scheduleSecond.setText(match.getGameTime());
        iconMatchLive.setVisibility(View.VISIBLE);
        scheduleFirst.setTextColor(ContextCompat.getColor(scheduleFirst.getContext(), R.color.liveColor));
        scheduleSecond.setTextColor(ContextCompat.getColor(scheduleSecond.getContext(), R.color.liveColor));
    }

    /**
     * Only the postponed text remains. The second schedule line is set to GONE so it takes no
     * space, and scores and icons keep whatever resetViews left.
     */
    protected void postponedStrategy() {
        scheduleFirst.setText(scheduleFirst.getContext().getString(R.string.postponed));
        scheduleSecond.setVisibility(View.GONE);
    }

    /**
     * Undoes every change any strategy can make: empty visible scores, hidden icons, black
     * schedule text and no live icon. Both logos fall back to the no-logo drawable until
     * setImageLogo replaces them. The NBA and NFL holders call this first in bind, because a
     * recycled row still carries the previous match's state.
     */
    protected void resetViews() {
        getHomeScore().setText("");
        getAwayScore().setText("");
        getHomeScore().setVisibility(View.VISIBLE);
        getAwayScore().setVisibility(View.VISIBLE);
        getHomeIcon().setVisibility(View.INVISIBLE);
        getAwayIcon().setVisibility(View.INVISIBLE);
        iconMatchLive.setVisibility(View.GONE);
        scheduleFirst.setVisibility(View.VISIBLE);
        scheduleFirst.setTextColor(Color.BLACK);
        scheduleFirst.setText("");
        scheduleSecond.setVisibility(View.VISIBLE);
        scheduleSecond.setText("");
        scheduleSecond.setTextColor(Color.BLACK);
        // Clearing ends the beat, and its listener would start it again on the new match's row.
        if (iconMatchLive.getAnimation() != null) {
            iconMatchLive.getAnimation().setAnimationListener(null);
        }
        iconMatchLive.clearAnimation();
        // A download started for the match this row showed before would land on the new match.
        Picasso.with(mContext).cancelRequest(getHomeLogo());
        Picasso.with(mContext).cancelRequest(getAwayLogo());
        getHomeLogo().setImageResource(R.drawable.ic_without_logo14);
        getAwayLogo().setImageResource(R.drawable.ic_without_logo14);
    }

    /**
     * Each time the beat ends, a fresh copy is loaded and started with the same listener, which
     * gives an endless pulse. It stops only when resetViews removes the listener from the running
     * animation and clears it.
     */
    protected void beatAnimation(final Context context) {
        final Animation anim = AnimationUtils.loadAnimation(context, R.anim.beat);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A new instance is loaded on each end; the finished one is not restarted.
                Animation anim = AnimationUtils.loadAnimation(context, R.anim.beat);
                anim.setAnimationListener(this);
                iconMatchLive.startAnimation(anim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        iconMatchLive.startAnimation(anim);
    }

    /**
     * An empty URL starts nothing, so the no-logo drawable from resetViews stays. On success the
     * displayed bitmap is encoded to Base64 and stored under the team abbreviation, so the next
     * setImageLogo for that team reads the database instead. On error the placeholder stays and
     * nothing is saved.
     */
    protected void setImage(final AppCompatImageView imgView, String urlImg, final String teamAbbrev){
        if (!urlImg.isEmpty()) {
            Picasso.with(imgView.getContext())
                    .load(urlImg)
                    .placeholder(ContextCompat.getDrawable(imgView.getContext(), R.drawable.ic_without_logo14))
                    .into(imgView, new Callback() {
                        @Override
                        public void onSuccess() {
                            // Reads the bitmap back from the view after Picasso has set it, so the
                            // cast expects a BitmapDrawable there.
                            String imgStr = ImageUtils.bitmap2Base64(((BitmapDrawable)imgView.getDrawable()).getBitmap());
                            DBWrapper.saveLogo(imgView.getContext(), teamAbbrev, imgStr);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }
}
