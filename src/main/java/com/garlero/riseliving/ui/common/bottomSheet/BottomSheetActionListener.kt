/*
 * Callback that receives one of the BottomSheet action codes.
 */
package com.garlero.riseliving.ui.common.bottomSheet

interface BottomSheetActionListener {
    fun onBottomSheetActionClick(@BottomSheet.BottomSheetAction action: String)
}
