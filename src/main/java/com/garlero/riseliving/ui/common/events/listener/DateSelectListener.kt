/*
 * Callback that delivers a confirmed start and end date pair as strings.
 */
package com.garlero.riseliving.ui.common.events.listener

interface DateSelectListener {
    fun onClickConfirm(startDate: String, endDate: String)
}
