package rentalin.lf.com.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebViewClient;

import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.databinding.ActivityWebViewBinding;
import rentalin.lf.com.model.Item;
import rentalin.lf.com.utils.Constants;

/**
 * Shows a news entry's page. The entry comes by id (stored ones, "item_id") or whole (a game's
 * news, "item"); the star in the menu marks or unmarks it as favourite.
 */
public class WebViewActivity extends AppCompatActivity {

    private ActivityWebViewBinding mBinding;
    private Item mItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

        mItem = getItem(getIntent().getExtras());
        // Without an entry there is nothing to show.
        if (mItem == null) {
            finish();
            return;
        }

        initActionBar();

        // Links followed inside the page stay in this view instead of leaving for a browser.
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.loadUrl(mItem.getLink());
    }

    private Item getItem(Bundle extras) {
        if (extras == null) {
            return null;
        }
        if (extras.containsKey(Constants.KEY_ITEM_ID)) {
            return DBWrapper.getEntrada(this, String.valueOf(extras.getLong(Constants.KEY_ITEM_ID)));
        }
        Item item = (Item) extras.getSerializable(Constants.KEY_ITEM);
        if (item == null) {
            return null;
        }
        // A game's entry starred earlier is already stored: the stored row knows its star.
        Item stored = DBWrapper.getEntrada(this, String.valueOf(item.getIdTime()));
        return stored != null ? stored : item;
    }

    /**
     * The window's action bar (the screen's theme has one) carries the back arrow and the star.
     */
    private void initActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(mItem.getTitle());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_favourite, menu);
        menu.findItem(R.id.menuFavourite).setTitle(mItem.isFavourite() ?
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
                setFavourite(!mItem.isFavourite());
                invalidateOptionsMenu();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    private void setFavourite(boolean favourite) {
        // saveEntrada stores the entry only when no row has its id yet, so a game's entry is
        // stored before its flag is written.
        DBWrapper.saveEntrada(this, String.valueOf(mItem.getIdTime()), mItem.getTitle(),
                mItem.getLink(), mItem.getUrlImage(), 0);
        DBWrapper.setEntradaFavourite(this, mItem.getIdTime(), favourite);
        mItem.setFavourite(favourite ? 1 : 0);
    }
}
