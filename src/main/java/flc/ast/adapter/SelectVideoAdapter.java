/*
 * Shows picked media as a grid of images from their paths, and marks the checked items with a
 * coloured background.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import cszy.qkys.uhgd.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public SelectVideoAdapter() {
        super(3);
        addItemProvider(new SelectVideoProvider());
    }

    private class SelectVideoProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_video;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            SelectMediaEntity item = (SelectMediaEntity) o;
            ImageView ivSelectImage = baseViewHolder.getView(R.id.ivSelectVideoImage);
            // Loads straight from the local path with Glide's default caching, unlike the other
            // adapters, which set disk caching and thumbnails.
            Glide.with(context).load(item.getPath()).into(ivSelectImage);
            // Checked items get a solid pink background and unchecked ones get 0, which is
            // transparent, so recycled cells drop a stale mark.
            baseViewHolder.setBackgroundColor(R.id.llSelectVideoBg, item.isChecked() ? Color.parseColor("#E64077") : 0);
        }
    }
}
