/*
 * Lists Video entries in fila_videos rows that show a title, a description and a thumbnail, and
 * opens VideoActivity when a row is tapped. agregarVideos replaces the list and redraws, and
 * onBindViewHolder fills each reused holder by adapter position. Unlike the news and favourites
 * lists, this adapter has no fallback drawable: a video with no image URL shows no thumbnail. The
 * tap check uses the video id, not the link.
 */
package rentalin.lf.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import rentalin.lf.com.R;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.ui.activity.VideoActivity;
import rentalin.lf.com.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideosHolder>{
    /**
     * Adapter-owned list, replaced wholesale by agregarVideos.
     */
    private List<Video> videos = new ArrayList<>();
    private Activity context;

    public VideosAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Clears, then copies the given videos in order and redraws all rows.
     */
    public void agregarVideos(List<Video> items) {
        videos.clear();
        videos.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public VideosHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.fila_videos,parent, false);
        return new VideosHolder(view);
    }

    @Override
    public void onBindViewHolder(VideosHolder holder, int position) {
        final Video video = videos.get(holder.getAdapterPosition());

        // Removes the recycled row's old thumbnail before the new load starts.
        holder.imagen.setImageDrawable(null);
        holder.titulo.setText(video.getTitle());
        holder.description.setText(video.getDescription());
        // Picasso refuses an empty path; a video without a thumbnail shows none, as with null.
        Picasso.with(context).load(TextUtils.isEmpty(video.getUrlImage()) ? null : video.getUrlImage()).fit().centerCrop().into(holder.imagen);

        holder.itemCompleto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the player only for a non-null, non-empty video id; the link is not
                // checked here.
                if (video.getVideoId() != null && !video.getVideoId().isEmpty()) {
                    Bundle b = new Bundle();
                    // Saved videos pass only KEY_VIDEO_ID; unsaved ones travel whole as a
                    // Serializable under KEY_VIDEO.
                    if (video.isShouldSave())
                        b.putLong(Constants.KEY_VIDEO_ID, video.getIdTime());
                    else
                        b.putSerializable(Constants.KEY_VIDEO, video);

                    Intent intent = new Intent(context, VideoActivity.class);
                    intent.putExtras(b);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count always tracks the list last set by agregarVideos.
        return videos.size();
    }

    public class VideosHolder extends RecyclerView.ViewHolder{
        public View itemCompleto;
        public AppCompatTextView titulo;
        public AppCompatTextView description;
        public AppCompatImageView imagen;

        /**
         * Caches the row's views; although fila_videos is also used for favourites, this holder
         * does not look up imgPlay.
         */
        public VideosHolder(View itemView) {
            super(itemView);

            itemCompleto = itemView;
            titulo = itemView.findViewById(R.id.titulo);
            description = itemView.findViewById(R.id.description);
            imagen = itemView.findViewById(R.id.imagen);
        }
    }
}
