/*
 * Adapts a Kotlin (Throwable) -> Unit function to an RxJava Consumer by passing each error
 * straight to it.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import io.reactivex.functions.Consumer

class MkaListActivityConsumer(
    private val function : (Throwable) -> Unit
) : Consumer<Throwable> {
    override fun accept(value: Throwable) {
        function.invoke(value)
    }
}
