/*
 * Feeds a banner with movie thumbnails and draws a highlighted background on the page at
 * selectedPosition. The context saved in onCreateHolder is used by onBindView to load images, so
 * holders are created before they are bound.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;

import cszy.qkys.uhgd.R;

import java.util.List;

import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class SeriesAdapter extends BannerAdapter {

    public Context context;

    /**
     * Read on every bind; a new value shows only on pages that are bound again.
     */
    public int selectedPosition;

    @Override
    public void onBindView(Object holder, Object o, int position, int size) {
        BannerViewHolder vh = (BannerViewHolder) holder;
        // Only the thumbnail URL from the base bean is shown. The page has no text.
        StkResBean item = (StkResBeanExtraData<StkResMovieExtra>) o;
        Glide.with(context)
                .load(item.getThumbUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.1f)
                .into(vh.image);
        // The page at selectedPosition gets shape_banner and all others get shape_banner_off; for
        // example, with selectedPosition 0 only the first page is highlighted.
        if (selectedPosition == position) {
            vh.bgLayout.setBackgroundResource(R.drawable.shape_banner);
        } else {
            vh.bgLayout.setBackgroundResource(R.drawable.shape_banner_off);
        }
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_series, parent, false));
    }

    public SeriesAdapter(List<StkResBeanExtraData<StkResMovieExtra>> data) {
        super(data);
    }

    /**
     * Looks up the image and background views once, so that each bind reuses them.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public final RelativeLayout bgLayout;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivSeriesImage);
            bgLayout = itemView.findViewById(R.id.rlBannerItemBg);
        }
    }
}
