/*
 * Binding for the series screen. It holds a Banner from the youth banner library, an event
 * container, a back control and five labels for actor, date, description, name and title. The
 * views are read from the root once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.youth.banner.Banner;

import cszy.qkys.uhgd.R;

/**
 * The views of activity_series.xml that the code reads.
 */
public class ActivitySeriesBinding {

    public final FrameLayout event1Container;
    public final View ivSeriesBack;
    /**
     * The type comes from the banner library; the layout must declare that class under this id or
     * the cast fails here.
     */
    public final Banner bannerSeries;
    public final TextView tvSeriesActor;
    public final TextView tvSeriesDate;
    public final TextView tvSeriesDesc;
    public final TextView tvSeriesName;
    public final TextView tvSeriesTitle;

    /**
     * The root must be this layout's view; lookups against another root leave the fields null.
     */
    public ActivitySeriesBinding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        ivSeriesBack = root.findViewById(R.id.ivSeriesBack);
        bannerSeries = root.findViewById(R.id.bannerSeries);
        tvSeriesActor = root.findViewById(R.id.tvSeriesActor);
        tvSeriesDate = root.findViewById(R.id.tvSeriesDate);
        tvSeriesDesc = root.findViewById(R.id.tvSeriesDesc);
        tvSeriesName = root.findViewById(R.id.tvSeriesName);
        tvSeriesTitle = root.findViewById(R.id.tvSeriesTitle);
    }
}
