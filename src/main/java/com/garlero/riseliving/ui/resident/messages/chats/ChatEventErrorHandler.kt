/*
 * Logs chat-list event errors at debug level through Timber, nothing more.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import timber.log.Timber

object ChatEventErrorHandler : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    Timber.d("Exception at Chat List, throwable : $throwable")
  }
}
