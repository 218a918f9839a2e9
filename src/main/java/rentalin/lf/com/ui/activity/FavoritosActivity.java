/*
 * Shows the favourites list. onCreate binds the layout, sets up the toolbar and an empty adapter,
 * and starts an ad request. onResume fills the adapter from the database each time the screen
 * comes back to the front. obtenerFavoritos hands the rows to the adapter, then swaps the list for
 * an empty-state view when there are none. The toolbar's up arrow acts as the back button.
 */
package rentalin.lf.com.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.FavoritosAdapter;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.databinding.ActivityFavoritosBinding;
import rentalin.lf.com.model.FavouriteItem;

import java.util.List;

/**
 * Lists the starred entries and videos, newest first. A row reopens its article or video by id.
 */
public class FavoritosActivity extends AppCompatActivity {

    /**
     * Created in onCreate; every later method reads views through it, so none of them may run
     * before onCreate.
     */
    private ActivityFavoritosBinding mBinding;
    private FavoritosAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_favoritos);

        initToolbar();

        // Created empty here; rows arrive only in onResume, which runs after onCreate.
        mAdapter = new FavoritosAdapter(this);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(mAdapter);

        mBinding.adView.loadAd(new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build());
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.customToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.favs_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return: a star set or cleared in the article or video screen shows
        // here at once.
        obtenerFavoritos();
    }

    private void obtenerFavoritos() {
        List<FavouriteItem> favoritos = DBWrapper.getFavoritos(this);
        mAdapter.agregarFavoritos(favoritos);

        // Visibility follows the list just read, so an empty result shows the no-favourites view
        // instead of a blank list; favoritos must not be null, or isEmpty throws.
        if (favoritos.isEmpty()) {
            mBinding.recyclerview.setVisibility(View.GONE);
            mBinding.contentNoFavs.setVisibility(View.VISIBLE);
        } else {
            mBinding.contentNoFavs.setVisibility(View.GONE);
            mBinding.recyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
