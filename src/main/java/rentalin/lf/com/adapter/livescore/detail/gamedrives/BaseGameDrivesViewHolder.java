package rentalin.lf.com.adapter.livescore.detail.gamedrives;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holders are reused, so bind first clears what the previous item left in the views.
 */
public abstract class BaseGameDrivesViewHolder extends RecyclerView.ViewHolder {

    public BaseGameDrivesViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void resetViews();

    public void bind(BaseGameDrivesItem item) {
        resetViews();
    }
}
