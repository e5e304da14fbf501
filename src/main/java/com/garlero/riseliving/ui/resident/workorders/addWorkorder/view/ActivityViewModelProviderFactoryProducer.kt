/*
 * Returns the host activity's default ViewModelProvider.Factory, read on each call;
 * requireActivity throws if the fragment has no activity.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
