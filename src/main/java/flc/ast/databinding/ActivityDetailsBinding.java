package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import cszy.qkys.uhgd.R;

/**
 * The views of activity_details.xml that the code reads.
 */
public class ActivityDetailsBinding {

    public final FrameLayout a;
    public final View b;
    public final View c;
    public final WebView d;

    public ActivityDetailsBinding(View root) {
        a = root.findViewById(R.id.event1Container);
        b = root.findViewById(R.id.ivDetailsBack);
        c = root.findViewById(R.id.ivDetailsShare);
        d = root.findViewById(R.id.wvDetails);
    }
}
