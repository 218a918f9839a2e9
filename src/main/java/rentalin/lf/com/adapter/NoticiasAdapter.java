/*
 * Lists Items in fila_misnoticias rows that show a title, a date formatted from the item's id time
 * and an image, and opens WebViewActivity when a row is tapped. agregarNoticias replaces the list
 * and redraws; RecyclerView inflates rows through onCreateViewHolder and fills each reused holder
 * by adapter position in onBindViewHolder. The image follows the same rule as in the favourites
 * list: a usable remote URL is loaded, otherwise one of five bundled drawables is picked from the
 * id. A tap passes either the id or the whole Item, depending on whether the item is saved.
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
import rentalin.lf.com.model.Item;
import rentalin.lf.com.ui.activity.WebViewActivity;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class NoticiasAdapter extends RecyclerView.Adapter<NoticiasAdapter.MisNoticiasHolder> {
    /**
     * Adapter-owned list, cleared and refilled by agregarNoticias.
     */
    private List<Item> items = new ArrayList<>();
    private Activity context;

    public NoticiasAdapter(Activity context){
        this.context = context;
    }

    /**
     * Clears, then copies all of lista in order and redraws every row; an empty list empties the
     * view.
     */
    public void agregarNoticias(List<Item> lista){
        items.clear();
        items.addAll(lista);
        notifyDataSetChanged();
    }

    @Override
    public MisNoticiasHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.fila_misnoticias, parent, false);
        return new MisNoticiasHolder(view);
    }

    @Override
    public void onBindViewHolder(MisNoticiasHolder holder, int position) {
        // Indexed by the holder's current adapter position.
        final Item item = items.get(holder.getAdapterPosition());

        // Drops the picture left from the recycled row before the new one is chosen.
        holder.imagen.setImageDrawable(null);
        holder.titulo.setText(item.getTitle());
        // The id is also a time value: the shared Constants.formatDateFilaNoticias formats it as
        // the row's date.
        holder.fecha.setText(Constants.formatDateFilaNoticias.format(item.getIdTime()));
        // A remote image is loaded, cropped to 200 by 200, only for a non-null, non-empty URL
        // other than the image URL excluded through Constants.
        if (item.getUrlImage() != null && !item.getUrlImage().isEmpty() && !(item.getUrlImage().equals(Constants.URL_FOXSPORTS_IMAGE))) {
            Picasso.with(context).load(item.getUrlImage()).resize(200,200).centerCrop().into(holder.imagen);
        } else {
            // The fallback comes from the id's character sum modulo 5 and picks one of img1 to
            // img5; a sum of 23 gives 23 % 5 = 3 and loads img4, and the same item always gets the
            // same picture.
            int image = Utils.sumCharacters(item.getIdTime()) % 5;
            switch (image) {
                case 0:
                    Picasso.with(context).load(R.drawable.img1).resize(200,200).centerCrop().into(holder.imagen);
                    break;
                case 1:
                    Picasso.with(context).load(R.drawable.img2).resize(200,200).centerCrop().into(holder.imagen);
                    break;
                case 2:
                    Picasso.with(context).load(R.drawable.img3).resize(200,200).centerCrop().into(holder.imagen);
                    break;
                case 3:
                    Picasso.with(context).load(R.drawable.img4).resize(200,200).centerCrop().into(holder.imagen);
                    break;
                case 4:
                    Picasso.with(context).load(R.drawable.img5).resize(200,200).centerCrop().into(holder.imagen);
                    break;
            }
        }


        // Set again on every bind, so the listener always holds the item this row now shows; an
        // item with an empty link makes the tap do nothing.
        holder.itemCompleto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!item.getLink().isEmpty()) {
                    Bundle b = new Bundle();
                    // Saved items go by id only; unsaved ones go whole as a Serializable under
                    // KEY_ITEM, for the web view to read from the bundle.
                    if (item.isShouldSave())
                        b.putLong(Constants.KEY_ITEM_ID, item.getIdTime());
                    else
                        b.putSerializable(Constants.KEY_ITEM, item);

                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtras(b);
                    context.startActivity(intent);
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MisNoticiasHolder extends RecyclerView.ViewHolder {
        public View itemCompleto;
        public AppCompatTextView titulo;
        public AppCompatTextView subtitulo;
        public AppCompatTextView fecha;
        public AppCompatImageView imagen;

        /**
         * Finds the row's views once; itemCompleto is the whole row and receives the tap.
         */
        public MisNoticiasHolder(View itemView) {
            super(itemView);

            itemCompleto = itemView;
            titulo = itemView.findViewById(R.id.titulo);
            subtitulo = itemView.findViewById(R.id.subtitulo);
            fecha = itemView.findViewById(R.id.fecha);
            imagen = itemView.findViewById(R.id.imagen);
        }
    }
}
