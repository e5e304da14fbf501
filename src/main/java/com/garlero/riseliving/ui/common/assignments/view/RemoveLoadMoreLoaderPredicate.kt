/*
 * Matches any row whose showLoading flag is set, which is the load-more placeholder.
 */
package com.garlero.riseliving.ui.common.assignments.view

import com.garlero.riseliving.ui.common.assignments.model.Assignments

object RemoveLoadMoreLoaderPredicate : (Assignments) -> Boolean {
    override fun invoke(it: Assignments) = it.showLoading
}
