/*
 * Binding for the link screen: an input field, back and confirm controls, an empty-state label,
 * the saved-link RecyclerView and a clean control. The views are fetched once from the root.
 */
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

    public final FrameLayout event1Container;
    /**
     * An EditText, so the typed link is read through getText; a different view type under this id
     * fails here.
     */
    public final EditText etLinkContent;
    public final View ivLinkBack;
    public final View ivLinkConfirm;
    /**
     * A separate label from the list, so showing one and hiding the other is the caller's job.
     */
    public final TextView tvLinkEmpty;
    public final RecyclerView rvLinkList;
    public final View tvLinkClean;

    public ActivityLinkBinding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        etLinkContent = root.findViewById(R.id.etLinkContent);
        ivLinkBack = root.findViewById(R.id.ivLinkBack);
        ivLinkConfirm = root.findViewById(R.id.ivLinkConfirm);
        tvLinkEmpty = root.findViewById(R.id.tvLinkEmpty);
        rvLinkList = root.findViewById(R.id.rvLinkList);
        tvLinkClean = root.findViewById(R.id.tvLinkClean);
    }
}
