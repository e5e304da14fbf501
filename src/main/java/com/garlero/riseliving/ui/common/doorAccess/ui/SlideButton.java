package com.garlero.riseliving.ui.common.doorAccess.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.garlero.riseliving.utils.BaseUtil;

/**
 * "Slide to open" control of the door rows: the user drags the thumb to the end; letting go short
 * of it slides the thumb back. A finished slide locks the view and hands on to the listener. The
 * attached progress bar follows the thumb and the attached divider shows only while at rest.
 */
public class SlideButton extends AppCompatSeekBar {

    private SliderListener listener;
    private ProgressBar attachedProgressBar;
    private View attachedDivider;
    /** Position of the row this slider stands in. */
    private int slidePosition = -1;

    public SlideButton(Context context) {
        this(context, null);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public SlideButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (attachedProgressBar != null) {
                    attachedProgressBar.setProgress(progress * attachedProgressBar.getMax() / Math.max(getMax(), 1));
                }
                if (attachedDivider != null) {
                    attachedDivider.setVisibility(progress == 0 ? View.VISIBLE : View.INVISIBLE);
                }
                if (fromUser && listener != null) {
                    listener.slideProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SliderListener slider = listener;
                if (getProgress() < getMax() || slider == null
                        || (!BaseUtil.Companion.checkConnection(getContext()) && !slider.canSwipeInOfflineMode())) {
                    setProgressAnimate(0);
                } else {
                    slider.disableView();
                    slider.handleSlide();
                }
            }
        });
    }

    public void attachProgressBar(ProgressBar progressBar) {
        attachedProgressBar = progressBar;
    }

    public void attachDivider(View divider) {
        attachedDivider = divider;
    }

    public int getSlidePosition() {
        return slidePosition;
    }

    public void setSlidePosition(int slidePosition) {
        this.slidePosition = slidePosition;
    }

    public void setSlideButtonListener(SliderListener sliderListener) {
        listener = sliderListener;
    }

    public void setProgressAnimate(int progress) {
        setProgressAnimate(progress, 300L);
    }

    /** Moves the thumb to the given progress over the given milliseconds. */
    public void setProgressAnimate(int progress, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "progress", getProgress(), progress);
        animator.setDuration(duration);
        animator.start();
    }
}
