// Stand-in for RoundKornerLayouts (not served): a FrameLayout meant to clip its children to rounded corners. The
// corner radius comes from the library's XML attributes, which the stand-in doesn't declare, so its corners are square.
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundKornerFrameLayout extends FrameLayout {
    public RoundKornerFrameLayout(Context context) {
        super(context);
    }

    public RoundKornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
