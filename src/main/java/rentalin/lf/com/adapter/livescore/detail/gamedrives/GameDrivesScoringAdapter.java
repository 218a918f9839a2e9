/*
 * Shows a scoring list made of two kinds of rows in a RecyclerView: header rows with a time and
 * the away and home team names, and description rows with a time, both scores, a text and the
 * scoring team's logo. Each item reports its own view type through getType(), onCreateViewHolder
 * inflates the layout for that type, and onBindViewHolder passes the item to the holder's bind,
 * which casts it to the matching item class. agregarItems replaces the whole list and redraws
 * every row, so there is no partial update path.
 */
package rentalin.lf.com.adapter.livescore.detail.gamedrives;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class GameDrivesScoringAdapter
        extends RecyclerView.Adapter<BaseGameDrivesViewHolder> {

    private Activity context;
    private List<BaseGameDrivesItem> items = new ArrayList<>();

    public GameDrivesScoringAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Clears the list and then copies the given elements into the adapter's own list, so later
     * changes to the caller's list are not seen; a null argument leaves the adapter empty.
     */
    public void agregarItems(List<BaseGameDrivesItem> items) {
        this.items.clear();
        this.items.addAll(items == null ? new ArrayList<BaseGameDrivesItem>() : items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseGameDrivesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 0 = cabecera, 1 = descripción
        switch (viewType) {
            // The type comes from getItemViewType, which returns the item's getType(): 0 is a
            // header and 1 is a description; only these two values get a holder.
            case 0:
                final View headerItem = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fila_game_drives_scoring_header, parent, false);
                return new HeaderViewHolder(headerItem);
            case 1:
                final View descriptionItem = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fila_game_drives_scoring_description, parent, false);
                return new DescriptionViewHolder(descriptionItem);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseGameDrivesViewHolder holder, int position) {
        holder.bind(items.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    public class HeaderViewHolder
            extends BaseGameDrivesViewHolder {

        public View itemCompleto;
        private AppCompatTextView time;
        private AppCompatTextView leftName;
        private AppCompatTextView rightName;

        public HeaderViewHolder(View itemCompleto) {
            super(itemCompleto);
            this.itemCompleto = itemCompleto;

            time = itemCompleto.findViewById(R.id.time);
            leftName = itemCompleto.findViewById(R.id.leftName);
            rightName = itemCompleto.findViewById(R.id.rightName);
        }

        @Override
        protected void resetViews() {
            time.setText("");
            leftName.setText("");
            rightName.setText("");
        }

        @Override
        public void bind(final BaseGameDrivesItem baseItem) {
            super.bind(baseItem);

            // The cast depends on getType() returning 0 only for HeaderGameDrivesScoringItem; any
            // other class reporting type 0 throws ClassCastException here.
            final HeaderGameDrivesScoringItem item = (HeaderGameDrivesScoringItem) baseItem;
            time.setText(item.getTime());
            // Home goes in the right column and away in the left, the same sides the description
            // rows use for the scores.
            rightName.setText(item.getHomeName());
            leftName.setText(item.getAwayName());

        }
    }

    public class DescriptionViewHolder
            extends BaseGameDrivesViewHolder {

        public View itemCompleto;
        private AppCompatTextView time;
        private AppCompatImageView logo;
        private AppCompatTextView leftScore;
        private AppCompatTextView rightScore;
        private AppCompatTextView description;

        public DescriptionViewHolder(View itemCompleto) {
            super(itemCompleto);
            this.itemCompleto = itemCompleto;

            time = itemCompleto.findViewById(R.id.time);
            logo = itemCompleto.findViewById(R.id.logo);
            leftScore = itemCompleto.findViewById(R.id.leftScore);
            rightScore = itemCompleto.findViewById(R.id.rightScore);
            description = itemCompleto.findViewById(R.id.description);
        }

        @Override
        protected void resetViews() {
            time.setText("");
            // bind sets a bitmap only when a logo is found, so restoring the placeholder here
            // keeps a recycled row from showing the previous team's logo.
            logo.setImageResource(R.drawable.ic_without_logo14);
            leftScore.setText("");
            rightScore.setText("");
            description.setText("");
            // bind only ever sets one side to bold, so the normal weight has to be put back here
            // for both scores.
            leftScore.setTypeface(null, Typeface.NORMAL);
            rightScore.setTypeface(null, Typeface.NORMAL);
        }

        @Override
        public void bind(final BaseGameDrivesItem baseItem) {
            super.bind(baseItem);

            final DescriptionGameDrivesScoringItem item = (DescriptionGameDrivesScoringItem) baseItem;
            time.setText(item.getTime());

            rightScore.setText(item.getHomeScore());
            leftScore.setText(item.getAwayScore());
            description.setText(item.getDescription());

            // The side that scored is bolded; if the value is neither HOME nor AWAY, neither score
            // is changed.
            if(item.getHomeAwayWinPoint() == EnumHomeAway.HOME){
                rightScore.setTypeface(null, Typeface.BOLD);
            }else if(item.getHomeAwayWinPoint() == EnumHomeAway.AWAY){
                leftScore.setTypeface(null, Typeface.BOLD);
            }

            // The stored logo is looked up by the scoring team's name and decoded from base64 into
            // a bitmap; when the lookup returns null the current image is left in place.
            final String base64Logo = DBWrapper.getLogo(logo.getContext(), item.getTeamNameWinPoint());
            if(base64Logo != null){
                logo.setImageBitmap(ImageUtils.base64Str2Bitmap(base64Logo));
            }

        }
    }
}
