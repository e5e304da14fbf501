/*
 * A function object that always returns the fragment it was built with.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
