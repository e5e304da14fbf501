// Stand-in for Twilio Programmable Video (served only with Android native code): the view that renders a video track.
// No frame arrives in the stand-in, so it shows its background; it keeps its mirror, z-order and listener settings.
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import tvi.webrtc.RendererCommon;
import tvi.webrtc.VideoSink;

public class VideoView extends View implements VideoSink {
    private boolean mirror;
    private boolean onTop;
    private RendererCommon.RendererEvents listener;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void applyZOrder(boolean overlaySurface) {
        this.onTop = overlaySurface;
    }

    public void setListener(RendererCommon.RendererEvents listener) {
        this.listener = listener;
    }
}
