/*
 * Wraps a Kotlin function as an RxJava Consumer, passing each received item straight to it.
 */
package com.garlero.riseliving.ui.staff.packagesList

import io.reactivex.functions.Consumer

class EventBusConsumer(private val function: (Any?) -> Unit) : Consumer<Any> {
    override fun accept(`object`: Any?) {
        function.invoke(`object`)
    }
}
