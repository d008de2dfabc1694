/*
 * Feeds a banner with film-series tags. Each page shows the tag's image and name, and has a
 * background that marks the selected page. Each time a page is bound, the adapter also starts a
 * request for that tag's resources. The context saved in onCreateHolder is later used by
 * onBindView, so a holder must be created before it is bound.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;

import cszy.qkys.uhgd.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.bean.StkTagResBean;

public class FilmSeriesAdapter extends BannerAdapter {

    public Context context;

    /**
     * Compared with the bound position on every bind, so changing it affects only pages that are
     * bound again.
     */
    public int selectedPosition;

    @Override
    public void onBindView(Object holder, Object o, int position, int size) {
        BannerViewHolder vh = (BannerViewHolder) holder;
        StkTagResBean item = (StkTagResBean) o;
        Glide.with(context)
                .load(item.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.1f)
                .into(vh.image);
        vh.nameText.setText(item.getName());

        // The page whose position equals selectedPosition gets shape_banner and all others get
        // shape_banner_off; with selectedPosition 2, only page 2 is highlighted.
        if (selectedPosition == position) {
            vh.bgLayout.setBackgroundResource(R.drawable.shape_banner);
        } else {
            vh.bgLayout.setBackgroundResource(R.drawable.shape_banner_off);
        }

        String tagUrl = "http://api.example/api/tag/getTagResourceList/";
        // The tag's hash id is appended to the base path. The request is built from the parameter
        // map of 1 and 10, and its result is passed to FilmSeriesLoadCallback together with this
        // adapter and the holder. Binding the same page again sends a new request.
        StkResApi.getTagResourceList(null, tagUrl + item.getHashid(), StkResApi.createParamMap(1, 10), false, new FilmSeriesLoadCallback(this, vh));
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_film_series, parent, false));
    }

    public FilmSeriesAdapter(List<StkTagResBean> data) {
        super(data);
    }

    /**
     * Looks up the page's views once, so that onBindView does not search for them on every bind.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public final TextView nameText;

        public final TextView totalText;

        public final RelativeLayout bgLayout;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivFilmSeriesImage);
            nameText = itemView.findViewById(R.id.tvFilmSeriesName);
            totalText = itemView.findViewById(R.id.tvFilmSeriesTotal);
            bgLayout = itemView.findViewById(R.id.rlBannerItemBg);
        }
    }
}
