/*
 * Common activity base. It styles the status bar before the parent onCreate runs, and it forwards
 * the two event containers to EventStatProxy. It also owns one reusable, non-cancelable progress
 * dialog.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.ViewGroup;

import cszy.qkys.uhgd.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

/**
 * Base of the app's screens: status bar, event slots and the loading dialog.
 */
public abstract class BaseAc<DB> extends BaseNoModelActivity<DB> {

    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so the status bar is styled first.
        setStatusBar();
        super.onCreate(savedInstanceState);
    }

    public void setStatusBar() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.activity_color)).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }

    public void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    public void getStartEvent5(ViewGroup container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }

    public void showDialog(String msg) {
        // The dialog is created once and reused, so later calls only change the message. Back and
        // outside taps cannot close it, so every showDialog needs a matching dismissDialog.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void dismissDialog() {
        // Does nothing if showDialog was never called.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
