package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import cszy.qkys.uhgd.R;

/**
 * The views of activity_see_video.xml that the code reads.
 */
public class ActivitySeeVideoBinding {

    public final View a;
    public final View b;
    public final ImageView c;
    public final View d;
    public final SeekBar e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final VideoView i;

    public ActivitySeeVideoBinding(View root) {
        a = root.findViewById(R.id.ivSeeVideoBack);
        b = root.findViewById(R.id.ivSeeVideoChange);
        c = root.findViewById(R.id.ivSeeVideoPlay);
        d = root.findViewById(R.id.ivSeeVideoShare);
        e = root.findViewById(R.id.sbSeeVideo);
        f = root.findViewById(R.id.tvSeeVideoTotal);
        g = root.findViewById(R.id.tvSeeVideoCurrent);
        h = root.findViewById(R.id.tvSeeVideoTitle);
        i = root.findViewById(R.id.vvSeeVideo);
    }
}
