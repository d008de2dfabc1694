/*
 * Plays a single video and returns to the screen that opened it. The caller sets the static
 * seeVideoPath and seeVideoRecord before starting the activity. initView configures the player,
 * starts playback and registers the activity as the player's callback listener, and the lifecycle
 * overrides pause, resume and release the player. Leaving by back or by the back icon goes through
 * onBackPressed, which reports RESULT_OK unless seeVideoRecord is true. A playback error shows a
 * toast and calls finish directly, so no result is set in that case. The share icon sends the path
 * as text.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import cszy.qkys.uhgd.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoDetailsBinding;

import stark.common.basic.utils.IntentUtil;

public class VideoDetailsActivity extends BaseAc<ActivityVideoDetailsBinding> implements VideoAllCallBack {
    /**
     * Taken from the data binding in initView, so every method that touches it assumes initView
     * has already run.
     */
    private StandardGSYVideoPlayer videoPlayer;
    /**
     * When false, leaving through back reports RESULT_OK to the caller. When true, no result
     * is set.
     */
    public static boolean seeVideoRecord;
    /**
     * Read by initView as the playback source and by the share icon as the text to send.
     */
    public static String seeVideoPath;

    /**
     * Links screen rotation to the player; the fullscreen button toggles it through
     * resolveByClick.
     */
    public OrientationUtils orientationUtils;

    @Override
    public void onBackPressed() {
        if (!seeVideoRecord) {
            setResult(RESULT_OK, new Intent());
        }
        // Detaching the callback first means no player event, such as onPlayError calling finish,
        // reaches the activity while it closes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_details;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        videoPlayer = mDataBinding.videoPlayer;
        // Uses the GSY setUp form of url, cache-while-playing flag and title; the title is empty
        // and its view is hidden just below.
        videoPlayer.setUp(seeVideoPath, true, "");
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });

        // Turns on the player's touch gestures, such as seeking and volume, outside fullscreen as
        // well.
        videoPlayer.setIsTouchWiget(true);

        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing before going back stops playback at once instead of waiting for
                // teardown.
                videoPlayer.onVideoPause();
                onBackPressed();
            }
        });

        videoPlayer.startPlayLogic();

        videoPlayer.setVideoAllCallBack(this);

        mDataBinding.ivVideoDetailsBack.setOnClickListener(this);
        mDataBinding.ivVideoDetailsShare.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming the player here keeps playback in step with the activity's
        // visibility.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseAllVideos acts on the shared GSYVideoManager, so it stops any player, not only
        // this one.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * The VideoAllCallBack interface requires every event method; of these, only onPlayError has a
     * body.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        ToastUtils toastUtils = ToastUtils.getDefaultMaker();
        // centered toast without offset
        toastUtils.setGravity(Gravity.CENTER, 0, 0);
        toastUtils.show(R.string.video_error_tips);
        // finish bypasses onBackPressed, so on an error the caller gets no RESULT_OK even when
        // seeVideoRecord is false.
        finish();
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    /**
     * One listener serves both toolbar icons; a view with any other id falls through the switch
     * and does nothing.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivVideoDetailsBack:
                onBackPressed();
                break;
            case R.id.ivVideoDetailsShare:
                IntentUtil.shareText(mContext, seeVideoPath);
                break;
        }
    }
}
