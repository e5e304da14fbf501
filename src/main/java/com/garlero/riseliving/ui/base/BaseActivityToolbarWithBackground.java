package com.garlero.riseliving.ui.base;

import androidx.appcompat.widget.Toolbar;

/**
 * A BaseActivity whose layout carries its own toolbar (with the header background) in place of
 * the window's action bar.
 */
public abstract class BaseActivityToolbarWithBackground extends BaseActivity {

    /** Makes the toolbar the action bar, without a title, with the back arrow. */
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        setTitle("");
        toolbar.setTitle("");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.bringToFront();
    }
}
