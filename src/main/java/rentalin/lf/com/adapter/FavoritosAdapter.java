/*
 * Lists favourites in a RecyclerView, where each entry is either an Item or a Video, and opens
 * WebViewActivity or VideoActivity when a row is tapped. agregarFavoritos swaps in a new list and
 * redraws; RecyclerView then calls onCreateViewHolder to inflate rows and onBindViewHolder to fill
 * each reused holder from the list by its adapter position. A row shows the entry's own image when
 * it has a usable URL, otherwise one of five bundled drawables chosen from the entry's id. Video
 * rows show the play icon and Item rows hide it. The Activity passed in serves both the Picasso
 * loads and the activity launches.
 */
package rentalin.lf.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import rentalin.lf.com.R;
import rentalin.lf.com.model.FavouriteItem;
import rentalin.lf.com.model.Item;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.ui.activity.VideoActivity;
import rentalin.lf.com.ui.activity.WebViewActivity;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FavoritosAdapter extends RecyclerView.Adapter<FavoritosAdapter.FavoritosHolder> {
    /**
     * Backing list owned by the adapter; agregarFavoritos copies entries into it, so later changes
     * to the caller's list do not reach the rows until that list is passed in again.
     */
    private List<FavouriteItem> favoritos = new ArrayList<>();
    /**
     * Activity used as the Picasso context and to start the detail screens; starting from an
     * Activity needs no new-task flag.
     */
    private Activity context;

    public FavoritosAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Replaces every entry with the given ones, in their order, and redraws all rows; an empty
     * list leaves the view empty.
     */
    public void agregarFavoritos(List<FavouriteItem> items) {
        favoritos.clear();
        favoritos.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public FavoritosHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same fila_videos row layout that VideosAdapter uses; attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.fila_videos,parent, false);
        return new FavoritosHolder(view);
    }

    @Override
    public void onBindViewHolder(FavoritosHolder holder, int position) {
        // The holder's current adapter position is the index into favoritos.
        final FavouriteItem favouriteItem = favoritos.get(holder.getAdapterPosition());

        // Clears the recycled row's previous picture so it is not shown while the new one loads or
        // when no case below loads one.
        holder.imagen.setImageDrawable(null);
        holder.titulo.setText(favouriteItem.getTitle());
        holder.description.setText(favouriteItem.getDescription());
        // The remote image is used only when the URL is non-null, non-empty and not the one image
        // URL excluded through Constants; it is fitted and cropped to the view.
        if (favouriteItem.getUrlImage() != null && !favouriteItem.getUrlImage().isEmpty() && !(favouriteItem.getUrlImage().equals(Constants.URL_FOXSPORTS_IMAGE))) {
            Picasso.with(context).load(favouriteItem.getUrlImage()).fit().centerCrop().into(holder.imagen);
        } else {
            // Picks a fallback from the id's character sum modulo 5, so the same favourite always
            // gets the same picture; for example, a sum of 12 gives 12 % 5 = 2 and loads img3. A
            // negative sum would give a negative remainder, which matches no case and leaves the
            // image cleared.
            int image = Utils.sumCharacters(favouriteItem.getIdTime()) % 5;
            switch (image) {
                case 0:
                    Picasso.with(context).load(R.drawable.img1).resize(200, 200).centerCrop().into(holder.imagen);
                    break;
                case 1:
                    Picasso.with(context).load(R.drawable.img2).resize(200, 200).centerCrop().into(holder.imagen);
                    break;
                case 2:
                    Picasso.with(context).load(R.drawable.img3).resize(200, 200).centerCrop().into(holder.imagen);
                    break;
                case 3:
                    Picasso.with(context).load(R.drawable.img4).resize(200, 200).centerCrop().into(holder.imagen);
                    break;
                case 4:
                    Picasso.with(context).load(R.drawable.img5).resize(200, 200).centerCrop().into(holder.imagen);
                    break;
            }
        }

        // Holders are reused across both kinds of entry, so the play overlay is set on every bind:
        // visible for videos, gone for items.
        if (favouriteItem instanceof Item) {
            holder.imgPlay.setVisibility(View.GONE);
        } else if (favouriteItem instanceof Video) {
            holder.imgPlay.setVisibility(View.VISIBLE);
        }

        // The listener captures this bind's favouriteItem and is replaced on each bind, so a
        // recycled row always opens the entry it currently shows.
        holder.itemCompleto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Favourites are always opened by id under KEY_ITEM_ID or KEY_VIDEO_ID, unlike the
                // news and video lists, which may pass the whole object. An empty link opens
                // nothing.
                if (favouriteItem instanceof Item) {
                    if (!favouriteItem.getLink().isEmpty()) {
                        Bundle b = new Bundle();
                        b.putLong(Constants.KEY_ITEM_ID, favouriteItem.getIdTime());

                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtras(b);
                        context.startActivity(intent);
                    }
                } else if (favouriteItem instanceof Video) {
                    if (!favouriteItem.getLink().isEmpty()) {
                        Bundle b = new Bundle();
                        b.putLong(Constants.KEY_VIDEO_ID, favouriteItem.getIdTime());

                        Intent intent = new Intent(context, VideoActivity.class);
                        intent.putExtras(b);
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows favoritos directly, so the count is whatever agregarFavoritos last set.
        return favoritos.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding does not search the layout again;
     * itemCompleto is the whole row and takes the tap.
     */
    public class FavoritosHolder extends RecyclerView.ViewHolder {
        public View itemCompleto;
        public AppCompatTextView titulo;
        public AppCompatTextView description;
        public AppCompatImageView imgPlay;
        public AppCompatImageView imagen;

        public FavoritosHolder(View itemView) {
            super(itemView);

            itemCompleto = itemView;
            titulo = itemView.findViewById(R.id.titulo);
            description = itemView.findViewById(R.id.description);
            imagen = itemView.findViewById(R.id.imagen);
            imgPlay = itemView.findViewById(R.id.imgPlay);
        }
    }
}
