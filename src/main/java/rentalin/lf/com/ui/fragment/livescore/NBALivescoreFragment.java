/*
 * Shows NBA results one day at a time, with the date picker enabled. The day is restored from
 * saved state, or set to today, before the base view is built. Each refresh turns the spinner on
 * and then requests that day's matches.
 */
package rentalin.lf.com.ui.fragment.livescore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.RetrofitClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NBALivescoreFragment extends LivescoreFragment {

    private SimpleDateFormat apiFormatter;

    /**
     * The request's day parameter uses a two-digit month and day, then the year in full. The US
     * locale keeps the digits independent of the device language.
     */
    private static final String FORMAT_LUNOSOFTWARE_API = "MM/dd/y";

    public NBALivescoreFragment() {
        isChangeDatesAvailable = true;
        apiFormatter = new SimpleDateFormat(FORMAT_LUNOSOFTWARE_API, Locale.US);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // date must be set before super.onCreateView, because that call already starts the first
        // request through obtenerDatos and getResults formats date.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_DATE)
                && savedInstanceState.getSerializable(KEY_DATE) != null) {
            date = (Date) savedInstanceState.getSerializable(KEY_DATE);
        } else {
            date = new Date();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void obtenerDatos() {
        super.obtenerDatos();
        getResults();
    }

    @Override
    protected void getResults() {
        // The week argument is null, so the server filters by the day text alone.
        responseResults = RetrofitClient.getApiClientLivescore().getResults(Constants.LUNOSOFTWARE_LEAGUE_ID, null, apiFormatter.format(date));
        processResults();
    }
}
