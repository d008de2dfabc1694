/*
 * Binding for the rename dialog: the name EditText and two plain controls, which RenameDialog
 * wires to cancel and confirm.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import cszy.qkys.uhgd.R;

/**
 * The views of dialog_rename.xml that the code reads.
 */
public class DialogRenameBinding {

    public final EditText etRenameName;
    public final View tvRenameCancel;
    public final View tvRenameConfirm;

    public DialogRenameBinding(View root) {
        etRenameName = root.findViewById(R.id.etRenameName);
        tvRenameCancel = root.findViewById(R.id.tvRenameCancel);
        tvRenameConfirm = root.findViewById(R.id.tvRenameConfirm);
    }
}
