package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import cszy.qkys.uhgd.R;

/**
 * The views of activity_link.xml that the code reads.
 */
public class ActivityLinkBinding {

    public final FrameLayout a;
    public final EditText b;
    public final View c;
    public final View d;
    public final TextView e;
    public final RecyclerView f;
    public final View g;

    public ActivityLinkBinding(View root) {
        a = root.findViewById(R.id.event1Container);
        b = root.findViewById(R.id.etLinkContent);
        c = root.findViewById(R.id.ivLinkBack);
        d = root.findViewById(R.id.ivLinkConfirm);
        e = root.findViewById(R.id.tvLinkEmpty);
        f = root.findViewById(R.id.rvLinkList);
        g = root.findViewById(R.id.tvLinkClean);
    }
}
