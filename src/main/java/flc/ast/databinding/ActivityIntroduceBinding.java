/*
 * Binding for the introduce screen, with twelve views taken from the root in the constructor. They
 * are two event containers, a background and a cover ImageView, two RecyclerViews and the text
 * fields named after actor, date, description and name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import cszy.qkys.uhgd.R;

/**
 * The views of activity_introduce.xml that the code reads.
 */
public class ActivityIntroduceBinding {

    /**
     * event1Container and event5Container are distinct ids, so each can be handed on separately.
     */
    public final FrameLayout event1Container;
    public final FrameLayout event5Container;
    public final View ivIntroduceBack;
    public final ImageView ivIntroduceBg;
    public final ImageView ivIntroduceCover;
    /**
     * The actor and recommend lists are separate RecyclerViews, each needing its own layout
     * manager and adapter.
     */
    public final RecyclerView rvIntroduceActor;
    public final RecyclerView rvIntroduceRecommend;
    public final TextView tvIntroduceActor;
    public final TextView tvIntroduceDate;
    public final TextView tvIntroduceDesc;
    public final TextView tvIntroduceName;
    /**
     * Kept as plain View, so only click and visibility style calls work without a cast.
     */
    public final View tvIntroduceSeeDetails;

    /**
     * Runs once, so a later change to the layout is not picked up by an existing binding.
     */
    public ActivityIntroduceBinding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        event5Container = root.findViewById(R.id.event5Container);
        ivIntroduceBack = root.findViewById(R.id.ivIntroduceBack);
        ivIntroduceBg = root.findViewById(R.id.ivIntroduceBg);
        ivIntroduceCover = root.findViewById(R.id.ivIntroduceCover);
        rvIntroduceActor = root.findViewById(R.id.rvIntroduceActor);
        rvIntroduceRecommend = root.findViewById(R.id.rvIntroduceRecommend);
        tvIntroduceActor = root.findViewById(R.id.tvIntroduceActor);
        tvIntroduceDate = root.findViewById(R.id.tvIntroduceDate);
        tvIntroduceDesc = root.findViewById(R.id.tvIntroduceDesc);
        tvIntroduceName = root.findViewById(R.id.tvIntroduceName);
        tvIntroduceSeeDetails = root.findViewById(R.id.tvIntroduceSeeDetails);
    }
}
