/*
 * Writes the size of a tag's returned film list into the total label of the banner holder it was
 * built for.
 */
package flc.ast.adapter;

import androidx.annotation.Nullable;

import cszy.qkys.uhgd.R;

import java.util.List;

import callback.ResultCallback;

/**
 * Shows the number of films that a tag's request found on its banner item.
 */
public class FilmSeriesLoadCallback implements ResultCallback<List<?>> {

    private final FilmSeriesAdapter adapter;
    private final FilmSeriesAdapter.BannerViewHolder holder;

    public FilmSeriesLoadCallback(FilmSeriesAdapter adapter, FilmSeriesAdapter.BannerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResult(boolean success, String msg, @Nullable List<?> data) {
        // On failure or null data the label keeps its old text; only the count is used, so a list
        // of 10 films shows 10 through series_total.
        if (success && data != null) {
            holder.totalText.setText(adapter.context.getString(R.string.series_total, data.size()));
        }
    }
}
