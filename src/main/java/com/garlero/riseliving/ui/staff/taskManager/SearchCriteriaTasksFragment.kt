/*
 * Task filter screen built on SearchCriteriaFragment. It offers three status checkboxes whose
 * tapped titles collect in statusList, plus, for super staff, a multi-choice dialog of the user's
 * associated properties. initAdditionalFunc builds that dialog once, with every property checked.
 * Its Select button runs checkSelectedAssociatedProperties, which reads the checked indices, sets
 * each property's isSelected, rebuilds the tvProperties text, falls back to dataManager's property
 * when nothing is chosen, reloads units and reports the ids to searchFragmentListener.
 * resetCheckBoxList clears the statuses and selects every property again. Index i of
 * associatedProperties, associatedPropertyIds and the dialog items must name the same property.
 */
package com.garlero.riseliving.ui.staff.taskManager

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.checkItem
import com.afollestad.materialdialogs.list.isItemChecked
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCheckboxAdapter
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber

class SearchCriteriaTasksFragment : SearchCriteriaFragment() {

    /**
     * Created once and kept. Its checked items are the only record of which properties the user
     * picked; while it is null, isItemChecked yields null and every property is marked unselected.
     */
    private var dialogChoiceProperty: MaterialDialog? = null

    /**
     * Filled in the same order as the dialog items, so a dialog index addresses the matching entry
     * here.
     */
    var associatedProperties: ArrayList<AssociatedProperty> = arrayListOf()
    /**
     * Holds property names built with toString, not ids. They serve as the dialog labels and as
     * the lookup keys for dataManager.propertyName.
     */
    private val associatedPropertyIds = arrayListOf<String>()
    /**
     * Titles of the tapped statuses. The click handler keeps each title at most once.
     */
    var statusList = arrayListOf<String>()

    /**
     * Walks the properties by index against the dialog, so the two lists must stay aligned.
     */
    fun checkSelectedAssociatedProperties() {
        val selectedAssociatedPropertyIds = arrayListOf<String>()
        associatedProperties.forEachIndexed { index, associatedProperty ->
            Timber.d("index $index")
            // Comparing with true treats a missing dialog as unchecked.
            if(dialogChoiceProperty?.isItemChecked(index) == true) {
                associatedProperty.isSelected = true
                associatedProperty.propertyId?.let { propertyId ->
                    selectedAssociatedPropertyIds.add(propertyId)
                }

                Timber.d("isItemChecked index $index - $associatedProperty")
                // Appends with a comma separator: after A and then B the text reads "A, B". The
                // Select handler clears the field before calling this method.
                if (view?.findViewById<TextView>(R.id.tvProperties)?.text.toString().isNotEmpty()){
                    view?.findViewById<TextView>(R.id.tvProperties)?.text = "${view?.findViewById<TextView>(R.id.tvProperties)?.text}, ${associatedProperty.property?.name}"
                } else {
                    view?.findViewById<TextView>(R.id.tvProperties)?.text = associatedProperty.property?.name
                }
            } else {
                associatedProperty.isSelected = false
            }
        }

        // Uses the current property from dataManager when nothing is checked. It re-checks that
        // property in the dialog by looking its trimmed name up among the labels.
        if (selectedAssociatedPropertyIds.isEmpty()) {
            dataManager.propertyId?.let { propertyId ->
                selectedAssociatedPropertyIds.add(propertyId)
            }
            view?.findViewById<TextView>(R.id.tvProperties)?.text =
                dataManager.propertyName?.trim().toString()

            dialogChoiceProperty?.checkItem(
                associatedPropertyIds.indexOf(
                    dataManager.propertyName?.trim()?.toString()
                )
            )
        }

        // Passes the whole list, with freshly updated isSelected flags.
        getUnitsList(associatedProperties)

        searchFragmentListener?.onPropertySelected(selectedAssociatedPropertyIds)
    }

