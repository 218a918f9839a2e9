/*
 * Shows team statistics as table rows, one row per TableGameStats, with the title in the first
 * column and up to nine values in columns 2 to 10. bind first hides every value column, then uses
 * two switches that fall through from case to case on the number of values: the first switch shows
 * and colours the columns, and the second fills in their text. The row background and all the text
 * colours come from the item.
 */
package rentalin.lf.com.adapter.livescore.detail.gamestats;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import rentalin.lf.com.R;

import java.util.ArrayList;
import java.util.List;

public class GameStatsAdapter
        extends RecyclerView.Adapter<GameStatsAdapter.FootballGameTeamStatsHolder> {

    private Activity context;
    private List<TableGameStats> items = new ArrayList<>();

    public GameStatsAdapter(Activity context) {
        this.context = context;
    }

    public void agregarItems(List<TableGameStats> items) {
        this.items.clear();
        // items must not be null, because addAll throws NullPointerException on a null collection.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FootballGameTeamStatsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fila_football_game_team_stats, parent, false);
        return new FootballGameTeamStatsHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull FootballGameTeamStatsHolder holder, int position) {
        holder.bind(items.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class FootballGameTeamStatsHolder
            extends RecyclerView.ViewHolder {

        public View itemCompleto;
        private TableLayout tableLayout;
        private AppCompatTextView column1;
        private AppCompatTextView column2;
        private AppCompatTextView column3;
        private AppCompatTextView column4;
        private AppCompatTextView column5;
        private AppCompatTextView column6;
        private AppCompatTextView column7;
        private AppCompatTextView column8;
        private AppCompatTextView column9;
        private AppCompatTextView column10;

        public FootballGameTeamStatsHolder(View itemCompleto) {
            super(itemCompleto);
            this.itemCompleto = itemCompleto;

            tableLayout = itemCompleto.findViewById(R.id.tableLayout);
            column1 = itemCompleto.findViewById(R.id.column1);
            column2 = itemCompleto.findViewById(R.id.column2);
            column3 = itemCompleto.findViewById(R.id.column3);
            column4 = itemCompleto.findViewById(R.id.column4);
            column5 = itemCompleto.findViewById(R.id.column5);
            column6 = itemCompleto.findViewById(R.id.column6);
            column7 = itemCompleto.findViewById(R.id.column7);
            column8 = itemCompleto.findViewById(R.id.column8);
            column9 = itemCompleto.findViewById(R.id.column9);
            column10 = itemCompleto.findViewById(R.id.column10);
        }

        /**
         * column1 is never hidden, since it always holds the title; columns 2 to 10 are hidden so
         * that a recycled row that had more values shows none of them.
         */
        private void resetViews() {
            tableLayout.setBackgroundColor(Color.TRANSPARENT);
            column2.setVisibility(View.GONE);
            column3.setVisibility(View.GONE);
            column4.setVisibility(View.GONE);
            column5.setVisibility(View.GONE);
            column6.setVisibility(View.GONE);
            column7.setVisibility(View.GONE);
            column8.setVisibility(View.GONE);
            column9.setVisibility(View.GONE);
            column10.setVisibility(View.GONE);
        }

        public void bind(TableGameStats item) {
            // The reset has to come first, because the switches below only turn columns on and
            // never hide them.
            resetViews();

            tableLayout.setBackgroundColor(item.getBackgroundColor());
            column1.setText(item.getTitle());
            column1.setTextColor(item.getTextColor());

            // Cada caso cae al siguiente para mostrar todas las columnas con valor
            switch (item.getValues().size()) {
                // Entry depends on the value count, and each case falls through to the cases below
                // it. Example: 3 values enters case 3 and shows column4, column3 and column2, then
                // stops at the break in case 1. Any count of 9 or more enters default and shows
                // all nine value columns. A count of 0 shows the title only.
                default:
                    column10.setVisibility(View.VISIBLE);
                    column10.setTextColor(item.getTextColor());
                case 8:
                    column9.setVisibility(View.VISIBLE);
                    column9.setTextColor(item.getTextColor());
                case 7:
                    column8.setVisibility(View.VISIBLE);
                    column8.setTextColor(item.getTextColor());
                case 6:
                    column7.setVisibility(View.VISIBLE);
                    column7.setTextColor(item.getTextColor());
                case 5:
                    column6.setVisibility(View.VISIBLE);
                    column6.setTextColor(item.getTextColor());
                case 4:
                    column5.setVisibility(View.VISIBLE);
                    column5.setTextColor(item.getTextColor());
                case 3:
                    column4.setVisibility(View.VISIBLE);
                    column4.setTextColor(item.getTextColor());
                case 2:
                    column3.setVisibility(View.VISIBLE);
                    column3.setTextColor(item.getTextColor());
                case 1:
                    column2.setVisibility(View.VISIBLE);
                    column2.setTextColor(item.getTextColor());
                    break;
                case 0:
                    break;
            }

            // Value index i goes to column i + 2. Example: 5 values enters case 5 and writes
            // get(4) to column6 down to get(0) to column2. For 9 or more values only indexes 0 to
            // 8 are shown, and the rest are left out.
            switch (item.getValues().size()) {
                default:
                    column10.setText(item.getValues().get(8));
                case 8:
                    column9.setText(item.getValues().get(7));
                case 7:
                    column8.setText(item.getValues().get(6));
                case 6:
                    column7.setText(item.getValues().get(5));
                case 5:
                    column6.setText(item.getValues().get(4));
                case 4:
                    column5.setText(item.getValues().get(3));
                case 3:
                    column4.setText(item.getValues().get(2));
                case 2:
                    column3.setText(item.getValues().get(1));
                case 1:
                    column2.setText(item.getValues().get(0));
                    break;
                case 0:
                    break;
            }
        }
    }
}
