/*
 * Bottom-anchored dialog with one text field. Either button closes it, and confirm then passes the
 * field's current text to the listener; with no listener set, confirm only closes.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import cszy.qkys.uhgd.R;

import flc.ast.databinding.DialogRenameBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Bottom dialog with one input; confirm hands its text back as the new name.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> implements View.OnClickListener {

    private RenameListener listener;

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Can be set or replaced at any time before a click; the latest listener gets the text.
     */
    public void setListener(RenameListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View contentView) {
        mDataBinding.tvRenameCancel.setOnClickListener(this);
        mDataBinding.tvRenameConfirm.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first for either button, so the listener runs after it closes;
        // the text is read afterwards from the same binding.
        dismiss();
        if (v.getId() == R.id.tvRenameConfirm && listener != null) {
            // The text is passed as typed, untrimmed and possibly empty; checking it is left to
            // the listener.
            listener.sure(mDataBinding.etRenameName.getText().toString());
        }
    }

    public interface RenameListener {
        void sure(String content);
    }
}
