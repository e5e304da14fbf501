package com.garlero.riseliving.ui.resident.automation.hid.view

/**
 * Keep these tag values distinct so each tag maps to only one action.
 */
const val TAG_INVITATION_CODE = "invitation_code"
const val TAG_REGISTER = "register"
const val TAG_RETRY = "retry"
const val TAG_RESET = "reset"
