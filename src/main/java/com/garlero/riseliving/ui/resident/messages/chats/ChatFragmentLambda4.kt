/*
 * Lets an RxJava Consumer call a Kotlin function with each value, discarding its return.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import io.reactivex.functions.Consumer

class ChatFragmentLambda4(val classId: Int, private val function: Function1<Any?, Any?>) : Consumer<Any?> {
    override fun accept(value: Any?) {  function(value)
    }
}
