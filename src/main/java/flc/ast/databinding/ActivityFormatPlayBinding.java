/*
 * Binding for the format-play screen. Its thirteen views are fetched from the root once, in the
 * constructor: a VideoView with its play button, SeekBar and Current and Total labels, labels
 * named after the source's properties, and a RecyclerView of targets.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;

import cszy.qkys.uhgd.R;

/**
 * The views of activity_format_play.xml that the code reads.
 */
public class ActivityFormatPlayBinding {

    /**
     * Back and confirm are kept as plain View because only View methods are used on them without a
     * cast.
     */
    public final View ivFormatPlayBack;
    public final View ivFormatPlayConfirm;
    /**
     * Typed ImageView, unlike back and confirm, so its image can be swapped directly.
     */
    public final ImageView ivFormatPlayPlay;
    public final RecyclerView rvFormatPlayTarget;
    public final SeekBar sbFormatPlay;
    public final TextView tvFormatPlayBitRate;
    public final TextView tvFormatPlayTotal;
    public final TextView tvFormatPlayFrameRate;
    public final TextView tvFormatPlayName;
    public final TextView tvFormatPlayOldFormat;
    public final TextView tvFormatPlayResolutionRatio;
    public final TextView tvFormatPlayCurrent;
    public final VideoView vvFormatPlay;

    /**
     * All lookups run against the same root. If the layout lacks one of these ids, that field
     * stays null and its first use throws.
     */
    public ActivityFormatPlayBinding(View root) {
        ivFormatPlayBack = root.findViewById(R.id.ivFormatPlayBack);
        ivFormatPlayConfirm = root.findViewById(R.id.ivFormatPlayConfirm);
        ivFormatPlayPlay = root.findViewById(R.id.ivFormatPlayPlay);
        rvFormatPlayTarget = root.findViewById(R.id.rvFormatPlayTarget);
        sbFormatPlay = root.findViewById(R.id.sbFormatPlay);
        tvFormatPlayBitRate = root.findViewById(R.id.tvFormatPlayBitRate);
        tvFormatPlayTotal = root.findViewById(R.id.tvFormatPlayTotal);
        tvFormatPlayFrameRate = root.findViewById(R.id.tvFormatPlayFrameRate);
        tvFormatPlayName = root.findViewById(R.id.tvFormatPlayName);
        tvFormatPlayOldFormat = root.findViewById(R.id.tvFormatPlayOldFormat);
        tvFormatPlayResolutionRatio = root.findViewById(R.id.tvFormatPlayResolutionRatio);
        tvFormatPlayCurrent = root.findViewById(R.id.tvFormatPlayCurrent);
        vvFormatPlay = root.findViewById(R.id.vvFormatPlay);
    }
}
