/*
 * Shows a dialog that loads the residents of one unit, sorts them by display name and lists them
 * with a search box that filters by name or unit number. A load callback fills residentList and
 * searchResult with the same objects. The adapter is built over searchResult, and each change to
 * that list is followed by notifyDataSetChanged. A tap marks one resident selected, stores its id,
 * calls the listener and closes the dialog. setListener must run before onViewCreated so that its
 * unitId reaches the query.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentResidentListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.staff.packagesList.adapter.PackageResidentOrUnitAdapter
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber

@SuppressLint("ValidFragment")
class ResidentByFragment(val enumType:String = "OTHER") : BaseDialogFragment(){

    /**
     * residents, residentsId and residentNameList are appended together in the load loop, so
     * entries at one index describe the same resident.
     */
    private var residents = ArrayList<String>()
    private var residentsId = ArrayList<String>()
    private var residentNameList = ArrayList<String>()
    /**
     * Stays empty until setListener sets it, and is read once, when onViewCreated starts the
     * query.
     */
    private var unitId: String = ""
    var analyticsNames: AnalyticsNames = AnalyticsNames()
    var residentList: ArrayList<UserContact> = ArrayList()
    /**
     * Holds the rows on screen: all of residentList after a load, or the matches of the last
     * search.
     */
    var searchResult: ArrayList<UserContact> = ArrayList()
    var fragmentResidentListBinding: FragmentResidentListBinding? = null
    var recipientAdapter: PackageResidentOrUnitAdapter? = null
    /**
     * Maps a unit id to its isUnitEnable flag; when several residents share a unit, the last one
     * read sets the value.
     */
    val isUnitPackageEnableHashMap = HashMap<String, Boolean>()
    private var listener: Listener? = null
    var lastSelectedResidentId:String = ""
    var isSetInUnitPackageLocation: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentResidentListBinding = FragmentResidentListBinding.inflate(inflater, container, false)
        return fragmentResidentListBinding?.root
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            sendFirebaseAnalyticsScreenNameView(analyticsNames.staffPackageSelectResident)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isAdHocSearch = enumType == "RESIDENT_PACKAGE_SEARCH"
        if (isAdHocSearch) {
            fragmentResidentListBinding?.clTopLayout?.setPadding(0, 0, 0, 0)
            fragmentResidentListBinding?.tvTitle?.text = context?.resources?.getString(R.string.common_refine_result)
            fragmentResidentListBinding?.ivClose?.visible()
        }

        val searchViewText =
            context?.resources?.getString(R.string.common_resident_s_name)?.format(BaseUtil.getResidentString(context))
        fragmentResidentListBinding?.editResidentSearch?.hint = searchViewText

        // The adapter is created before the query starts, so notifyDataSetChanged in the callback
        // reaches the attached list.
        initRecipientAdapter()
        // The arguments run as field name and value pairs, with the unit filter taken from unitId.
        dbHelper.getAllResidents(
            "userTypeId",
            "4",
            "unit.id",
            unitId,
            "unit.unitNumber",
            UserContact(),
            object : BaseServerDataHelper.UsersDataListener {
                override fun onUsersLoaded(userContactList: ArrayList<UserContact>?) {
                    // A null list leaves the lists and views unchanged. An empty one clears both
                    // lists and shows the no-results text.
                    if (userContactList != null) {
                        residentList.clear()
                        searchResult.clear()
                        if (userContactList.isNotEmpty()) {
                            // Names are uppercased with the app locale before comparing, so case
                            // does not affect order: "alice" sorts before "Bob".
                            val contacts = userContactList.sortedBy { it.getUserDisplayName().uppercase(
                                LocaleHelper.appLocale
                            ) }
                            residentList.addAll(contacts)
                            searchResult.addAll(contacts)
                            recipientAdapter?.notifyDataSetChanged()
                        }
                        if (residentList.isEmpty()) {
                            fragmentResidentListBinding?.tvNoResults?.visible()
                            fragmentResidentListBinding?.rvRecipient?.gone()
                        } else {
                            fragmentResidentListBinding?.tvNoResults?.gone()
                            fragmentResidentListBinding?.rvRecipient?.visible()
                        }
                        for (residentDetail in residentList) {
                            // Only residents whose unit, unit id, unit number and enable flag are
                            // all present are recorded. For unit 12B and name Ann, the label is
                            // "12B - Ann".
                            if (residentDetail.unit != null && residentDetail.unit?.id != null && residentDetail.unit?.unitNumber != null
                                 && residentDetail.unit?.isUnitEnable != null) {
                                val unitName =
                                    "${residentDetail.unit?.unitNumber} - ${residentDetail.getUserDisplayName()}"
                                residents.add(unitName)
                                residentsId.add("${residentDetail.id}")
                                residentNameList.add(residentDetail.getUserDisplayName())

                                residentDetail.unit?.isUnitEnable?.let {
                                    residentDetail.unit?.id?.let { unitId1 ->
                                        isUnitPackageEnableHashMap[unitId1] = it
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onUserDataFailed() {}
            })

        fragmentResidentListBinding?.editResidentSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {}

            override fun afterTextChanged(arg0: Editable?) {}

            // Runs on every keystroke: the clear icon shows only while there is text, and the list
            // is filtered again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.toString().isEmpty()) {
                        fragmentResidentListBinding?.ivClear?.gone()
                    } else {
                        fragmentResidentListBinding?.ivClear?.visible()
                    }
                    search(s.toString())
                }
            }
        })

        fragmentResidentListBinding?.ivClear?.setOnClickListener {
            // Setting empty text fires onTextChanged, which hides the clear icon and calls
            // search(""), restoring the full list.
            fragmentResidentListBinding?.editResidentSearch?.setText("")
        }

        fragmentResidentListBinding?.ivClose?.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Rebuilds searchResult with a case-insensitive substring test on display name or unit number.
     * An empty query matches every resident. A null unit number never matches, because the chain
     * yields null and null == true is false. For example, "12" keeps unit "12B".
     */
    fun search(query: String) {
        searchResult.clear()
        for (model in residentList) {
            if (model.getUserDisplayName().lowercase(LocaleHelper.appLocale)
                    .contains(query.lowercase(LocaleHelper.appLocale)) || model.unit?.unitNumber?.lowercase(
                    LocaleHelper.appLocale
                )?.contains(query.lowercase(LocaleHelper.appLocale)) == true
               ) {
                searchResult.add(model)
            }
        }
        recipientAdapter?.notifyDataSetChanged()
    }

    private fun initRecipientAdapter() {
        Timber.d("initRecipientAdapter")
        // With no context the adapter stays null, and later notify calls on it do nothing.
        recipientAdapter = context?.let { PackageResidentOrUnitAdapter(it, searchResult, ArrayList(),enumType) }
        val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        fragmentResidentListBinding?.rvRecipient?.adapter = recipientAdapter
        fragmentResidentListBinding?.rvRecipient?.layoutManager = layoutManager
        // The tapped resident becomes the only one selected; the listener takes it and the sheet closes.
        RvItemClickSupport.addTo(fragmentResidentListBinding?.rvRecipient)
            .setOnItemClickListener { _, position, _ ->
                val tapped = searchResult.getOrNull(position) ?: return@setOnItemClickListener
                // searchResult holds the same objects as residentList, so marking the full list
                // also updates the filtered rows.
                residentList.forEach { it.isSelected = it.id == tapped.id }
                lastSelectedResidentId = tapped.id.toString()
                listener?.onResidentSelect()
                dismiss()
            }
    }

    /**
     * Both values must be set before the view is created: the listener is needed for taps and
     * unitId for the query.
     */
    fun setListener(listener: Listener, unitId: String) {
        this.listener = listener
        this.unitId = unitId
    }

    interface Listener {
        fun onResidentSelect()
    }

    /**
     * Empties every list and the stored selection, then refreshes the adapter;
     * isUnitPackageEnableHashMap keeps its entries.
     */
    fun clearList(){
        residentList.clear()
        residents.clear()
        lastSelectedResidentId = ""
        residentsId.clear()
        residentNameList.clear()
        searchResult.clear()
        recipientAdapter?.notifyDataSetChanged()
    }

    companion object {
        const val TAG = "RESIDENT_FRAGMENT"
    }
}
