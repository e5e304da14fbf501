/*
 * Always returns the same fragment instance given at construction.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = thisViewModels

}
