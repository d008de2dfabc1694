/*
 * Binding for the film-series page: the tag Banner and the film RecyclerView, resolved once from
 * the root.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import cszy.qkys.uhgd.R;

/**
 * The views of fragment_film_series.xml that the code reads.
 */
public class FragmentFilmSeriesBinding {

    public final Banner bannerSeries;
    public final RecyclerView rvSeriesMovie;

    public FragmentFilmSeriesBinding(View root) {
        bannerSeries = root.findViewById(R.id.bannerSeries);
        rvSeriesMovie = root.findViewById(R.id.rvSeriesMovie);
    }
}
