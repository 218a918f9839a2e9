/*
 * Base screen for live results. onCreateView inflates the layout, wires the date arrows, the date
 * header and pull-to-refresh, picks a list adapter from the league constant, and starts the first
 * load through obtenerDatos. Subclasses supply getResults, which stores a Retrofit call in
 * responseResults and then calls processResults. That method sends the call and, if the answer
 * belongs to the latest call, sorts the matches, updates the header and empty-state views and
 * hands the matches to the adapter. While the fragment is resumed, a Timer rechecks every minute
 * and refetches when no list has arrived or a match is in play. onPause cancels both the request
 * and the Timer.
 */
package rentalin.lf.com.ui.fragment.livescore;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.LaLigaLivescoreAdapter;
import rentalin.lf.com.adapter.livescore.LivescoreAdapter;
import rentalin.lf.com.adapter.livescore.NBALivescoreAdapter;
import rentalin.lf.com.adapter.livescore.NFLLivescoreAdapter;
import rentalin.lf.com.databinding.FragmentLivescoreBinding;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragmento base de resultados en directo (NFL, NBA, La Liga).
 */
public abstract class LivescoreFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    protected FragmentLivescoreBinding mBinding;
    protected Animation augmentationAnimation;
    /**
     * When false, tapping the date header does not open the picker. The arrows still reach
     * clickChangesDate.
     */
    protected boolean isChangeDatesAvailable;
    protected SimpleDateFormat dateFormatter;
    protected LivescoreAdapter adapter;
    private DatePickerDialog datePickerDialog;
    /**
     * Holds the latest request. processResults compares each answer's call against it, so an
     * answer from a replaced call is not applied.
     */
    protected Call<List<Match>> responseResults;

    /**
     * The day whose results are shown. Date-based subclasses set it before super.onCreateView,
     * since that call already starts a load. It survives recreation through onSaveInstanceState.
     */
    protected Date date;
    protected final static String KEY_DATE = "DATE";

    private TimerTask timerTask;
    private Timer timer;

    /**
     * Last accepted list. It stays null until the first accepted answer, and
     * updateWhenIsInProgress treats null as a reason to fetch.
     */
    private List<Match> listMatchs;

    private static final String FORMAT_DATE = "%1$s";
    /**
     * 1000 ms × 60 = 60000 ms, used both as the first delay and as the period of the refresh
     * Timer.
     */
    private static final long ONE_MINUTE = 1000 * 60;

    public LivescoreFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_livescore, container, false);
        View view = mBinding.getRoot();
        augmentationAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.augmentation);
        // The pattern comes from a string resource and the device locale, so the header text
        // follows the user's language.
        dateFormatter = new SimpleDateFormat(getString(R.string.patternCompleteDateFormatter), Locale.getDefault());
        // Listeners are wired before initRecyclerView, because that call ends in the first
        // request.
        setChangeDatesMethods();
        initRecyclerView();
        mBinding.dates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((getActivity() != null) && (isChangeDatesAvailable)) {
                    getDatePickerDialog().show(getActivity().getFragmentManager(), "Datepickerdialog");
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks right away instead of waiting for the first tick, which only comes after
        // ONE_MINUTE.
        updateWhenIsInProgress();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread; updateWhenIsInProgress hands the work to the UI
                // thread.
                updateWhenIsInProgress();
            }
        };

        // A new Timer is created on each resume, because onPause cancels the old one and a
        // cancelled Timer cannot schedule again.
        timer = new Timer();
        timer.scheduleAtFixedRate(timerTask, ONE_MINUTE, ONE_MINUTE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // After cancelling, a late answer fails the isCanceled check in processResults, so nothing
        // is applied while the fragment is paused.
        if (responseResults != null) {
            responseResults.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Date-based subclasses read this back in onCreateView; without it, recreation would fall
        // back to today.
        outState.putSerializable(KEY_DATE, date);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set, so the time of day stays that of the moment of
        // selection. The month uses the same zero-based scale that createDatePickerDialog passes
        // in from Calendar.MONTH.
        calendar.set(year, monthOfYear, dayOfMonth);
        date = calendar.getTime() != null ? calendar.getTime() : new Date();
        getDatePickerDialog().onDayOfMonthSelected(year, monthOfYear, dayOfMonth);
        getResults();
    }

    /**
     * Verifica si se estan jugando partidos actualmente para ir actualizando los resultados.
     */
    private void updateWhenIsInProgress() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Status 2 marks a match in play; a single such match is enough to refetch the
                    // whole list.
                    boolean isInProgress = false;
                    if (listMatchs != null) {
                        for (Match match : listMatchs) {
                            // 2: partido en juego
                            if (match.getStatus() == 2) {
                                isInProgress = true;
                            }
                        }
                        if (isInProgress) {
                            obtenerDatos();
                        }
                    } else {
                        // With no list yet, fetching again is the only way to obtain one.
                        obtenerDatos();
                    }
                }
            });
        }
    }

    /**
     * Obtenemos el selector de fechas.
     */
    private DatePickerDialog getDatePickerDialog() {
        // The dialog is reused, but its selection is first moved to date, which the arrows may
        // have changed since the dialog was built.
        if (datePickerDialog != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            datePickerDialog.onDayOfMonthSelected(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            return datePickerDialog;
        } else {
            return createDatePickerDialog();
        }
    }

    /**
     * Creamos el selector de fechas.
     */
    private DatePickerDialog createDatePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        datePickerDialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Built once and kept in datePickerDialog; later calls go through getDatePickerDialog
        // instead.
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        return datePickerDialog;
    }

    /**
     * Inicia el RecyclerView y SwipeRefreshLayout.
     */
    private void initRecyclerView() {
        initSwipeRefreshLayout();
        mBinding.recyclerview.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerview.setLayoutManager(linearLayoutManager);
        cargarDatosRecyclerView();
    }

    /**
     * Inicia el escuchador del SwipeRefreshLayout.
     */
    private void initSwipeRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                obtenerDatos();
            }
        });
    }

    /**
     * Cargamos y seteamos el adaptador, y obtenemos los partidos.
     */
    private void cargarDatosRecyclerView() {
        adapter = getAdapter();
        mBinding.recyclerview.setAdapter(adapter);
        obtenerDatos();
    }

    private LivescoreAdapter getAdapter() {
        // League 2 gets the NFL adapter, 4 the NBA adapter and 13 the La Liga adapter. Any other
        // value returns null, leaving the list without an adapter.
        if (Constants.LUNOSOFTWARE_LEAGUE_ID.intValue() == 2) {
            return new NFLLivescoreAdapter(getActivity());
        } else if (Constants.LUNOSOFTWARE_LEAGUE_ID.intValue() == 4) {
            return new NBALivescoreAdapter(getActivity());
        } else if (Constants.LUNOSOFTWARE_LEAGUE_ID.intValue() == 13) {
            return new LaLigaLivescoreAdapter(getActivity());
        }

        return null;
    }

    /**
     * Metodo principal para obtener los datos del servicio.
     */
    public void obtenerDatos() {
        // The base step only shows the spinner. Subclasses override it, call super and then start
        // their request.
        setRefreshing(true);
    }

    protected void error() {
        // The only reaction to a failed or dropped answer is stopping the spinner, and only while
        // the view exists and the fragment is attached.
        if (mBinding != null && mBinding.swipeRefreshLayout != null && getActivity() != null) {
            setRefreshing(false);
        }
    }

    public void setRefreshing(boolean refreshing) {
        if (mBinding != null && mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    /**
     * Asignamos los escuchadores para los botones de añadir/quitar fecha
     */
    private void setChangeDatesMethods() {
        mBinding.backDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.backDate.startAnimation(augmentationAnimation);
                clickChangesDate(-1);
            }
        });
        mBinding.addDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.addDate.startAnimation(augmentationAnimation);
                clickChangesDate(1);
            }
        });
    }

    protected void processResults() {
        // Requires responseResults to have been set. enqueue sends the call asynchronously, and
        // Retrofit on Android delivers these callbacks on the main thread.
        responseResults.enqueue(new Callback<List<Match>>() {
            @Override
            public void onResponse(Call<List<Match>> call, Response<List<Match>> response) {
                // The response is applied only on HTTP 200, while attached, and if this call is
                // the latest one and was not cancelled: an earlier day's late answer is dropped.
                if ((response.code() == 200) && (getActivity() != null)
                        && (call == responseResults && !call.isCanceled())) {
                    listMatchs = response.body();
                    // A 200 response with no body is treated as a day with no matches, so the
                    // empty-state view appears.
                    if (listMatchs == null) {
                        listMatchs = new ArrayList<>();
                    }
                    // The order comes from Match's own comparison.
                    Collections.sort(listMatchs);
                    setDatesFromList(listMatchs);
                    adapter.addMatches(listMatchs);
                    setRefreshing(false);
                } else {
                    error();
                }
            }

            @Override
            public void onFailure(Call<List<Match>> call, Throwable t) {
                error();
            }
        });
    }

    /**
     * days is -1 from the back arrow and 1 from the forward arrow. For example, -1 moves date one
     * day back through DateUtils.addDays, then that day is fetched.
     */
    protected void clickChangesDate(int days) {
        setRefreshing(true);
        date = DateUtils.addDays(date, days);
        getResults();
    }

    protected void setDatesFromList(List<Match> listaPartidos) {
        mBinding.selectDate.setVisibility(View.VISIBLE);
        // FORMAT_DATE holds a single %1$s, so the header shows exactly the formatted date.
        mBinding.dates.setText(String.format(FORMAT_DATE, dateFormatter.format(date)));

        // An empty list hides the RecyclerView and shows the no-games view instead.
        if (listaPartidos.size() > 0) {
            mBinding.contentNoGames.setVisibility(View.GONE);
            mBinding.recyclerview.setVisibility(View.VISIBLE);
        } else {
            mBinding.contentNoGames.setVisibility(View.VISIBLE);
            mBinding.recyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * Package-private. Each subclass builds the call for its day or week, assigns responseResults
     * and calls processResults.
     */
    abstract void getResults();
}
