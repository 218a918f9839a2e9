package rentalin.lf.com.adapter.livescore;

import android.support.v7.widget.RecyclerView;

import rentalin.lf.com.model.livescore.Match;

import java.util.List;

/**
 * Base of each league's live-score list: rows are LivescoreHolders, and the fragment hands over
 * every answer of the service through addMatches.
 */
public abstract class LivescoreAdapter extends RecyclerView.Adapter<LivescoreHolder> {

    public abstract void addMatches(List<Match> matches);
}
