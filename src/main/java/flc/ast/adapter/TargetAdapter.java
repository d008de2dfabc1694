/*
 * Lists target formats as text chips, with a selected state and background drawable that follow
 * each item's selected flag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cszy.qkys.uhgd.R;

import flc.ast.bean.FormatBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TargetAdapter extends StkProviderMultiAdapter<FormatBean> {
    public TargetAdapter() {
        super(3);
        addItemProvider(new TargetProvider());
    }

    private class TargetProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_target;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            FormatBean item = (FormatBean) o;
            baseViewHolder.setText(R.id.tvTargetName, item.getFormatName());
            // Setting the view's selected state lets any state-based styling in the layout follow
            // the item's selected flag.
            baseViewHolder.getView(R.id.tvTargetName).setSelected(item.isSelected());
            // The drawable is chosen on every bind, so a recycled chip never keeps the background
            // of its previous item.
            int bg = item.isSelected() ? R.drawable.target_select_bg : R.drawable.target_normal_bg;
            baseViewHolder.setBackgroundResource(R.id.tvTargetName, bg);
        }
    }
}
