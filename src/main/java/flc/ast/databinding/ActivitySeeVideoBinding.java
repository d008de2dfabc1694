/*
 * Binding for the see-video screen. It holds the VideoView, the play ImageView, a SeekBar, three
 * labels and the back, change and share controls, all found once from the root.
 */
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

    public final View ivSeeVideoBack;
    public final View ivSeeVideoChange;
    /**
     * Typed ImageView so its icon can be switched directly; the other controls are plain View.
     */
    public final ImageView ivSeeVideoPlay;
    public final View ivSeeVideoShare;
    /**
     * The SeekBar and VideoView are separate views, so keeping their positions in step is up to
     * the screen code.
     */
    public final SeekBar sbSeeVideo;
    public final TextView tvSeeVideoTotal;
    public final TextView tvSeeVideoCurrent;
    public final TextView tvSeeVideoTitle;
    public final VideoView vvSeeVideo;

    /**
     * Each findViewById searches the whole root; null results are not checked here.
     */
    public ActivitySeeVideoBinding(View root) {
        ivSeeVideoBack = root.findViewById(R.id.ivSeeVideoBack);
        ivSeeVideoChange = root.findViewById(R.id.ivSeeVideoChange);
        ivSeeVideoPlay = root.findViewById(R.id.ivSeeVideoPlay);
        ivSeeVideoShare = root.findViewById(R.id.ivSeeVideoShare);
        sbSeeVideo = root.findViewById(R.id.sbSeeVideo);
        tvSeeVideoTotal = root.findViewById(R.id.tvSeeVideoTotal);
        tvSeeVideoCurrent = root.findViewById(R.id.tvSeeVideoCurrent);
        tvSeeVideoTitle = root.findViewById(R.id.tvSeeVideoTitle);
        vvSeeVideo = root.findViewById(R.id.vvSeeVideo);
    }
}
