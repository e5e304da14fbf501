package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import android.os.Bundle
import com.garlero.riseliving.utils.Constant

/**
 * The edit popup for a guest scheduled on several specific dates: the same options as
 * VisitorAuthorizePopupDialogFragment, under the list of dates (Constant.REPEAT_DAYS).
 */
class NavigationDialogFragment : VisitorAuthorizePopupDialogFragment() {

    override fun popupTitle(): String? =
        arguments?.getStringArrayList(Constant.REPEAT_DAYS)?.joinToString(", ")

    companion object {
        const val TAG = "navigation_dialog"

        fun newInstance(bundle: Bundle): NavigationDialogFragment =
            NavigationDialogFragment().apply { arguments = bundle }
    }
}
