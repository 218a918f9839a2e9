/*
 * Gives the base detail activity the LaLiga answers for the match in mMatch. Team names and
 * colours come from LaLigaConstantsTeam, looked up by abbreviation. Toolbar text is built with the
 * base's PLACEHOLDER_TOOLBAR_RESULT. Each home getter returns a left view of mBinding, and each
 * away getter returns a right one.
 */
package rentalin.lf.com.ui.activity.detail;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;

import rentalin.lf.com.model.livescore.LaLigaConstantsTeam;

/**
 * LaLiga match detail: the home team on the left and the away team on the right, as in the list
 * rows.
 */
public class LaLigaLivescoreDetailActivity extends LivescoreDetailActivity {

    /**
     * From the home team's colour on the left to the away team's on the right, both opaque.
     */
    @Override
    public GradientDrawable getGradientDrawable() {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so getColor
        // must give a parsable colour for both abbreviations.
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                Color.parseColor(LaLigaConstantsTeam.getColor(mMatch.getHomeTeamAbbrev(), "FF")),
                Color.parseColor(LaLigaConstantsTeam.getColor(mMatch.getAwayTeamAbbrev(), "FF"))});
    }

    @Override
    public String getHomeName() {
        // The match's own team name is passed to the LaLiga table along with the abbreviation.
        return LaLigaConstantsTeam.getName(mMatch.getHomeTeamAbbrev(), mMatch.getHomeTeamName());
    }

    @Override
    public String getAwayName() {
        return LaLigaConstantsTeam.getName(mMatch.getAwayTeamAbbrev(), mMatch.getAwayTeamName());
    }

    /**
     * "home - away", e.g. "2 - 1".
     */
    @Override
    public String getToolbarResultWithResult() {
        // The home score goes first, the same order as the left-to-right header; the NBA and NFL
        // screens pass the away score first.
        return String.format(PLACEHOLDER_TOOLBAR_RESULT, mMatch.getHomeScore(), mMatch.getAwayScore());
    }

    /**
     * "home - away" abbreviations, e.g. "RM - BAR".
     */
    @Override
    public String getToolbarResultWithoutResult() {
        return String.format(PLACEHOLDER_TOOLBAR_RESULT, mMatch.getHomeTeamAbbrev(), mMatch.getAwayTeamAbbrev());
    }

    /**
     * Every toolbar and header getter must keep home on the left, in step with the gradient and
     * the toolbar text, or the icons and names end up on the wrong side.
     */
    @Override
    public AppCompatImageView getToolbarHomeIcon() {
        return mBinding.toolbarLeftIcon;
    }

    @Override
    public AppCompatImageView getToolbarAwayIcon() {
        return mBinding.toolbarRightIcon;
    }

    @Override
    public AppCompatTextView getHeaderHomeName() {
        return mBinding.headerLeftName;
    }

    @Override
    public AppCompatTextView getHeaderHomeResult() {
        return mBinding.headerLeftResult;
    }

    @Override
    public AppCompatImageView getHeaderHomeIcon() {
        return mBinding.headerLeftIcon;
    }

    @Override
    public AppCompatTextView getHeaderAwayName() {
        return mBinding.headerRightName;
    }

    @Override
    public AppCompatTextView getHeaderAwayResult() {
        return mBinding.headerRightResult;
    }

    @Override
    public AppCompatImageView getHeaderAwayIcon() {
        return mBinding.headerRightIcon;
    }
}
