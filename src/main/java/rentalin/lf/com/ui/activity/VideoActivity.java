package rentalin.lf.com.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.squareup.picasso.Picasso;

import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.databinding.ActivityVideoBinding;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;

/**
 * Shows a video's picture, title and description, plays it in the YouTube app (or its web page)
 * and marks or unmarks it as favourite. The video comes by id (stored ones, "video_id") or whole
 * (a game's videos, "video").
 */
public class VideoActivity extends AppCompatActivity {

    private ActivityVideoBinding mBinding;
    private Video mVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video);

        mVideo = getVideo(getIntent().getExtras());
        // Without a video there is nothing to show.
        if (mVideo == null) {
            finish();
            return;
        }

        initActionBar();

        // Picasso refuses an empty path; a video without a thumbnail shows none, as with null.
        Picasso.with(this).load(TextUtils.isEmpty(mVideo.getUrlImage()) ? null : mVideo.getUrlImage()).fit().centerCrop().into(mBinding.imagen);
        mBinding.titulo.setText(mVideo.getTitle());
        mBinding.description.setText(mVideo.getDescription());

        View.OnClickListener play = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.watchYoutubeVideo(VideoActivity.this, mVideo.getVideoId());
            }
        };
        mBinding.buttonPlay.setOnClickListener(play);
        mBinding.imagen.setOnClickListener(play);
    }

    private Video getVideo(Bundle extras) {
        if (extras == null) {
            return null;
        }
        if (extras.containsKey(Constants.KEY_VIDEO_ID)) {
            return DBWrapper.getVideo(this, String.valueOf(extras.getLong(Constants.KEY_VIDEO_ID)));
        }
        Video video = (Video) extras.getSerializable(Constants.KEY_VIDEO);
        if (video == null) {
            return null;
        }
        // A game's video starred earlier is already stored: the stored row knows its star.
        Video stored = DBWrapper.getVideo(this, String.valueOf(video.getIdTime()));
        return stored != null ? stored : video;
    }

    /**
     * The window's action bar (the screen's theme has one) carries the back arrow and the star.
     */
    private void initActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_favourite, menu);
        menu.findItem(R.id.menuFavourite).setTitle(mVideo.isFavourite() ?
                R.string.favs_unmarkFavourite : R.string.favs_markFavourite);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            case R.id.menuFavourite: {
                setFavourite(!mVideo.isFavourite());
                invalidateOptionsMenu();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    private void setFavourite(boolean favourite) {
        // saveVideos inserts on every call, so a video is stored only when no row has its id yet.
        if (DBWrapper.getVideo(this, String.valueOf(mVideo.getIdTime())) == null) {
            DBWrapper.saveVideos(this, mVideo);
        }
        DBWrapper.setVideoFavourite(this, mVideo.getIdTime(), favourite);
        mVideo.setFavourite(favourite ? 1 : 0);
    }
}
