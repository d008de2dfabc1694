/*
 * Resolves the collection screen's views once, from the inflated root. Each field holds whatever
 * findViewById returns: an id missing from the layout leaves null, and a view of another type
 * fails the cast here.
 */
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

    /**
     * Looked up inside this root only, although other bindings use the same id.
     */
    public final FrameLayout event1Container;
    public final View ivCollectionBack;
    public final TextView tvCollectionEmpty;
    public final RecyclerView rvCollection;

    public ActivityCollectionBinding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        ivCollectionBack = root.findViewById(R.id.ivCollectionBack);
        tvCollectionEmpty = root.findViewById(R.id.tvCollectionEmpty);
        rvCollection = root.findViewById(R.id.rvCollection);
    }
}
