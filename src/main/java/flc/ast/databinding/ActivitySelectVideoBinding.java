package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import cszy.qkys.uhgd.R;

/**
 * The views of activity_select_video.xml that the code reads.
 */
public class ActivitySelectVideoBinding {

    public final FrameLayout a;
    public final View b;
    public final ImageView c;
    public final RecyclerView d;

    public ActivitySelectVideoBinding(View root) {
        a = root.findViewById(R.id.event1Container);
        b = root.findViewById(R.id.ivSelectVideoBack);
        c = root.findViewById(R.id.ivSelectVideoConfirm);
        d = root.findViewById(R.id.rvSelectVideo);
    }
}
