/*
 * Whenever the retry dialog's action is clicked, this listener sends the add-valet request again
 * through ValetFragment, using the time and position given at construction.
 */
package com.garlero.riseliving.ui.resident.valet.view

import com.garlero.riseliving.ui.common.dialogs.RetryAlertDialog

class RetryActionListener(
    private val fragment: ValetFragment,
    private val time: Int,
    private val position: Int
) : RetryAlertDialog.OnActionClickListener {

    override fun onActionClick() {
        fragment.sendAddValetRequest(time, position)
    }
}
