/*
 * Gives the base detail activity the NFL answers for the match in mMatch. Names and colours come
 * from NFLConstantsTeam, looked up by abbreviation, and toolbar text uses the base's
 * PLACEHOLDER_TOOLBAR_RESULT. As on the NBA screen, each home getter returns a right view of
 * mBinding and each away getter a left one.
 */
package rentalin.lf.com.ui.activity.detail;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;

import rentalin.lf.com.model.livescore.NFLConstantsTeam;

/**
 * NFL match detail: the away team on the left and the home team on the right, as in the list
 * rows.
 */
public class NFLLivescoreDetailActivity extends LivescoreDetailActivity {

    /**
     * From the away team's colour on the left to the home team's on the right, both opaque.
     */
    @Override
    public GradientDrawable getGradientDrawable() {
        // The away colour comes first in the array, so it sits on the left. Color.parseColor
        // throws IllegalArgumentException if getColor returns a string it cannot read.
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                Color.parseColor(NFLConstantsTeam.getColor(mMatch.getAwayTeamAbbrev(), "FF")),
                Color.parseColor(NFLConstantsTeam.getColor(mMatch.getHomeTeamAbbrev(), "FF"))});
    }

    @Override
    public String getHomeName() {
        // Names stay tied to home and away; only the views they land in are swapped.
        return NFLConstantsTeam.getName(mMatch.getHomeTeamAbbrev(), mMatch.getHomeTeamName());
    }

    @Override
    public String getAwayName() {
        return NFLConstantsTeam.getName(mMatch.getAwayTeamAbbrev(), mMatch.getAwayTeamName());
    }

    /**
     * "away - home", e.g. "17 - 24".
     */
    @Override
    public String getToolbarResultWithResult() {
        // The arguments are swapped to put away first; the placeholder is the same one LaLiga
        // uses.
        return String.format(PLACEHOLDER_TOOLBAR_RESULT, mMatch.getAwayScore(), mMatch.getHomeScore());
    }

    /**
     * "away - home" abbreviations, e.g. "DEN - KC".
     */
    @Override
    public String getToolbarResultWithoutResult() {
        return String.format(PLACEHOLDER_TOOLBAR_RESULT, mMatch.getAwayTeamAbbrev(), mMatch.getHomeTeamAbbrev());
    }

    /**
     * Every toolbar and header getter here must keep away on the left, in step with the gradient
     * and the toolbar text.
     */
    @Override
    public AppCompatImageView getToolbarHomeIcon() {
        return mBinding.toolbarRightIcon;
    }

    @Override
    public AppCompatImageView getToolbarAwayIcon() {
        return mBinding.toolbarLeftIcon;
    }

    @Override
    public AppCompatTextView getHeaderHomeName() {
        return mBinding.headerRightName;
    }

    @Override
    public AppCompatTextView getHeaderHomeResult() {
        return mBinding.headerRightResult;
    }

    @Override
    public AppCompatImageView getHeaderHomeIcon() {
        return mBinding.headerRightIcon;
    }

    @Override
    public AppCompatTextView getHeaderAwayName() {
        return mBinding.headerLeftName;
    }

    @Override
    public AppCompatTextView getHeaderAwayResult() {
        return mBinding.headerLeftResult;
    }

    @Override
    public AppCompatImageView getHeaderAwayIcon() {
        return mBinding.headerLeftIcon;
    }
}
