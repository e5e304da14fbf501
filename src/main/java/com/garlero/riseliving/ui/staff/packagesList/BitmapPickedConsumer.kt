/*
 * Adapts a Kotlin function into an RxJava Consumer that forwards every accepted value unchanged.
 */
package com.garlero.riseliving.ui.staff.packagesList

import io.reactivex.functions.Consumer

class BitmapPickedConsumer(private val function: (Any?) -> Unit) : Consumer<Any> {
    override fun accept(`object`: Any?) {
        function.invoke(`object`)
    }

}
