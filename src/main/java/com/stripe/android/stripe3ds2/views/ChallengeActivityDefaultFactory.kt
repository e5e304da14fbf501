/*
 * Zero-argument function that returns the held activity's default view model factory, read from
 * the activity on each invoke call rather than captured at construction.
 */
package com.stripe.android.stripe3ds2.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/** Supplies the activity's default [ViewModelProvider.Factory]. */
class ChallengeActivityDefaultFactory(val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
