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

    public final FrameLayout a;
    public final View b;
    public final Banner c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;

    public ActivitySeriesBinding(View root) {
        a = root.findViewById(R.id.event1Container);
        b = root.findViewById(R.id.ivSeriesBack);
        c = root.findViewById(R.id.bannerSeries);
        d = root.findViewById(R.id.tvSeriesActor);
        e = root.findViewById(R.id.tvSeriesDate);
        f = root.findViewById(R.id.tvSeriesDesc);
        g = root.findViewById(R.id.tvSeriesName);
        h = root.findViewById(R.id.tvSeriesTitle);
    }
}
