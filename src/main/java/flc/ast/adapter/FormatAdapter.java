/*
 * Lists format options as text rows for a picker, one row per item. The public type field picks
 * the unit suffix, and each item's selected flag adds a translucent highlight to its row.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cszy.qkys.uhgd.R;

import flc.ast.bean.FormatBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FormatAdapter extends StkProviderMultiAdapter<FormatBean> {
    public int type;

    public FormatAdapter() {
        addItemProvider(new FormatProvider());
    }

    private class FormatProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_format;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            FormatBean item = (FormatBean) o;
            String showName = "";
            // Types 6 and 7 append kbps and fps, and every other type, listed or not, shows the
            // plain name. For example, name 128 with type 6 becomes 128kbps, and 30 with type 7
            // becomes 30fps.
            switch (type) {
                case 2:
                case 3:
                case 4:
                case 5:
                default:
                    showName = item.getFormatName();
                    break;
                case 6:
                    showName = item.getFormatName() + "kbps";
                    break;
                case 7:
                    showName = item.getFormatName() + "fps";
                    break;
            }
            baseViewHolder.setText(R.id.tvFormatName, showName);
            // Selected rows get a faint white tint; others get colour 0, which is fully
            // transparent, so a reused row loses an old highlight.
            baseViewHolder.setBackgroundColor(R.id.tvFormatName, item.isSelected() ? Color.parseColor("#1AFFFFFF") : 0);
        }
    }
}
