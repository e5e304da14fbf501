/*
 * Zero-argument producer that returns the fragment it was constructed with on every call.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentProducer2(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
