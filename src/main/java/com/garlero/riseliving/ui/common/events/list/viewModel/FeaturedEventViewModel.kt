package com.garlero.riseliving.ui.common.events.list.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared, activity-scoped, between the resident home and its featured events strip.
 */
class FeaturedEventViewModel : ViewModel() {

    /** Whether the strip's first page holds any event; the home shows the section only then. */
    val mutableFeaturedEvent = MutableLiveData<Boolean>()

    /** Posted by the home when the strip should load again from its first page. */
    val mutableFeaturedEventRefresh = MutableLiveData<Boolean>()
}
