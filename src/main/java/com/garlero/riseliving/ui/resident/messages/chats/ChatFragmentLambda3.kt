/*
 * Wraps a Kotlin function as an RxJava Consumer, forwarding each value and ignoring its result.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import io.reactivex.functions.Consumer

class ChatFragmentLambda3(val classId: Int, private val function: Function1<Any?, Any?>) : Consumer<Any?> {
    override fun accept(value: Any?) { function.invoke(value)
    }
}
