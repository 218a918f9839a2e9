/*
 * Shows NFL results by week instead of by day. Each refresh first loads the league's initial data,
 * which supplies the default week once and the last week on every answer. It then requests that
 * week's matches through the base processResults. The arrows step through NFLConstantsTeam.weeks
 * by index, tracked in actualWeekPosition, and the header shows the span of start times of the
 * loaded games. The date picker stays disabled.
 */
package rentalin.lf.com.ui.fragment.livescore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.R;
import rentalin.lf.com.model.livescore.InitialData;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.NFLConstantsTeam;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.RetrofitClient;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment de la NFL.
 */
public class NFLLivescoreFragment extends LivescoreFragment {

    /**
     * actualWeek stays null until the first initial-data answer. A null endWeek puts no upper
     * limit on the arrows.
     */
    private Integer actualWeek, endWeek;
    /**
     * Index into NFLConstantsTeam.weeks that matches actualWeek. It stays 0 until
     * setActualWeekPosition finds a match.
     */
    private int actualWeekPosition;

    private Call<InitialData> initialDataResponse;

    private static final String FORMAT_DATE = "%1$s - %2$s";

    public NFLLivescoreFragment() {
        actualWeek = null;
        endWeek = null;
        isChangeDatesAvailable = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The picker is already blocked by isChangeDatesAvailable being false; this also stops the
        // header itself from reacting to taps.
        mBinding.dates.setClickable(false);
        mBinding.dates.setFocusable(false);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The base onPause only cancels responseResults, so the initial-data call is cancelled
        // here as well.
        if (initialDataResponse != null) {
            initialDataResponse.cancel();
        }
    }

    @Override
    public void obtenerDatos() {
        super.obtenerDatos();
        // Every refresh, including the timed poll and pull-to-refresh, reloads the initial data.
        // Only the first answer sets actualWeek to the server's default week, so a week chosen
        // with the arrows stays.
        initialDataResponse = RetrofitClient.getApiClientLivescore().initialData(Constants.LUNOSOFTWARE_LEAGUE_ID);

        initialDataResponse.enqueue(new Callback<InitialData>() {
            @Override
            public void onResponse(Call<InitialData> call, Response<InitialData> response) {
                if ((response.code() == 200) && (getActivity() != null)
                        && (initialDataResponse != null && !initialDataResponse.isCanceled())) {
                    InitialData initialData = response.body();
                    if (actualWeek == null) {
                        actualWeek = initialData != null ? initialData.getDefaultWeek() : null;
                        setActualWeekPosition();
                    }
                    // endWeek is refreshed on every answer, so the forward arrow's limit follows
                    // the server.
                    endWeek = initialData != null ? initialData.getEndWeek() : null;
                    // Matches are requested only after initial data arrives, so actualWeek is
                    // known. If the server gave no default week, the request goes out without a
                    // week.
                    getResults();
                } else {
                    error();
                }
            }

            @Override
            public void onFailure(Call<InitialData> call, Throwable t) {
                error();
            }
        });
    }

    @Override
    protected void getResults() {
        // The date argument is null; the week alone selects the matches.
        responseResults = RetrofitClient.getApiClientLivescore().getResults(Constants.LUNOSOFTWARE_LEAGUE_ID, actualWeek, null);
        processResults();
    }

    @Override
    protected void clickChangesDate(int days) {
        // Example: at position 3, days 1 gives 4, which is accepted only if weeks has index 4 and
        // weeks[4] is not above endWeek. At position 0, the back arrow gives -1 and nothing
        // happens.
        int newWeekPosition = actualWeekPosition + days;
        if (actualWeek != null && newWeekPosition >= 0 && newWeekPosition < NFLConstantsTeam.weeks.length
                && NFLConstantsTeam.weeks[newWeekPosition] <= (endWeek != null ? endWeek : Integer.MAX_VALUE)) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
            actualWeekPosition = newWeekPosition;
            actualWeek = NFLConstantsTeam.weeks[actualWeekPosition];
            getResults();
        }
    }

    /**
     * Obtiene la posicion de la semana (del array de semanas definido para la nfl) respecto a la semana actual.
     */
    private void setActualWeekPosition() {
        if (actualWeek == null) {
            return;
        }
        // This is a linear search. If no entry equals actualWeek, actualWeekPosition keeps its
        // previous value.
        for (int cont = 0; cont < NFLConstantsTeam.weeks.length; cont++) {
            if (NFLConstantsTeam.weeks[cont] == actualWeek) {
                actualWeekPosition = cont;
                break;
            }
        }
    }

    /**
     * Asignamos las fechas
     */
    @Override
    protected void setDatesFromList(List<Match> listaPartidos) {
        mBinding.selectDate.setVisibility(View.VISIBLE);

        if (listaPartidos.size() > 0) {
            // startTime holds epoch milliseconds as text, and parseLong throws on anything else.
            // The list puts games in progress first, so the range runs from the earliest to the
            // latest start time of any item.
            long first = Long.MAX_VALUE, last = Long.MIN_VALUE;
            for (Match partido : listaPartidos) {
                first = Math.min(first, Long.parseLong(partido.getStartTime()));
                last = Math.max(last, Long.parseLong(partido.getStartTime()));
            }
            Date firstDate = new Date(first);
            Date lastDate = new Date(last);

            // The header reads "first - last", both formatted with the base dateFormatter; the
            // base date field plays no part here.
            mBinding.dates.setText(String.format(FORMAT_DATE, dateFormatter.format(firstDate), dateFormatter.format(lastDate)));
            mBinding.contentNoGames.setVisibility(View.GONE);
            mBinding.recyclerview.setVisibility(View.VISIBLE);
        } else {
            // With no games, the header shows the noData string in place of a range.
            mBinding.dates.setText(getString(R.string.noData));
            mBinding.contentNoGames.setVisibility(View.VISIBLE);
            mBinding.recyclerview.setVisibility(View.GONE);
        }
    }
}
