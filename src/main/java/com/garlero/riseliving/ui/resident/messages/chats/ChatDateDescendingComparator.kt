/*
 * Sorts chats newest first by parsing each chat's raw date through TimeUtil.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import com.garlero.riseliving.utils.TimeUtil

import kotlin.comparisons.compareValues

class ChatDateDescendingComparator() : Comparator<Chat> {
  override fun compare(a: Chat, b: Chat): Int {
    // Passing b before a reverses natural order, so later dates sort earlier.
    return compareValues(
      TimeUtil.getDateWithServerTimeStamp(b.rawDate.toString()),
      TimeUtil.getDateWithServerTimeStamp(a.rawDate.toString())
    )
  }
}
