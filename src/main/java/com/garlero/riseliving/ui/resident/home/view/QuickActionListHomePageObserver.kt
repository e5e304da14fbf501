/*
 * Handles the home-page response behind the resident home fragment's quick actions. On success it
 * applies the response results and then ends the content load. On failure it only ends the load.
 * Loading does nothing.
 */
package com.garlero.riseliving.ui.resident.home.view

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import timber.log.Timber

internal class QuickActionListHomePageObserver(
    private val fragment: ResidentHomeFragment
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Any value that is not a Result makes this cast throw.
        val homePageResponse = p1 as Result<*>
        Timber.d("ResidentHomeFragment - observeOnQuickActionListHomePageResponse - result: $homePageResponse")
        when (homePageResponse) {
            is Result.Success -> {
                fragment.run {
                    // The details are set before onContentLoadEnd, so the load ends with the
                    // results already applied.
                    setHomePageDetails((homePageResponse.data as HomePageResponse).results)
                    onContentLoadEnd()
                }
            }

            is Result.Failure -> {
                fragment.onContentLoadEnd()
            }

            is Result.Loading -> {
                // Nothing to do while loading
            }
        }
    }
}
