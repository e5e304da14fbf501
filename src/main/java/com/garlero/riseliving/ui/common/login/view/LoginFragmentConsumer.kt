/*
 * Adapts a function taking Any? into an RxJava Consumer. accept switches on classId, but every
 * branch calls function with the value: ids 0 and else inside a companion run block, ids 1 and 2
 * directly.
 */
package com.garlero.riseliving.ui.common.login.view

import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import io.reactivex.functions.Consumer

class LoginFragmentConsumer(private val classId: Int, private val function: (Any?) -> Unit): Consumer<Any?> {
    override fun accept(value: Any?): Unit = when (this.classId) {
        0 -> LoginFragment.run {
            return@run function.invoke(value)
        }
        1 -> function.invoke(value)
        2 -> function.invoke(value)
        else -> SearchCriteriaFragment.run {
            return@run function.invoke(value)
        }
    }
}
