/*
 * Binding for the player page: two event containers and three clickable entries named local,
 * format and link, found once from the root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import cszy.qkys.uhgd.R;

/**
 * The views of fragment_player.xml that the code reads.
 */
public class FragmentPlayerBinding {

    public final FrameLayout event1Container;
    public final FrameLayout event5Container;
    /**
     * The entries are typed as plain View, so any layout type works for them.
     */
    public final View llPlayerLocal;
    public final View llPlayerFormat;
    public final View llPlayerLink;

    public FragmentPlayerBinding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        event5Container = root.findViewById(R.id.event5Container);
        llPlayerLocal = root.findViewById(R.id.llPlayerLocal);
        llPlayerFormat = root.findViewById(R.id.llPlayerFormat);
        llPlayerLink = root.findViewById(R.id.llPlayerLink);
    }
}
