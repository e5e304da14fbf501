package com.garlero.riseliving.models.common.marketplace

/** A comment post that failed: the failure's message and the unique id of the comment it was. */
class ErrorCommentData(message: String?, val commentPostUniqueId: String?) : Exception(message)
