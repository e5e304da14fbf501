/*
 * Adapts an (Any?) -> Boolean function into an RxJava Function. apply passes the value through run
 * to that function and returns its Boolean boxed as Any, for every classId.
 */
package com.garlero.riseliving.ui.common.login.view

import io.reactivex.functions.Function

class LoginFragmentFunction(private val classId: Int, private val function: (Any?) -> Boolean): Function<Any?, Any> {
    override fun apply(value: Any): Any = when (this.classId) {
        0 -> LoginFragment.run {
            return@run value.run(fun (it:Any?): Boolean {return function(it) })
        }
        else -> value.run(fun (it:Any?): Boolean {return function(it) })
    }
}
