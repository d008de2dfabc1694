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

    public final FrameLayout a;
    public final FrameLayout b;
    public final View c;
    public final ImageView d;
    public final ImageView e;
    public final RecyclerView f;
    public final RecyclerView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final View l;

    public ActivityIntroduceBinding(View root) {
        a = root.findViewById(R.id.event1Container);
        b = root.findViewById(R.id.event5Container);
        c = root.findViewById(R.id.ivIntroduceBack);
        d = root.findViewById(R.id.ivIntroduceBg);
        e = root.findViewById(R.id.ivIntroduceCover);
        f = root.findViewById(R.id.rvIntroduceActor);
        g = root.findViewById(R.id.rvIntroduceRecommend);
        h = root.findViewById(R.id.tvIntroduceActor);
        i = root.findViewById(R.id.tvIntroduceDate);
        j = root.findViewById(R.id.tvIntroduceDesc);
        k = root.findViewById(R.id.tvIntroduceName);
        l = root.findViewById(R.id.tvIntroduceSeeDetails);
    }
}
