/*
 * Offers three entry points: local playback, format conversion and playing from a link. The first
 * two request the media permission and, once it is granted, open SelectVideoActivity after setting
 * its static selectVideoType to 1 or 2 respectively. The link entry opens LinkActivity directly
 * with no permission request.
 */
package flc.ast.fragment;

import android.view.View;

import cszy.qkys.uhgd.R;

import flc.ast.activity.LinkActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.databinding.FragmentPlayerBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class PlayerFragment extends BaseNoModelFragment<FragmentPlayerBinding> {

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        //click listener
        mDataBinding.llPlayerLocal.setOnClickListener(this);
        mDataBinding.llPlayerFormat.setOnClickListener(this);
        mDataBinding.llPlayerLink.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_player;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llPlayerLocal:
                // The permission is requested on every tap, and the activity starts only inside
                // onGranted, so a denial leaves the user on this page.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_permission_tips1))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                // The static field is set before startActivity so the opened
                                // screen can tell which entry launched it.
                                SelectVideoActivity.selectVideoType = 1;
                                startActivity(SelectVideoActivity.class);
                            }
                        }).request();
                break;
            case R.id.llPlayerFormat:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_permission_tips2))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                // Value 2 marks the format entry, as opposed to 1 for local
                                // playback.
                                SelectVideoActivity.selectVideoType = 2;
                                startActivity(SelectVideoActivity.class);
                            }
                        }).request();
                break;
            case R.id.llPlayerLink:
                // The link entry reads no local media, so it opens without a permission request.
                startActivity(LinkActivity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 4;
    }
}
