/*
 * Lists device videos in a three-column grid, lets the user mark one, and on confirm passes the
 * marked path through static fields to SeeVideoActivity when selectVideoType is 1 or to
 * FormatPlayActivity when it is 2. The list is built in RxUtil's background callback and keeps
 * only entries whose file exists and whose extension is mp4. A loading dialog stays up until the
 * result reaches the adapter. Selection is held as the index tmpPos plus the path mSelectPath,
 * which the item click handler keeps in step.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import cszy.qkys.uhgd.R;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectVideoAdapter;
import flc.ast.databinding.ActivitySelectVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import media.MediaQueryUtil;

public class SelectVideoActivity extends BaseAc<ActivitySelectVideoBinding> {

    //1.视频播放 2.格式转换
    public static int selectVideoType;
    private SelectVideoAdapter mSelectVideoAdapter;
    /**
     * Index of the last checked item, starting at 0. Until an item is clicked, mSelectPath stays
     * empty, so confirm is refused.
     */
    private int tmpPos;
    private String mSelectPath;

    @Override
    public int onCreate() {
        return R.layout.activity_select_video;
    }

    @Override
    public void initData() {
        getVideoData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        // Selection is reset whenever the view is set up.
        tmpPos = 0;
        mSelectPath = "";
        // Any other type keeps the layout's confirm image.
        if (selectVideoType == 1) {
            mDataBinding.ivSelectVideoConfirm.setImageResource(R.drawable.lijibf1);
        } else if (selectVideoType == 2) {
            mDataBinding.ivSelectVideoConfirm.setImageResource(R.drawable.queding11);
        }
        mDataBinding.ivSelectVideoBack.setOnClickListener(this);
        mDataBinding.ivSelectVideoConfirm.setOnClickListener(this);
        mDataBinding.rvSelectVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectVideoAdapter = new SelectVideoAdapter();
        mDataBinding.rvSelectVideo.setAdapter(mSelectVideoAdapter);
        mSelectVideoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity newData = mSelectVideoAdapter.getItem(position);
        // Unchecks the previous item before checking the new one. For example, with tmpPos 0 and a
        // click on 3, item 0 becomes false, item 3 becomes true, and tmpPos becomes 3. Clicking
        // the same item unchecks it and then checks it again, so it stays marked.
        SelectMediaEntity data = mSelectVideoAdapter.getItem(tmpPos);
        data.setChecked(false);
        newData.setChecked(true);
        // A full refresh redraws both the old and the new item.
        mSelectVideoAdapter.notifyDataSetChanged();
        tmpPos = position;
        mSelectPath = newData.getPath();
    }

    @Override
    public void onClickCallback(@NonNull View view) {
        int id = view.getId();
        if (id != R.id.ivSelectVideoConfirm) {
            return;
        }
        // Nothing has been picked yet.
        if (TextUtils.isEmpty(mSelectPath)) {
            ToastUtils.showShort(R.string.select_video_tips);
            return;
        }
        // Types other than 1 and 2 do nothing after the check.
        switch (selectVideoType) {
            case 1:
                SeeVideoActivity.seeVideoPath = mSelectPath;
                SeeVideoActivity.seeVideoType = 1;
                startActivity(SeeVideoActivity.class);
                break;
            case 2:
                FormatPlayActivity.formatPlayPath = mSelectPath;
                startActivity(FormatPlayActivity.class);
                break;
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.ivSelectVideoBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    private void getVideoData() {
        showDialog(getString(R.string.get_video_loading));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {

            @Override
            public void accept(List<SelectMediaEntity> videos) {
                // Replaces the adapter data and then closes the dialog opened in getVideoData.
                mSelectVideoAdapter.setNewInstance(videos);
                dismissDialog();
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> all;
                List<SelectMediaEntity> visibleList = MediaQueryUtil.getMediaList(mContext, 2);
                // i is decremented after each removal so the element that shifted into slot i is
                // checked next. With [a.avi, b.mp4], a is removed, i goes to -1 then back to 0,
                // and b is tested.
                for (int i = 0; i < visibleList.size(); i++) {
                    // The extension comparison is case-sensitive, so only a lowercase mp4
                    // extension passes.
                    if (!FileUtils.isFileExists(visibleList.get(i).getPath()) || !FileUtils.getFileExtension(visibleList.get(i).getPath()).equals("mp4")) {
                        visibleList.remove(i);
                        i--;
                    }
                }
                all = visibleList;
                emitter.onNext(all);
            }
        });
    }
}
