/*
 * Draws an analog clock face for a stored date: a circle outline with hour and minute hands
 * centred in the view, white with a 5-pixel stroke. The date defaults to the construction time and
 * can be replaced with setCustomDate.
 */
package com.oblevex.justinmobile.obscured;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

public class ClockView extends View {
    public Paint paint;
    public int radius;
    public Date customDate;

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        radius = 35;
        customDate=new Date();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = (getWidth() / 2);
        int centerY = (getHeight() / 2);

        // The radius comes from the width alone with a 5-pixel margin, so the constructor's 35 is
        // always overwritten before it is drawn.
        radius = (getWidth() / 2) - 5;

        Calendar c = Calendar.getInstance();
        c.setTime(customDate);

        float minutes = c.get(Calendar.MINUTE);
        float hours = c.get(Calendar.HOUR_OF_DAY);

        // Canvas angles start at 3 o'clock, so subtracting 90 makes zero point to 12. For example,
        // 3:30 gives an hour tilt of 3.5/12*360-90 = 15 and a minute tilt of 90, pointing straight
        // down; hour 15 gives 375, the same direction.
        float hourHandTilt = (hours + (minutes / 60)) / 12 * 360 - 90;
        float minuteHandTilt = ((minutes / 60) * 360) - 90;

        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(5);
        float minuteHandLength = radius - 7;
        float hourHandLength = radius - 15;
        canvas.drawLine(centerX, centerY,
                (float) (centerX + hourHandLength * Math.cos(Math.toRadians(hourHandTilt))),
                (float) (centerY + hourHandLength * Math.sin(Math.toRadians(hourHandTilt))),
                paint);
        canvas.save();

        canvas.drawLine(centerX, centerY,
                (float) (centerX + minuteHandLength * Math.cos(Math.toRadians(minuteHandTilt))),
                (float) (centerY + minuteHandLength * Math.sin(Math.toRadians(minuteHandTilt))),
                paint);
        canvas.save();

        // The style is set after the hands are drawn so that only the circle uses it, and the
        // shared paint keeps it for later draws.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centerX, centerY, radius, paint);
    }


    /**
     * This does not request a redraw, so the new date appears on the next onDraw.
     */
    public void setCustomDate(Date d) {
        customDate = d;
    }
}
