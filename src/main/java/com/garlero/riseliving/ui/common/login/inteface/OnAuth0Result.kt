package com.garlero.riseliving.ui.common.login.inteface

/**
 * The answer of an Auth0 call: value on success, error (non-empty) on failure.
 */
interface OnAuth0Result {
    fun onAuth0Result(value: String?, error: String?)
}
