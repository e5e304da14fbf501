/*
 * Notifies the adapter of a row removed at the IntRef's index, if an adapter exists.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import kotlin.jvm.internal.Ref

internal infix fun ChatFragment.notifyPushChatRemoved(indexToBeRemoved: Ref.IntRef) {
  recyclerViewAdapter?.notifyItemRemoved(indexToBeRemoved.element)
}
