/*
 * Binding for the convert dialog. It holds a title, tips text, a ProgressBar with its progress
 * label and a confirm text, all found once from the dialog root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cszy.qkys.uhgd.R;

/**
 * The views of dialog_convert.xml that the code reads.
 */
public class DialogConvertBinding {

    public final TextView tvConvertTitle;
    public final TextView tvConvertTips;
    /**
     * ProgressBar and progress label are separate views, so both are set to show a value.
     */
    public final ProgressBar pbConvert;
    public final TextView tvConvertProgress;
    public final TextView tvConvertConfirm;

    public DialogConvertBinding(View root) {
        tvConvertTitle = root.findViewById(R.id.tvConvertTitle);
        tvConvertTips = root.findViewById(R.id.tvConvertTips);
        pbConvert = root.findViewById(R.id.pbConvert);
        tvConvertProgress = root.findViewById(R.id.tvConvertProgress);
        tvConvertConfirm = root.findViewById(R.id.tvConvertConfirm);
    }
}
