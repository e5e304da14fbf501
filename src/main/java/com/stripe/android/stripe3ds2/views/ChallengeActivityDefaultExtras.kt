/*
 * Zero-argument function that chooses the CreationExtras for making a view model for the held
 * activity; each invoke call asks the producer again, so nothing is cached.
 */
package com.stripe.android.stripe3ds2.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/** Supplies the producer's extras, falling back to the activity's default creation extras. */
class ChallengeActivityDefaultExtras(
    val extrasProducer: Function0<CreationExtras?>?,
    val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        if (function0 != null) {
            // A missing producer or a null result from it falls through to the activity's
            // defaults, so the result is never null.
            val creationExtras = function0.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
