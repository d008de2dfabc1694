/*
 * Lets the user choose one value for a setting from a fixed list and returns the chosen name to a
 * listener. The type code picks the list and title: 5 is resolution, 6 is bit rate and 7 is frame
 * rate. The entry whose name equals the current content is preselected, and taps then move a
 * single selection. setType and setContent must be called before initView, and content must be
 * non-null whenever the list has entries, or equals throws.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import cszy.qkys.uhgd.R;

import flc.ast.adapter.FormatAdapter;
import flc.ast.bean.FormatBean;
import flc.ast.databinding.DialogFormatBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.media.video.VideoFormat;

public class FormatDialog extends BaseSmartDialog<DialogFormatBinding> implements View.OnClickListener, OnItemClickListener {

    private FormatListener listener;
    /**
     * Any code other than 5, 6 or 7 leaves the list empty and the title unset, so confirm only
     * shows the select-option toast.
     */
    private int currentType;
    private List<FormatBean> mFormatBeanList;
    private FormatAdapter mFormatAdapter;
    /**
     * Index of the selected entry; hasClick records whether any entry is selected, and confirm
     * requires it.
     */
    private int tmpPos;
    private boolean hasClick;
    private String currentContent;

    public FormatDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(FormatListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.currentType = type;
    }

    public void setContent(String content) {
        this.currentContent = content;
    }

    @Override
    public void initView(View contentView) {
        mFormatBeanList = new ArrayList<>();
        // Selection state is reset on every initView, so each showing starts from the current
        // content only.
        tmpPos = 0;
        hasClick = false;
        mDataBinding.tvFormatCancel.setOnClickListener(this);
        mDataBinding.tvFormatConfirm.setOnClickListener(this);
        mDataBinding.rvFormatList.setLayoutManager(new LinearLayoutManager(getContext()));
        mFormatAdapter = new FormatAdapter();
        mDataBinding.rvFormatList.setAdapter(mFormatAdapter);
        // The adapter is given the type before the list is set.
        mFormatAdapter.type = currentType;
        mFormatAdapter.setOnItemClickListener(this);
        switch (currentType) {
            case 5:
                mDataBinding.tvFormatTitle.setText(R.string.resolution_title);
                getResolutionRatioData();
                break;
            case 6:
                mDataBinding.tvFormatTitle.setText(R.string.bit_rate_title);
                getBitRateData();
                break;
            case 7:
                mDataBinding.tvFormatTitle.setText(R.string.frame_rate_title);
                getFrameRateData();
                break;
        }
        // For type 5 and content "720P" this matches index 2, so tmpPos becomes 2 and confirm
        // works without a tap. With no match, tmpPos stays 0 with nothing marked and hasClick
        // stays false.
        for (int i = 0; i < mFormatBeanList.size(); i++) {
            if (currentContent.equals(mFormatBeanList.get(i).getFormatName())) {
                mFormatBeanList.get(i).setSelected(true);
                tmpPos = i;
                hasClick = true;
                break;
            }
        }
        mFormatAdapter.setList(mFormatBeanList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_format;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvFormatCancel:
                dismiss();
                break;
            case R.id.tvFormatConfirm:
                // Confirm is refused until an entry is selected, either by the preselect loop or
                // by a tap.
                if (!hasClick) {
                    ToastUtils.showShort(R.string.select_option_tips);
                    return;
                }
                dismiss();
                if (listener != null) {
                    // Reports the entry's name string, for example "5000" from the bit rate list.
                    listener.onConfirm(mFormatAdapter.getItem(tmpPos).getFormatName());
                }
                break;
        }
    }

    private void getBitRateData() {
        // Every entry carries VideoFormat.FLV; this dialog itself reads only the name.
        mFormatBeanList.add(new FormatBean("250", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("2000", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("5000", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("8000", VideoFormat.FLV));
    }

    private void getFrameRateData() {
        mFormatBeanList.add(new FormatBean("80", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("50", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("40", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("30", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("20", VideoFormat.FLV));
    }

    private void getResolutionRatioData() {
        mFormatBeanList.add(new FormatBean("2k", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("1080P", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("720P", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("540P", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("480P", VideoFormat.FLV));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // Clears the previously selected flag before marking the tapped entry. On a first tap with
        // no match, tmpPos is 0 and clearing that unmarked entry changes nothing.
        mFormatAdapter.getItem(tmpPos).setSelected(false);
        mFormatAdapter.getItem(pos).setSelected(true);
        tmpPos = pos;
        // Redraws the whole list, because both the old and the new entry change.
        mFormatAdapter.notifyDataSetChanged();
        hasClick = true;
    }

    public interface FormatListener {
        void onConfirm(String content);
    }

}
