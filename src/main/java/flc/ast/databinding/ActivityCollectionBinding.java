package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import cszy.qkys.uhgd.R;

/**
 * The views of activity_collection.xml that the code reads.
 */
public class ActivityCollectionBinding {

    public final FrameLayout a;
    public final View b;
    public final TextView c;
    public final RecyclerView d;

    public ActivityCollectionBinding(View root) {
        a = root.findViewById(R.id.event1Container);
        b = root.findViewById(R.id.ivCollectionBack);
        c = root.findViewById(R.id.tvCollectionEmpty);
        d = root.findViewById(R.id.rvCollection);
    }
}
