/*
 * Zero-argument producer of ViewModel creation extras for a fragment's hosting activity.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityExtras(private val extrasProducer: (() -> CreationExtras?)?,
                     private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Caller extras win when the producer exists and returns non-null; otherwise the activity's
     * defaults are used, and requireActivity throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
