/*
 * Shows screens in R.id.fragmentContainer through fragment transactions, whose commit runs
 * asynchronously.
 */
package com.garlero.riseliving.ui.base

import androidx.fragment.app.Fragment
import com.garlero.riseliving.R

/**
 * An activity whose fragments (BaseFragmentNew) add or swap screens in its fragmentContainer.
 */
abstract class BaseActivityNew : BaseActivity() {

    /**
     * Stacks f over the current screen, and back removes it.
     */
    fun addFragment(f: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, f)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Adds no back-stack entry, so back can't return to the replaced screen.
     */
    fun replaceFragment(f: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, f)
            .commit()
    }

    /**
     * The tag names both the fragment and its back-stack entry.
     */
    fun replaceFragment(f: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, f, tag)
            .addToBackStack(tag)
            .commit()
    }
}
