/*
 * Shows movie cards, each as a single round image, through one item provider that binds the
 * item_card layout.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cszy.qkys.uhgd.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.CircleImageView;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class CardAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra>> {
    public CardAdapter() {
        super(1);
        addItemProvider(new CardProvider());
    }

    private class CardProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_card;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            // Only the extra data's bgImage is used, and it is read directly, so every item needs
            // non-null extra data or binding throws. Glide shows a tenth-size thumbnail first,
            // caches on disk, and sets no text.
            StkResBeanExtraData<StkResMovieExtra> item = (StkResBeanExtraData<StkResMovieExtra>) o;
            CircleImageView cardImage = baseViewHolder.getView(R.id.ivCardImage);
            Glide.with(getContext())
                    .load(item.getExtraData().bgImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .thumbnail(0.1f)
                    .into(cardImage);
        }
    }
}
