/*
 * Holds the details screen's views, found once from the root: an event container, back and share
 * controls kept as plain View, and the WebView.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import cszy.qkys.uhgd.R;

/**
 * The views of activity_details.xml that the code reads.
 */
public class ActivityDetailsBinding {

    public final FrameLayout event1Container;
    public final View ivDetailsBack;
    public final View ivDetailsShare;
    /**
     * Returned typed as WebView, so the cast fails here if the layout puts another view under this
     * id.
     */
    public final WebView wvDetails;

    public ActivityDetailsBinding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        ivDetailsBack = root.findViewById(R.id.ivDetailsBack);
        ivDetailsShare = root.findViewById(R.id.ivDetailsShare);
        wvDetails = root.findViewById(R.id.wvDetails);
    }
}
