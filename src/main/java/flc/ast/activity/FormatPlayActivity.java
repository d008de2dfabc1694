/*
 * Previews the video at the static formatPlayPath and collects conversion settings for it. The
 * target format comes from a three-column grid; the output name, resolution, bit rate and frame
 * rate are each edited through a dialog and held only in the screen's TextViews. The VideoView,
 * the seek bar and mTaskUpdateTime share playback state, and startTime and stopTime switch them on
 * and off together. Once every setting is filled, the confirm button pauses playback and opens
 * ConvertDialog with the name, path and chosen VideoFormat.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cszy.qkys.uhgd.R;

import flc.ast.BaseAc;
import flc.ast.adapter.TargetAdapter;
import flc.ast.bean.FormatBean;
import flc.ast.databinding.ActivityFormatPlayBinding;
import flc.ast.dialog.ConvertDialog;
import flc.ast.dialog.FormatDialog;
import flc.ast.dialog.RenameDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.TimeFormatUtil;

import stark.common.basic.media.video.VideoFormat;

public class FormatPlayActivity extends BaseAc<ActivityFormatPlayBinding> {

    /**
     * Must be set by the caller before this activity starts, because initView reads it straight
     * away for the label and the video path.
     */
    public static String formatPlayPath;

    private Handler mHandler;
    private TargetAdapter mTargetAdapter;

    private List<FormatBean> mFormatBeanList;
    /**
     * Index of the currently selected format in mFormatBeanList. It starts at 0 even before any
     * choice is made.
     */
    private int tmpPos;

    /**
     * Stays null until a format is tapped, and the confirm check will not go on while it is null.
     */
    private VideoFormat mVideoFormat;

    /**
     * Reposts itself every 1000 ms and moves the time label and seek bar to the current position
     * in milliseconds, until stopTime removes it from mHandler.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvFormatPlayCurrent.setText(TimeFormatUtil.formatDuration(mDataBinding.vvFormatPlay.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbFormatPlay.setProgress(mDataBinding.vvFormatPlay.getCurrentPosition());
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void initView() {
        mHandler = new Handler();
        mFormatBeanList = new ArrayList<>();
        tmpPos = 0;
        mVideoFormat = null;

        // The default name is the current time in the pattern yyyyMMdd-HHmmss, a 15-character
        // string the user can replace through RenameDialog.
        mDataBinding.tvFormatPlayName.setText(TimeFormatUtil.getFormat("yyyyMMdd-HHmmss").format(new Date()));
        mDataBinding.tvFormatPlayOldFormat.setText(getString(R.string.old_format_name, FileUtils.getFileName(formatPlayPath)));
        mDataBinding.vvFormatPlay.setVideoPath(formatPlayPath);
        mDataBinding.vvFormatPlay.seekTo(1);
        mDataBinding.vvFormatPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mDataBinding.tvFormatPlayCurrent.setText("00:00");
                // The seek bar works in milliseconds and its max is the duration, so a 90000 ms
                // video gives a max of 90000 and the label 01:30.
                mDataBinding.sbFormatPlay.setMax(mp.getDuration());
                mDataBinding.tvFormatPlayTotal.setText(TimeFormatUtil.formatDuration(mp.getDuration(), "mm:ss"));
                startTime();
            }
        });
        mDataBinding.vvFormatPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvFormatPlayCurrent.setText("00:00");
                mDataBinding.sbFormatPlay.setProgress(0);
                // After the video ends it is put back at 1 ms and paused, with the label and seek
                // bar reset, so the next play starts from the beginning.
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivFormatPlayBack.setOnClickListener(this);
        mDataBinding.ivFormatPlayConfirm.setOnClickListener(this);
        mDataBinding.ivFormatPlayPlay.setOnClickListener(this);
        mDataBinding.tvFormatPlayName.setOnClickListener(this);
        mDataBinding.tvFormatPlayResolutionRatio.setOnClickListener(this);
        mDataBinding.tvFormatPlayBitRate.setOnClickListener(this);
        mDataBinding.tvFormatPlayFrameRate.setOnClickListener(this);
        mDataBinding.sbFormatPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the finger is lifted, so dragging does not seek on
                // every progress change.
                mDataBinding.vvFormatPlay.seekTo(seekBar.getProgress());
            }
        });

        mDataBinding.rvFormatPlayTarget.setLayoutManager(new GridLayoutManager(mContext, 3));
        mTargetAdapter = new TargetAdapter();
        mDataBinding.rvFormatPlayTarget.setAdapter(mTargetAdapter);
        mTargetAdapter.setOnItemClickListener(this);
    }

    private void getFormatData() {
        // The five targets are shown in this order. Each FormatBean pairs the label shown with the
        // VideoFormat passed to ConvertDialog.
        mFormatBeanList.add(new FormatBean("mp4", VideoFormat.MP4));
        mFormatBeanList.add(new FormatBean("avi", VideoFormat.AVI));
        mFormatBeanList.add(new FormatBean("mkv", VideoFormat.MKV));
        mFormatBeanList.add(new FormatBean("3gp", VideoFormat.THREE_GP));
        mFormatBeanList.add(new FormatBean("mov", VideoFormat.MOV));

        mTargetAdapter.setList(mFormatBeanList);
    }

    // Dialog types: 5 resolution ratio, 6 bit rate, 7 frame rate
    private void showDialogFormat(int type, String content) {
        FormatDialog formatDialog = new FormatDialog(mContext);
        formatDialog.setListener(new FormatDialog.FormatListener() {
            @Override
            public void onConfirm(String content) {
                switch (type) {
                    case 5:
                        mDataBinding.tvFormatPlayResolutionRatio.setText(content);
                        break;
                    case 6:
                        // For bit rate, an entry of 800 becomes 800kb/s, and an empty entry
                        // becomes the original string followed by kb/s. onClick strips kb/s again
                        // before reopening the dialog, so 800kb/s reopens as 800.
                        if (TextUtils.equals(content, "")) {
                            content = getString(R.string.original) + content + "kb/s";
                        } else {
                            content = content + "kb/s";
                        }
                        mDataBinding.tvFormatPlayBitRate.setText(content);
                        break;
                    case 7:
                        // Frame rate follows the same rule with format_rate_tips as the suffix,
                        // which onClick removes again before the dialog is reopened.
                        if (TextUtils.equals(content, "")) {
                            content = getString(R.string.original) + content + getString(R.string.format_rate_tips);
                        } else {
                            content = content + getString(R.string.format_rate_tips);
                        }
                        mDataBinding.tvFormatPlayFrameRate.setText(content);
                        break;
                }
            }
        });
        formatDialog.setType(type);
        formatDialog.setContent(content);
        formatDialog.show();
    }

    /**
     * startTime and stopTime keep the play icon, the VideoView and the update loop in step.
     * onPrepared calls startTime, so playback starts on its own once the video is ready.
     */
    private void startTime() {
        mDataBinding.ivFormatPlayPlay.setImageResource(R.drawable.zanting1);
        mDataBinding.vvFormatPlay.start();
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mDataBinding.ivFormatPlayPlay.setImageResource(R.drawable.bofang1);
        mDataBinding.vvFormatPlay.pause();
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initData() {
        getFormatData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvFormatPlayName:
                RenameDialog renameDialog = new RenameDialog(mContext);
                renameDialog.setListener(new RenameDialog.RenameListener() {
                    @Override
                    public void sure(String content) {
                        mDataBinding.tvFormatPlayName.setText(content);
                    }
                });
                renameDialog.show();
                break;
            case R.id.tvFormatPlayResolutionRatio:
                showDialogFormat(5, mDataBinding.tvFormatPlayResolutionRatio.getText().toString());
                break;
            case R.id.tvFormatPlayBitRate:
                String bitRate = mDataBinding.tvFormatPlayBitRate.getText().toString().replace("kb/s", "");
                showDialogFormat(6, bitRate);
                break;
            case R.id.tvFormatPlayFrameRate:
                String frameRate = mDataBinding.tvFormatPlayFrameRate.getText().toString().replace(getString(R.string.format_rate_tips), "");
                showDialogFormat(7, frameRate);
                break;
            case R.id.ivFormatPlayBack:
                finish();
                break;
            case R.id.ivFormatPlayPlay:
                if (mDataBinding.vvFormatPlay.isPlaying()) {
                    stopTime();
                } else {
                    startTime();
                }
                break;
            // Clicks with no case here, including the confirm button, go to super.onClick; the
            // confirm button itself is handled in onClickCallback.
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivFormatPlayConfirm) {
            // The checks run in this order and stop at the first missing setting, each with its
            // own toast: format, name, resolution, bit rate, frame rate.
            if (mVideoFormat == null) {
                ToastUtils.showShort(R.string.select_target_format_tips);
                return;
            }
            String name = mDataBinding.tvFormatPlayName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.et_file_name_tips);
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.tvFormatPlayResolutionRatio.getText().toString())) {
                ToastUtils.showShort(R.string.select_resolution_ratio_tips);
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.tvFormatPlayBitRate.getText().toString())) {
                ToastUtils.showShort(R.string.select_bit_rate_tips);
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.tvFormatPlayFrameRate.getText().toString())) {
                ToastUtils.showShort(R.string.select_frame_rate_tips);
                return;
            }
            stopTime();
            ConvertDialog convertDialog = new ConvertDialog(mContext);
            convertDialog.setListener(new ConvertDialog.ConvertListener() {
                @Override
                public void onConfirm() {
                }
            });
            convertDialog.setName(name);
            convertDialog.setPath(formatPlayPath);
            convertDialog.setVideoFormat(mVideoFormat);
            convertDialog.show();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_format_play;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopTime also removes mTaskUpdateTime from mHandler, so the reposting loop ends with the
        // screen.
        stopTime();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        FormatBean formatBean = mTargetAdapter.getItem(i);
        // Clears the old selection before marking the new one. With tmpPos at 0, tapping item 2
        // clears item 0 and selects 2; tapping item 4 next clears item 2. notifyDataSetChanged
        // redraws the whole grid for both changes.
        mTargetAdapter.getItem(tmpPos).setSelected(false);
        formatBean.setSelected(true);
        mTargetAdapter.notifyDataSetChanged();
        tmpPos = i;
        mVideoFormat = formatBean.getVideoFormatType();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume puts the video back at 1 ms.
        mDataBinding.vvFormatPlay.seekTo(1);
    }
}
