/*
 * Shows each string item as one line of text in the item_link layout.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cszy.qkys.uhgd.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class LinkAdapter extends StkProviderMultiAdapter<String> {
    public LinkAdapter() {
        addItemProvider(new LinkProvider());
    }

    private class LinkProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_link;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            // Items are cast to String and set unchanged; there is no formatting or click handling
            // in this provider.
            String item = (String) o;
            baseViewHolder.setText(R.id.tvLinkContent, item);
        }
    }
}
