/*
 * Binding for the video details screen: the GSY standard player plus back and share controls,
 * taken from the root once.
 */
package flc.ast.databinding;

import android.view.View;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import cszy.qkys.uhgd.R;

/**
 * The views of activity_video_details.xml that the code reads.
 */
public class ActivityVideoDetailsBinding {

    /**
     * Typed as the library's player class, so its playback methods are reachable directly.
     */
    public final StandardGSYVideoPlayer videoPlayer;
    public final View ivVideoDetailsBack;
    public final View ivVideoDetailsShare;

    public ActivityVideoDetailsBinding(View root) {
        videoPlayer = root.findViewById(R.id.videoPlayer);
        ivVideoDetailsBack = root.findViewById(R.id.ivVideoDetailsBack);
        ivVideoDetailsShare = root.findViewById(R.id.ivVideoDetailsShare);
    }
}
