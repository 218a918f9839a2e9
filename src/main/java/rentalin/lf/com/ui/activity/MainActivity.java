package rentalin.lf.com.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import rentalin.lf.com.R;
import rentalin.lf.com.databinding.ActivityMainBinding;
import rentalin.lf.com.interfaces.RateAppInterface;
import rentalin.lf.com.ui.fragment.livescore.LaLigaLivescoreFragment;
import rentalin.lf.com.ui.fragment.livescore.NBALivescoreFragment;
import rentalin.lf.com.ui.fragment.livescore.NFLLivescoreFragment;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.FragmentDialog;
import rentalin.lf.com.utils.Utils;

/**
 * Pantalla principal: los resultados en directo de la liga de la app y, al arrancar, el aviso
 * legal y la peticion de valoracion.
 */
public class MainActivity extends AppCompatActivity implements RateAppInterface {

    /**
     * From this launch count on, the rating dialog shows at each start until it is answered.
     */
    private static final int CANT_LAUNCHER_RATE_APP = 5;

    private ActivityMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(mBinding.customToolbar);

        // After a recreation the fragment manager restores the fragment, and it is not a new start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, getLivescoreFragment())
                    .commit();
            showStartDialogs();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuFavourites) {
            startActivity(new Intent(this, FavoritosActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * league ids: 2 NFL, 4 NBA, 13 La Liga, as LivescoreFragment chooses its adapter.
     */
    private Fragment getLivescoreFragment() {
        if (Constants.LUNOSOFTWARE_LEAGUE_ID.intValue() == 2) {
            return new NFLLivescoreFragment();
        } else if (Constants.LUNOSOFTWARE_LEAGUE_ID.intValue() == 4) {
            return new NBALivescoreFragment();
        } else if (Constants.LUNOSOFTWARE_LEAGUE_ID.intValue() == 13) {
            return new LaLigaLivescoreFragment();
        }
        return null;
    }

    /**
     * Cuenta el arranque y muestra el aviso legal la primera vez, o la peticion de valoracion al
     * llegar al numero de arranques fijado.
     */
    private void showStartDialogs() {
        int cantLauncher = Utils.obtenerPreferenciaInteger(this, Constants.TAG_CANT_LAUNCHER, 0) + 1;
        Utils.guardarPreferenciaInteger(this, Constants.TAG_CANT_LAUNCHER, cantLauncher);

        if (!Utils.obtenerPreferenciaBoolean(this, Constants.TAG_SHOWED_DISCLAIMER, false)) {
            FragmentDialog.getTextViewDialog(this,
                    getString(R.string.livescore_disclaimer, getString(R.string.teamNameDisclaimer)),
                    getString(R.string.accept), false).show();
            Utils.guardarPreferenciaBoolean(this, Constants.TAG_SHOWED_DISCLAIMER, true);
        } else if (cantLauncher >= CANT_LAUNCHER_RATE_APP
                && !Utils.obtenerPreferenciaBoolean(this, Constants.TAG_SHOWED_RATE_APP, false)) {
            // "Don't ask anymore" stores 0 as the count, so the dialog waits for another
            // CANT_LAUNCHER_RATE_APP launches.
            FragmentDialog.getRateAppViewDialog(this, getString(R.string.accept), getString(R.string.cancel),
                    getString(R.string.livescore_notAskAnymore), this, false).show();
        }
    }

    @Override
    public void positiveRate() {
        Utils.goToPlayStore(this);
    }

    @Override
    public void negativeRate() {
        FragmentDialog.getSendEmailViewDialog(this, getString(R.string.accept), getString(R.string.cancel), true).show();
    }
}
