/*
 * Looks up the home screen's views once from the inflated root. HomeActivity treats the three
 * TextViews as tabs, in the order card, series, player, and the plain View as the collection
 * button.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import cszy.qkys.uhgd.R;

/**
 * The views of activity_home.xml that the code reads.
 */
public class ActivityHomeBinding {

    public final View tvHomeCollection;
    public final TextView tvHomeCard;
    public final TextView tvHomeSeries;
    public final TextView tvHomePlayer;

    public ActivityHomeBinding(View root) {
        tvHomeCollection = root.findViewById(R.id.tvHomeCollection);
        tvHomeCard = root.findViewById(R.id.tvHomeCard);
        tvHomeSeries = root.findViewById(R.id.tvHomeSeries);
        tvHomePlayer = root.findViewById(R.id.tvHomePlayer);
    }
}
