/*
 * Binding for the card page. It holds two event containers, a card frame holding the cover, the
 * custom CircleProgressView and a collection control, three labels and a RecyclerView. All are
 * resolved once from the inflated root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.view.CircleProgressView;

import cszy.qkys.uhgd.R;

/**
 * The views of fragment_card.xml that the code reads.
 */
public class FragmentCardBinding {

    public final FrameLayout event1Container;
    public final FrameLayout event5Container;
    public final FrameLayout flCard;
    public final ImageView ivCardCover;
    /**
     * The app's own CircleProgressView; until its setters run it draws nothing visible, since
     * colours and widths start unset.
     */
    public final CircleProgressView progressCard;
    /**
     * Plain View, so only click handling is available without a cast.
     */
    public final View ivCardCollection;
    public final TextView tvCardName;
    public final TextView tvCardActor;
    public final TextView tvCardDate;
    public final RecyclerView rvCard;

    /**
     * The ids must exist in fragment_card; a missing one leaves its field null.
     */
    public FragmentCardBinding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        event5Container = root.findViewById(R.id.event5Container);
        flCard = root.findViewById(R.id.flCard);
        ivCardCover = root.findViewById(R.id.ivCardCover);
        progressCard = root.findViewById(R.id.progressCard);
        ivCardCollection = root.findViewById(R.id.ivCardCollection);
        tvCardName = root.findViewById(R.id.tvCardName);
        tvCardActor = root.findViewById(R.id.tvCardActor);
        tvCardDate = root.findViewById(R.id.tvCardDate);
        rvCard = root.findViewById(R.id.rvCard);
    }
}
