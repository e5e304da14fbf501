/*
 * Applies a picked category. It sets the label and stores position + 2 as categoryIndex, so
 * position 0 gives 2. It then hides the staff, corrective-action and unsafe fields and shows them
 * again only for position 2.
 */
package com.garlero.riseliving.ui.staff.addActivity

import com.garlero.riseliving.gone
import com.garlero.riseliving.visible

class CategorySelectionListener(private val activity: ActivityAddActivity) : PickerCategoryfragment.FragmentListener {

    override fun onSetValue(value: String, position: Int) {
        activity.binding.tvCategoryAddActivity.text = value
        activity.categoryIndex = position + 2

        activity.binding.llStaff.gone()
        activity.binding.etCorrectiveAction.gone()
        activity.binding.etUnsafe.gone()

        if(position == 2) {
            activity.binding.llStaff.visible()
            activity.binding.etCorrectiveAction.visible()
            activity.binding.etUnsafe.visible()
        }
    }


}
