/*
 * Zero-argument function that returns the held activity's ViewModelStore, looked up on each invoke
 * call rather than captured when the object is built.
 */
package com.stripe.android.stripe3ds2.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/** Supplies the activity's [ViewModelStore]. */
class ChallengeActivityDefaultStore(val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
