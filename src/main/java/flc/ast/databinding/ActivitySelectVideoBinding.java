/*
 * Binding for the select-video screen: an event container, a back control, an ImageView confirm
 * and the video RecyclerView, all resolved once from the inflated root.
 */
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

    public final FrameLayout event1Container;
    public final View ivSelectVideoBack;
    /**
     * Typed ImageView, unlike back, so its image can be changed without a cast.
     */
    public final ImageView ivSelectVideoConfirm;
    public final RecyclerView rvSelectVideo;

    public ActivitySelectVideoBinding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        ivSelectVideoBack = root.findViewById(R.id.ivSelectVideoBack);
        ivSelectVideoConfirm = root.findViewById(R.id.ivSelectVideoConfirm);
        rvSelectVideo = root.findViewById(R.id.rvSelectVideo);
    }
}
