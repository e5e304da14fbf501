/*
 * Pairs an image location with a flag for whether it is a remote URL. The flag defaults to true.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.model

open class ChatImages(var isRemoteUrl: Boolean = true, var imageUrl: String = "")
