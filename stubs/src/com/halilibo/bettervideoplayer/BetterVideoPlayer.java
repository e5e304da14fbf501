// Stand-in for BetterVideoPlayer (not served): a video player view over the platform's android.widget.VideoView.
// It plays its source as soon as it is prepared and reports preparing, prepared, started, completion and errors.
package com.halilibo.bettervideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Unlike the library's player, this stub draws no controls and has no pause, so onPaused,
 * onBuffering and onToggleControls are never called.
 */
public class BetterVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private BetterVideoCallback callback;

    public BetterVideoPlayer(Context context) {
        this(context, null);
    }

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            if (callback != null) {
                callback.onPrepared(this);
            }
            videoView.start();
            if (callback != null) {
                callback.onStarted(this);
            }
        });
        videoView.setOnCompletionListener(mp -> {
            if (callback != null) {
                callback.onCompletion(this);
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (callback != null) {
                callback.onError(this, new Exception("Playback failed: what " + what + ", extra " + extra));
            }
            return true;
        });
    }

    public void setCallback(BetterVideoCallback callback) {
        this.callback = callback;
    }

    public void setSource(Uri source) {
        if (callback != null) {
            callback.onPreparing(this);
        }
        videoView.setVideoURI(source);
    }
}
