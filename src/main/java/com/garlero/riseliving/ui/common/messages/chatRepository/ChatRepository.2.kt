package com.garlero.riseliving.ui.common.messages.chatRepository

/**
 * Shared default item count; changing it affects every caller.
 */
const val DEFAULT_ITEM_COUNT = 20
