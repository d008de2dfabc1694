/*
 * Plays the video at the static seeVideoPath in a VideoView, with a seek bar and elapsed and total
 * time labels, and lets the user switch between portrait and landscape by hand. startTime and
 * stopTime pair start and pause with posting and removing a runnable that copies the playback
 * position into the label and seek bar once a second. The orientation button forces an
 * orientation; then, only if system auto-rotate is on, it enables a sensor detector after 500 ms.
 * When the detector reports the current configuration's orientation, a delayed CHANGE_ORIENTATION
 * message releases the lock and disables the detector. A content observer on the auto-rotate
 * setting re-runs that check, and onDestroy detaches all of it.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import cszy.qkys.uhgd.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySeeVideoBinding;

import util.TimeFormatUtil;

import common.OrientationDetector;
import common.RotationSettingObserver;

import stark.common.basic.utils.IntentUtil;

public class SeeVideoActivity extends BaseAc<ActivitySeeVideoBinding> implements RotationSettingObserver.RotationSettingListener, OrientationDetector.OrientationListener {

    /**
     * Message code for releasing the forced orientation. Pending messages with it are removed
     * before each manual switch.
     */
    private final static int CHANGE_ORIENTATION = 10086;
    private RotationSettingObserver mScreenRotationSettingObserver;
    private OrientationDetector mScreenOrientationDetector;
    /**
     * Main-looper handler for both the release message and the delayed detector start. onDestroy
     * clears it and sets it to null.
     */
    private Handler mHandler2;

    /**
     * Set by the caller before launch. The value 1 switches the title text; other values keep the
     * layout's title.
     */
    public static int seeVideoType;

    /**
     * Set by the caller before launch. It is used both for playback and for sharing.
     */
    public static String seeVideoPath;

    private Handler mHandler;

    /**
     * Reposts itself every 1000 ms until stopTime removes it. Positions are in milliseconds, the
     * same unit as the seek bar maximum set in onPrepared.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvSeeVideoCurrent.setText(TimeFormatUtil.formatDuration(mDataBinding.vvSeeVideo.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbSeeVideo.setProgress(mDataBinding.vvSeeVideo.getCurrentPosition());
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_see_video;
    }

    @Override
    public void initData() {

    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void initView() {
        // Must exist before the prepared listener calls startTime, which posts to it.
        mHandler = new Handler();
        initScreenParam();
        if (seeVideoType == 1) mDataBinding.tvSeeVideoTitle.setText(R.string.local_player_name);
        mDataBinding.vvSeeVideo.setVideoPath(seeVideoPath);
        // Moves to 1 ms before playback. Completion and onResume do the same.
        mDataBinding.vvSeeVideo.seekTo(1);
        mDataBinding.vvSeeVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mDataBinding.tvSeeVideoCurrent.setText("00:00");
                // The maximum is the duration in milliseconds, so positions map directly: for a
                // 90000 ms video, a position of 45000 puts the thumb halfway.
                mDataBinding.sbSeeVideo.setMax(mp.getDuration());
                mDataBinding.tvSeeVideoTotal.setText(TimeFormatUtil.formatDuration(mp.getDuration(), "mm:ss"));
                // Playback starts on its own as soon as the video is prepared.
                startTime();
            }
        });
        mDataBinding.vvSeeVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvSeeVideoCurrent.setText("00:00");
                mDataBinding.sbSeeVideo.setProgress(0);
                // Rewinds to 1 ms and goes through stopTime, so the timer stops and the play icon
                // returns.
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.vvSeeVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so the completion listener is not
                // called for it.
                mDataBinding.vvSeeVideo.stopPlayback();
                ToastUtils.showShort(R.string.video_error_tips);
                finish();
                return true;
            }
        });

        mDataBinding.ivSeeVideoBack.setOnClickListener(this);
        mDataBinding.ivSeeVideoShare.setOnClickListener(this);
        mDataBinding.ivSeeVideoPlay.setOnClickListener(this);
        mDataBinding.ivSeeVideoChange.setOnClickListener(this);
        mDataBinding.sbSeeVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The video seeks only when the thumb is released, not while it is being dragged.
                mDataBinding.vvSeeVideo.seekTo(seekBar.getProgress());
            }
        });
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.ivSeeVideoBack:
                finish();
                break;
            case R.id.ivSeeVideoChange:
                changeOrientation();
                break;
            case R.id.ivSeeVideoShare:
                IntentUtil.shareVideo(mContext, seeVideoPath);
                break;
            case R.id.ivSeeVideoPlay:
                // The button toggles between playing and paused based on the VideoView's current
                // state.
                if (mDataBinding.vvSeeVideo.isPlaying()) {
                    stopTime();
                } else {
                    startTime();
                }
                break;
        }
    }

    private void initScreenParam() {
        // The observer is given a main-looper handler. The listener fields are assigned directly
        // below.
        mScreenRotationSettingObserver = new RotationSettingObserver(new Handler(getMainLooper()), getContentResolver());
        mScreenOrientationDetector = new OrientationDetector(this, SensorManager.SENSOR_DELAY_NORMAL);

        mScreenRotationSettingObserver.mListener = this;
        mScreenOrientationDetector.mListener = this;

        mHandler2 = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == CHANGE_ORIENTATION) {
                    // UNSPECIFIED gives orientation control back to the system, and the detector
                    // is switched off so no further readings post this message.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    mScreenOrientationDetector.disable();
                }
            }
        };

        // 监听系统自动旋转设置的变化
        ContentResolver resolver = mScreenRotationSettingObserver.mResolver;
        // Without a resolver nothing is registered. onDestroy makes the same check before
        // unregistering.
        if (resolver == null) {
            LogUtils.d("mResolver is null");
        } else {
            resolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false,
                    mScreenRotationSettingObserver);
        }
    }

    private boolean canActivityAutoRotate() {
        try {
            // A value of 1 means system auto-rotate is on. A missing setting is treated as off.
            int canRotate = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            return canRotate == 1;
        } catch (Settings.SettingNotFoundException error) {
            error.printStackTrace();
        }
        return false;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void changeOrientation() {
        // Drops any pending release so it cannot undo the orientation being forced now.
        mHandler2.removeMessages(CHANGE_ORIENTATION);
        // Chooses the opposite of the current configuration: landscape goes to portrait, and
        // anything else goes to landscape.
        setRequestedOrientation(isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        startScreenOrientationListen();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume moves the position back to 1 ms. Play state is not changed here.
        mDataBinding.vvSeeVideo.seekTo(1);
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void startScreenOrientationListen() {
        if (canActivityAutoRotate()) {
            // Posted on mHandler2, so onDestroy's removeCallbacksAndMessages cancels it if it is
            // still pending. The detector's mOrientation is reset to 0 before it is enabled.
            mHandler2.postDelayed(() -> {
                mScreenOrientationDetector.mOrientation = 0;
                mScreenOrientationDetector.enable();
            }, 500);
        } else {
            // With auto-rotate off, the detector stays off and the forced orientation remains.
            mScreenOrientationDetector.disable();
        }
    }

    @Override
    public void onRotationSettingChanged() {
        startScreenOrientationListen();
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (canActivityAutoRotate() && getResources().getConfiguration().orientation == orientation) {
            // Both conditions must hold. The release is sent 500 ms later, and another
            // changeOrientation call removes it before it fires.
            mHandler2.sendEmptyMessageDelayed(CHANGE_ORIENTATION, 500);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses the video and removes the position runnable from mHandler.
        stopTime();
        // Listeners are detached and the pending unlock and sensor start removed, so no callback
        // reaches this activity after it is destroyed.
        mScreenRotationSettingObserver.mListener = null;
        mScreenOrientationDetector.mListener = null;
        mScreenOrientationDetector.disable();
        ContentResolver resolver = mScreenRotationSettingObserver.mResolver;
        if (resolver == null) {
            LogUtils.d("mResolver is null");
        } else {
            resolver.unregisterContentObserver(mScreenRotationSettingObserver);
        }
        mHandler2.removeCallbacksAndMessages(null);
        mHandler2 = null;
    }

    private void startTime() {
        mDataBinding.vvSeeVideo.start();
        mDataBinding.ivSeeVideoPlay.setImageResource(R.drawable.zanting1);
        // Posts immediately, so the labels update at once and then every second.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mDataBinding.vvSeeVideo.pause();
        mDataBinding.ivSeeVideoPlay.setImageResource(R.drawable.bofang1);
        // Removing the runnable stops the once-a-second updates until the next startTime.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

}
