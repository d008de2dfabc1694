/*
 * Binding for the format dialog: a title, the option RecyclerView, and cancel and confirm controls
 * kept as plain View.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import cszy.qkys.uhgd.R;

/**
 * The views of dialog_format.xml that the code reads.
 */
public class DialogFormatBinding {

    public final TextView tvFormatTitle;
    /**
     * The options list; each row's state lives in whatever adapter is attached.
     */
    public final RecyclerView rvFormatList;
    public final View tvFormatCancel;
    public final View tvFormatConfirm;

    public DialogFormatBinding(View root) {
        tvFormatTitle = root.findViewById(R.id.tvFormatTitle);
        rvFormatList = root.findViewById(R.id.rvFormatList);
        tvFormatCancel = root.findViewById(R.id.tvFormatCancel);
        tvFormatConfirm = root.findViewById(R.id.tvFormatConfirm);
    }
}
