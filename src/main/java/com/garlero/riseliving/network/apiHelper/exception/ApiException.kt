package com.garlero.riseliving.network.apiHelper.exception

import com.garlero.riseliving.models.common.error.ErrorModel

/**
 * A failed API call, carrying the error model the server (or the client) gave for it.
 */
class ApiException(val errorModel: ErrorModel?) : Exception(errorModel?.msg)
