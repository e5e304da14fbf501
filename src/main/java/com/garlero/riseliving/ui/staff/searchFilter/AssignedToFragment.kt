/*
 * A dialog that shows a searchable list of work-order staff, optionally headed by assignment
 * groups, and lets the user pick one row (TYPE_SINGLE) or several (TYPE_MULTIPLY). initStaffList
 * reads staff contacts from the database helper, either at once when they are already loaded or
 * after an EventBus "wo_staff_contact_loaded" event. setListData turns the contacts into Staff
 * rows, and setAssignmentGroups puts groups in front of them. staffList holds every row and
 * searchResult the filtered rows the adapter shows, and both hold the same Staff objects.
 * setAssignedToPropertyId and updateDisplayStatusAssignmentGroup set isListUpdateRequired, so the
 * next initStaffList rebuilds the rows, and the OK button calls Listener.onClickDone before
 * dismissing.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCreatedByBinding
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.models.common.workorders.AssignmentGroups
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.reactivex.disposables.Disposable
import io.realm.RealmList
import org.jetbrains.anko.runOnUiThread
import timber.log.Timber
import java.util.Collections

open class AssignedToFragment : BaseDialogFragment() {

    companion object {
        const val TYPE_SINGLE = 1
        const val TYPE_MULTIPLY = 2

        const val TAG = "AssignedToFragment"
        /**
         * The type, the optional type_wo and the group flag go into the arguments so they survive
         * recreation. The flag is also copied into the field so it is usable before the view
         * exists; when typeWo is null no "type_wo" key is written.
         */
        fun newInstance(type: Int, typeWo: Int?, isShowAssignmentGroups: Boolean = false) : AssignedToFragment {
            val assignedFragment = AssignedToFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            typeWo?.let { bundle.putInt("type_wo", typeWo) }
            bundle.putBoolean("isShowAssignmentGroup", isShowAssignmentGroups)
            assignedFragment.arguments = bundle
            assignedFragment.isShowAssignmentGroup = isShowAssignmentGroups
            return assignedFragment
        }
    }

    interface Listener {
        fun onClickDone()
    }

    private var binding: FragmentCreatedByBinding? = null

    /**
     * Every row in searchResult is the same instance as a row in staffList, so setting isSelected
     * through one list shows in the other.
     */
    val staffList: ArrayList<Staff> = ArrayList()
    var searchResult: ArrayList<Staff> = ArrayList()

    var adapter: StaffListAdapter? = null
    var mListener: Listener? = null
    /**
     * Membership is checked with contains against newly built Staff rows, so whether a row counts
     * as selected depends on how Staff compares.
     */
    var selectedStaffOrGroupList: List<Staff>? = null
    var woStaffList : List<WOStaffUserContact>? = null
    var isShowAssignmentGroup = false
    /**
     * Set by the two setter methods and cleared once initStaffList has rebuilt the rows from the
     * cached woStaffList.
     */
    var isListUpdateRequired = false
    val selectedPropertyIdList = arrayListOf<String>()

    var isAssignmentGroupsExist = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreatedByBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh instance already has the flag from newInstance, so the arguments are read back
        // only when the fragment is recreated.
        if (savedInstanceState != null) {
            isShowAssignmentGroup = arguments?.getBoolean("isShowAssignmentGroup") ?: isShowAssignmentGroup
        }

        binding?.etSearchQuery?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int,
                                           i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Each keystroke filters the full list again, and a NullPointerException thrown
                // while filtering is swallowed.
                try {
                    search(binding?.etSearchQuery?.text.toString())
                } catch (e: NullPointerException) {
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        binding?.ivClose?.setOnClickListener {
            // Emptying staffList makes the next initStaffList take the first branch and load the
            // rows again from the database.
            clearList()
            dismiss()
        }

        binding?.ivOk?.setOnClickListener {
            mListener?.onClickDone()
            dismiss()
        }
        initStaffList()
    }

    fun clearList() {
        staffList.clear()
        selectedStaffOrGroupList = null
        adapter?.notifyDataSetChanged()
    }

    override fun dismiss() {
        super.dismiss()
        val imm: InputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // setText("") fires onTextChanged, which calls search(""); an empty query matches every
        // row, so searchResult is filled with all of staffList again.
        imm.hideSoftInputFromWindow(binding?.etSearchQuery?.windowToken, 0)

        binding?.etSearchQuery?.setText("")
    }

    private var disposable: Disposable? = null

    /**
     * There are three paths: a first load when staffList is empty, a rebuild from the cached
     * contacts when an update was requested, or a reuse of the existing rows. Each path then
     * attaches a new adapter and a click handler for the selection type.
     */
    open fun initStaffList() {

        if (staffList.isEmpty()) {
            if (view?.context != null) {
                staffList.clear()
                searchResult.clear()
                // A server load starts only when none is running and none has finished, and it
                // begins at the data manager's current page.
                if (!getDataManager().isWOStaffUsersLoading && !getDataManager().isWOStaffUsersLoaded) {
                    App.baseServerDataHelper.getAllWorkOrderStaffContacts(getDataManager().getWOSStaffLoadingCurrentPage())
                }
                // Contacts that are already loaded are read at once; otherwise the else branch
                // waits for the bus event.
                if (getDataManager().isWOStaffUsersLoaded) {
                    hideProgress()
                    getDbHelper().getWOStaffContactList(object : BaseServerDataHelper.StaffUsersDataListener {
                        override fun onUsersLoaded(staffList: ArrayList<WOStaffUserContact>?) {
                            // Sorting by the upper-cased display name in the app locale makes the
                            // order ignore case, so "bob" sorts next to "Bob".
                            woStaffList = staffList?.sortedBy { it.getUserDisplayName().uppercase(LocaleHelper.getAppLocale()) }
                            this@AssignedToFragment.staffList.clear()
                            this@AssignedToFragment.searchResult.clear()
                            setListData()
                            setAssignmentGroups()
                            // The adapter change is posted to the UI thread so it is never
                            // notified from the listener's thread.
                            getContext()?.runOnUiThread {
                                adapter?.notifyDataSetChanged()
                            }
                        }

                        override fun onUserDataFailed() {
                        }
                    })
                } else {
                    // The subscription is kept so onDestroy can dispose of it.
                    disposable = EventBus.events.subscribe { event ->
                        if (event.event == "wo_staff_contact_loaded") {
                            hideProgress()
                            getDbHelper().getWOStaffContactList(object : BaseServerDataHelper.StaffUsersDataListener {
                                override fun onUsersLoaded(staffList: ArrayList<WOStaffUserContact>?) {
                                    woStaffList = staffList?.sortedBy { it.getUserDisplayName().uppercase(LocaleHelper.getAppLocale()) }
                                    this@AssignedToFragment.staffList.clear()
                                    this@AssignedToFragment.searchResult.clear()
                                    setListData()
                                    setAssignmentGroups()
                                    getContext()?.runOnUiThread {
                                        adapter?.notifyDataSetChanged()
                                    }
                                }

                                override fun onUserDataFailed() {
                                }
                            })
                        }
                    }
                }
                setAssignmentGroups()
            }
        }
        else if(dialog != null && isListUpdateRequired && !woStaffList.isNullOrEmpty()){
            staffList.clear()
            searchResult.clear()
            setListData()
            setAssignmentGroups()
            isListUpdateRequired = false
        }
        else {
            // The rows are reused, but each selection flag is reset from selectedStaffOrGroupList
            // and any earlier search filter is dropped.
            for (s in staffList) {
                s?.isSelected = selectedStaffOrGroupList?.contains(s) ?: false
            }
            searchResult.clear()
            searchResult.addAll(staffList)
        }

        // The adapter is built over searchResult, so later changes to that list show after a
        // notify.
        adapter = StaffListAdapter(searchResult)
        adapter?.setAssignmentGroupExist(isAssignmentGroupsExist)
        val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.rvStaffList?.layoutManager = layoutManager
        binding?.rvStaffList?.adapter = adapter

        Timber.d("arguments?.getInt(\"type\"): ${arguments?.getInt("type")}")
        when (arguments?.getInt("type")) {
            TYPE_SINGLE -> {
                RvItemClickSupport.addTo(binding?.rvStaffList)
                    .setOnItemClickListener { _, position, v ->
                        if (v.id == R.id.tv_select_staff) {
                            adapter?.let {

                                // Single mode marks the tapped row and clears every other row. For
                                // example, a tap at position 2 of 5 leaves only index 2 checked,
                                // and that row becomes the whole selection.
                                searchResult[position]?.isSelected = true

                                //Sets status of all other objects in the list as false so that they are not shown as with the check
                                for (i in 0 until searchResult.size) {
                                    if (i != position) searchResult[i]?.isSelected = false
                                }

                                setSelectedStaffId(searchResult[position])

                                it.notifyDataSetChanged()
                            }
                        }
                    }
            }
            TYPE_MULTIPLY ->
                RvItemClickSupport.addTo(binding?.rvStaffList)
                    .setOnItemClickListener { _, position, v ->
                        if (v.id == R.id.tv_select_staff) {
                            // Multiple mode flips the tapped row. The selection is then worked out
                            // from staffList, not searchResult, so rows hidden by the current
                            // search stay selected.
                            adapter?.let {
                                //STATUS OF THE SELECTED OBJECT IS UPDATED AS REQUIRED
                                searchResult[position]?.isSelected = !searchResult[position].isSelected

                                //STAFF OBJECT THAT ARE SELECTED
                                selectedStaffOrGroupList = staffList.filter {
                                    it.isSelected
                                } as ArrayList<Staff>?

                                it.notifyDataSetChanged()
                            }
                        }
                    }
        }

    }

    /**
     * Matching is a substring test on lowercase names in the app locale, so "an" matches both
     * "Dana" and "ANDY". A new adapter replaces the old one on every call.
     */
    fun search(query: String) {
        searchResult.clear()

        for (data in staffList) {
            if (data.name.lowercase(LocaleHelper.getAppLocale()).contains(query.lowercase(LocaleHelper.getAppLocale())))
                searchResult.add(data)
        }
        adapter = StaffListAdapter(searchResult)
        adapter?.setAssignmentGroupExist(isAssignmentGroupsExist)
        binding?.rvStaffList?.adapter = adapter
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    fun setSelectedStaffId(selectedStaffOrGroup: Staff) {
        selectedStaffOrGroupList = arrayListOf(selectedStaffOrGroup)
    }

    /**
     * The ids are copied, not kept by reference, and the rows are rebuilt on the next
     * initStaffList.
     */
    fun setAssignedToPropertyId(selectedPropertyIdList: ArrayList<String>) {
        this.selectedPropertyIdList.clear()
        this.selectedPropertyIdList.addAll(selectedPropertyIdList)
        isListUpdateRequired = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops the bus subscription from calling back into a destroyed fragment.
        disposable?.let {
            it.dispose()
        }
    }

    /**
     * Rows are added to both staffList and searchResult, so the caller has to clear both first, as
     * initStaffList does.
     */
    fun setListData(){
        if (view?.context != null) {

            // In this mode every contact is listed with no property filter, and the third Staff
            // argument is true only for the contact whose id equals the current user's id. If the
            // user data or its id is null, no rows are added.
            if (arguments?.getInt("type_wo")==1) {
                Timber.d("Inside IS MY WO")
                //For my WO, the current user is flagged among all listed staff.
                val userData = getDbHelper().userData
                userData?.let {
                    it.id?.let { userId ->
                        woStaffList?.forEach {
                            if (it.id == userId) {
                                staffList.add(
                                    Staff(
                                        it.getUserDisplayName(),
                                        it.id.toString(), true)
                                )
                            } else {
                                staffList.add(
                                    Staff(
                                        it.getUserDisplayName(),
                                        it.id.toString(), false)
                                )
                            }
                        }
                        searchResult.addAll(staffList)
                    }
                }
            }
            else {
                Timber.d("Inside Else")
                // The ids are wrapped as AssociatedProperty objects so that Collections.disjoint
                // can test them against each contact's properties, using equals.
                val selectedPropertyListId: ArrayList<AssociatedProperty> = ArrayList()
                selectedPropertyIdList.forEach {
                    val prop = AssociatedProperty()
                    prop.propertyId = it
                    selectedPropertyListId.add(prop)
                }
                woStaffList?.forEach {
                    val associatedPropertyList: RealmList<AssociatedProperty>? = it.associatedProperties
                    // A contact whose associatedProperties is null is always left out, even when
                    // no property filter is set.
                    if (associatedPropertyList != null) {
                        // An empty id list keeps every contact. Otherwise a contact is kept when
                        // it shares at least one property with the selection.
                        if(selectedPropertyIdList.isNullOrEmpty() || !Collections.disjoint(associatedPropertyList, selectedPropertyListId)) {
                            val staff = Staff(it.getUserDisplayName(), it.id.toString(), false)
                            staff.isSelected = selectedStaffOrGroupList?.contains(staff) ?: false
                            staffList.add(staff)
                            searchResult.add(staff)
                        }
                    }
                }
            }
        }
    }

    /**
     * The new flag takes effect on the next initStaffList, because isListUpdateRequired makes it
     * rebuild the rows.
     */
    fun updateDisplayStatusAssignmentGroup(isShowAssignmentGroup: Boolean){
        this.isShowAssignmentGroup = isShowAssignmentGroup
        this.isListUpdateRequired = true
    }

    /**
     * Groups are added only while isShowAssignmentGroup is true and the view exists.
     */
    fun setAssignmentGroups(){
        if (view?.context != null && isShowAssignmentGroup) {
            val workOrdersItems = getDbHelper().getObjectListByClass(AssignmentGroups())
            if (workOrdersItems != null) {
                val assignmentGroupsList = workOrdersItems.filterIsInstance<AssignmentGroups>()
                // The groups are used only when every stored object is an AssignmentGroups.
                if (assignmentGroupsList.size == workOrdersItems.size) {
                    // The groups are copied out of Realm so the Staff rows are built from detached
                    // objects.
                    val assignmentGroupsItemList = getMRealm().copyFromRealm(assignmentGroupsList)
                    val existingGroupAssignmentList = ArrayList<Staff>()
                    for (assignmentGroupItem in assignmentGroupsItemList) {
                        // As with staff, an empty property selection keeps every group; otherwise
                        // the group's propertyId must be among the selected ids.
                        if (selectedPropertyIdList.isNullOrEmpty() || selectedPropertyIdList.contains(
                                assignmentGroupItem.propertyId
                            )
                        ) {
                            // The last Staff argument is true for group rows and false for staff
                            // rows; a null group name or id becomes an empty string.
                            existingGroupAssignmentList.add(
                                Staff(
                                    assignmentGroupItem.assignmentGroupName ?: "",
                                    assignmentGroupItem.assignmentGroupId ?: "",
                                    false,
                                    false,
                                    true
                                ).apply { this.isSelected = this@AssignedToFragment.selectedStaffOrGroupList?.contains(this) == true }
                            )
                        }
                    }

                    // isAssignmentGroupsExist is set here and never reset in this method, and the
                    // adapter gets it when it is next built.
                    if(existingGroupAssignmentList.isNotEmpty()){
                        isAssignmentGroupsExist = true
                        // Groups are sorted without regard to case and put at index 0 of both
                        // lists. For example, "beta" and "Alpha" come out as Alpha, then beta,
                        // above all staff rows.
                        val sortedGroupAssignmentList = existingGroupAssignmentList.sortedBy { it.name.uppercase(LocaleHelper.getAppLocale()) }
                        //this will append to top of the list
                        staffList.addAll(0, sortedGroupAssignmentList)
                        searchResult.addAll(0, sortedGroupAssignmentList)
                    }
                }
            }
        }
    }
}