    /**
     * Only unchecks the items and redraws them; statusList is left unchanged.
     */
    fun clearAllCheckBoxList() {
        checkBoxList.forEach { checkBoxItem ->
            checkBoxItem.setChecked(false)
        }
        adapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * The flag is read back in initCheckboxes. With the default false, the assigned-to row
         * stays hidden.
         */
        fun newInstance(isShowAssignedToField: Boolean = false): SearchCriteriaTasksFragment =
            SearchCriteriaTasksFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_SHOW_ASSIGNED_TO_FIELD", isShowAssignedToField)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getUnitsList(associatedProperties)
    }

    /**
     * Restores the default filter: three unchecked statuses and every property selected.
     */
    override fun resetCheckBoxList() {
        checkBoxList.clear()
        statusList.clear()
        checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_in_progress), false))
        checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_completed), false))
        checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_closed), false))
        adapter?.notifyDataSetChanged()
        // Cleared so the names below are rebuilt from scratch instead of appended to old text.
        view?.findViewById<TextView>(R.id.tvProperties)?.text = ""

        val selectedAssociatedPropertyIds = arrayListOf<String>()

        // Marks each property selected and checks its dialog item, so the dialog matches the text.
        associatedProperties.forEachIndexed { index, associatedProperty ->
            associatedProperty.isSelected = true
            dialogChoiceProperty?.checkItem(index)
            associatedProperty.propertyId?.let { propertyId ->
                selectedAssociatedPropertyIds.add(propertyId)
            }
            if (view?.findViewById<TextView>(R.id.tvProperties)?.text.toString().isNotEmpty()){
                view?.findViewById<TextView>(R.id.tvProperties)?.text =
                    "${view?.findViewById<TextView>(R.id.tvProperties)?.text}, ${associatedProperty.property?.name?.trim()}"
            } else {
                view?.findViewById<TextView>(R.id.tvProperties)?.text = associatedProperty.property?.name?.trim()
            }
        }

        // Reached only when no associated property carries a propertyId, for example when the list
        // is empty.
        if (selectedAssociatedPropertyIds.isEmpty()) {
            dataManager.propertyId?.let { propertyId ->
                selectedAssociatedPropertyIds.add(propertyId)
            }
            view?.findViewById<TextView>(R.id.tvProperties)?.text =
                dataManager.propertyName?.trim().toString()

            dialogChoiceProperty?.checkItem(associatedPropertyIds.indexOf(dataManager.propertyName?.trim()?.toString()))
        }

        getUnitsList(associatedProperties)

        searchFragmentListener?.onPropertySelected(selectedAssociatedPropertyIds)
    }

    override fun initCheckboxes() {
        // Keeps existing items, so their checked state survives a re-run of this method.
        if(checkBoxList.isNullOrEmpty()){
            checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_in_progress), false))
            checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_completed), false))
            checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_closed), false))
        }
        adapter = SearchCheckboxAdapter(checkBoxList, context)

        val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)

        fragmentSearchCriteriaBinding?.rvCheckbox?.adapter = adapter
        fragmentSearchCriteriaBinding?.rvCheckbox?.layoutManager = layoutManager
        fragmentSearchCriteriaBinding?.rvCheckbox?.isNestedScrollingEnabled = false
        fragmentSearchCriteriaBinding?.rvCheckbox?.visible()

        RvItemClickSupport.addTo(fragmentSearchCriteriaBinding?.rvCheckbox)
            .setOnItemClickListener(object : RvItemClickSupport.OnItemClickListener {
                override fun onItemClicked(recyclerView: RecyclerView?, position: Int, v: View?) {
                    // Adds the title when the item's stored flag is unchecked and removes it
                    // otherwise. The any() test stops the same title being added twice.
                    if (checkBoxList.getOrNull(position)?.isChecked?.not() == true) {
                        if (statusList.any { it == checkBoxList[position].tittle }.not()) {
                            statusList.add(checkBoxList[position].tittle)
                        }
                    } else {
                        statusList.remove(checkBoxList[position].tittle)
                    }
                }
            })

        fragmentSearchCriteriaBinding?.tiServiceId?.hint = context?.resources?.getString(R.string.workorder_task_id)
        fragmentSearchCriteriaBinding?.checkAllLayout?.gone()
        fragmentSearchCriteriaBinding?.tvCheckAllOrTap?.gone()
        fragmentSearchCriteriaBinding?.sbSwitchAll?.gone()

        // The assigned-to row appears only when the argument asks for it and the local DB holds
        // the "wom" feature.
        if (
            arguments?.getBoolean("IS_SHOW_ASSIGNED_TO_FIELD", false) == true &&
            dbHelper.getFeatureBySlugFromDB("wom") != null
        ) {
            fragmentSearchCriteriaBinding?.rlAssignegTo?.visible()
        }

        // The click handler is attached whether or not the row was made visible.
        fragmentSearchCriteriaBinding?.rlAssignegTo?.setOnClickListener {
            searchFragmentListener?.onClickAssignedTo()
        }
    }

    override fun initAdditionalFunc() {
        super.initAdditionalFunc()
        fragmentSearchCriteriaBinding?.rvCheckbox?.visible()
        // The property picker is shown only when isSuperStaff() is true.
        fragmentSearchCriteriaBinding?.clPropertiesWO?.setVisible(dataManager.isSuperStaff() == true)
        if(dialogChoiceProperty == null){
            // Builds the indices 0..n-1 as the initial selection; with 3 properties that is [0, 1,
            // 2], so every property starts checked.
            var index = 0
            val checkedElement = mutableListOf<Int>()
            dbHelper.getUserData()?.associatedProperties?.let {
                checkedElement.addAll(
                    arrayListOf<Int>().apply {
                        repeat(it.size) {
                            add(index)
                            index++
                        }
                    }
                )

                // Entries are copied out of Realm, so the isSelected changes made later do not
                // touch the stored objects.
                it.forEachIndexed { idx, associatedProperty ->
                    associatedProperties.add(mRealm.copyFromRealm(associatedProperty))
                    associatedPropertyIds.add(associatedProperty.property?.name.toString())
                    // A separator follows every name but the last, giving "A, B, C".
                    if (idx != it.size - 1) {
                        fragmentSearchCriteriaBinding?.tvProperties?.text = "${fragmentSearchCriteriaBinding?.tvProperties?.text}${associatedProperty.property?.name}, "
                    } else {
                        fragmentSearchCriteriaBinding?.tvProperties?.text = "${fragmentSearchCriteriaBinding?.tvProperties?.text}${associatedProperty.property?.name}"
                    }
                }
            }

            MaterialDialog(requireContext())
                .title(R.string.common_choose_property)
                .listItemsMultiChoice(items = associatedPropertyIds,
                    initialSelection = checkedElement.toIntArray()) { _, _, _ ->
                }.positiveButton(R.string.common_select) {
                    // Both fields are cleared because checkSelectedAssociatedProperties appends to
                    // tvProperties.
                    view?.findViewById<TextView>(R.id.tvProperties)?.text = ""
                    view?.findViewById<TextView>(R.id.tvAssignegTo)?.text = ""

                    checkSelectedAssociatedProperties()
                }.apply {
                    // Showing and then dismissing builds the list state at once, so checkItem and
                    // isItemChecked work before the user first opens the dialog.
                    show()
                    dialogChoiceProperty = this
                    dismiss()
                }
        } else {
            // On later calls the existing dialog selection is applied again, without rebuilding
            // the lists.
            checkSelectedAssociatedProperties()
        }

        // Reopens the same dialog instance, so earlier checks are kept.
        fragmentSearchCriteriaBinding?.clPropertiesWO?.setOnClickListener { dialogChoiceProperty?.show() }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view under the staff task filter name.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffTaskFilter)
    }
}
