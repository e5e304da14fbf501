/*
 * Keeps the activity's first content child sized to the visible window area. The constructor
 * attaches a global-layout listener to that child. On each layout pass, the listener recomputes
 * the height only if the visible height has changed. A drop of more than a quarter of the root
 * height shrinks the child to the visible height; any smaller drop restores the full root height.
 */
package com.garlero.riseliving.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    public View mChildOfContent;
    public int usableHeightPrevious;
    public FrameLayout.LayoutParams frameLayoutParams;

    public AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);

        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(() -> possiblyResizeChildOfContent());

        // The child sits inside the android.R.id.content FrameLayout, so its params can be cast to
        // FrameLayout's; only their height is ever changed.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }


    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Example: with a root height of 2000 and a visible height of 1100, the difference is 900,
        // which is more than 500, so the child is set to 1100. A visible height of 1900 gives a
        // difference of 100, which restores the height to 2000.
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            if (heightDifference > (usableHeightSansKeyboard/4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // Storing the height makes later passes do nothing until the visible frame changes
            // again, including the pass that requestLayout triggers.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
