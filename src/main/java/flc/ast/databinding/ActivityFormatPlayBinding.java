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

    public final View a;
    public final View b;
    public final ImageView c;
    public final RecyclerView d;
    public final SeekBar e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final VideoView m;

    public ActivityFormatPlayBinding(View root) {
        a = root.findViewById(R.id.ivFormatPlayBack);
        b = root.findViewById(R.id.ivFormatPlayConfirm);
        c = root.findViewById(R.id.ivFormatPlayPlay);
        d = root.findViewById(R.id.rvFormatPlayTarget);
        e = root.findViewById(R.id.sbFormatPlay);
        f = root.findViewById(R.id.tvFormatPlayBitRate);
        g = root.findViewById(R.id.tvFormatPlayTotal);
        h = root.findViewById(R.id.tvFormatPlayFrameRate);
        i = root.findViewById(R.id.tvFormatPlayName);
        j = root.findViewById(R.id.tvFormatPlayOldFormat);
        k = root.findViewById(R.id.tvFormatPlayResolutionRatio);
        l = root.findViewById(R.id.tvFormatPlayCurrent);
        m = root.findViewById(R.id.vvFormatPlay);
    }
}
