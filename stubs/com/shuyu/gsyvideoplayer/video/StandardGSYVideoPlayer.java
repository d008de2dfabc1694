// Stand-in for GSYVideoPlayer's standard player view (not served here): plays a url through
// Android's own media player (VideoView) and reports to a VideoAllCallBack.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private final TextView titleView;
    private final TextView backButton;
    private final TextView fullscreenButton;
    private VideoAllCallBack listener;
    private String url;
    private boolean playing;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        titleView = label("", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        backButton = label("Back", Gravity.TOP | Gravity.START);
        fullscreenButton = label("Full screen", Gravity.BOTTOM | Gravity.END);
        videoView.setOnPreparedListener(mp -> {
            if (listener != null) listener.onPrepared(url);
        });
        videoView.setOnCompletionListener(mp -> {
            playing = false;
            if (listener != null) listener.onAutoComplete(url);
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            playing = false;
            if (listener != null) listener.onPlayError(url, what, extra);
            return true;
        });
    }

    private TextView label(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /**
     * cacheWithPlay is ignored and nothing is returned here; in GSYVideoPlayer, setUp returns a
     * boolean and cacheWithPlay turns on caching while the video plays.
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleView.setText(title);
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    /** With touch on, a tap on the picture pauses or resumes. */
    public void setIsTouchWiget(boolean touch) {
        videoView.setOnClickListener(touch ? v -> {
            if (playing) {
                playing = false;
                videoView.pause();
            } else {
                playing = true;
                videoView.start();
            }
        } : null);
    }

    public void startPlayLogic() {
        GSYVideoManager.add(this);
        if (listener != null) listener.onStartPrepared(url);
        videoView.setVideoPath(url);
        videoView.start();
        playing = true;
    }

    public void setVideoAllCallBack(VideoAllCallBack listener) {
        this.listener = listener;
    }

    public void onVideoPause() {
        videoView.pause();
    }

    public void onVideoResume() {
        if (playing) videoView.start();
    }

    public void release() {
        playing = false;
        videoView.stopPlayback();
    }
}
