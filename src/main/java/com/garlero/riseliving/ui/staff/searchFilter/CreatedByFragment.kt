/*
 * Shows a dialog that lists staff contacts for the current user's associated properties, with a
 * search box and tap-to-toggle selection. When the view is created, it fetches every contact
 * through BaseServerDataHelper, then builds the list in initStaffList. staffList holds every
 * eligible contact, and searchResult holds the subset on screen. Both lists share the same Staff
 * objects, so a selection made in a filtered view stays set in staffList. The OK button keeps
 * selections and notifies the listener, while the close button clears them.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCreatedByBinding
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible

open class CreatedByFragment : BaseDialogFragment() {

    /**
     * Full unfiltered set built by initStaffList. search always filters from this list, never from
     * searchResult.
     */
    val staffList = ArrayList<Staff>()
    /**
     * Set through setListener and called only when OK is tapped, before the dialog is dismissed.
     */
    var mListener: Listener? = null
    /**
     * Subset currently bound to the adapter. Click positions index into this list, not staffList.
     */
    var searchResult = ArrayList<Staff>()
    var adapter: StaffListAdapter? = null
    lateinit var binding: FragmentCreatedByBinding

    interface Listener {
        fun onClickDone()
    }

    fun clearList() {
        staffList.clear()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Rebuilds both lists from scratch on each load, then creates a new adapter and click handler.
     */
    open fun initStaffList(list: ArrayList<UserContact>) {
        val propertyIds: ArrayList<String> = ArrayList()
        val associatedProperties = dbHelper.getUserData()?.associatedProperties
        // With no user data or no associated properties, propertyIds stays empty and every contact
        // is filtered out.
        if(associatedProperties != null){
            for(associatedProperty in associatedProperties){
                val propertyId = associatedProperty.propertyId
                if(propertyId != null) {
                    propertyIds.add(propertyId)
                }
            }
        }
        staffList.clear()
        searchResult.clear()
        for(it in list){
            // Contacts with a null id are skipped as well, since Staff needs an id.
            if (propertyIds.contains(it.propertyId)) {
                val id = it.id
                if (id != null) {
                    val staff = Staff(it.getUserDisplayName(), id, false)
                    staffList.add(staff)
                    searchResult.add(staff)
                }
            }
        }
        adapter = StaffListAdapter(searchResult)
        val linearLayoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvStaffList.layoutManager = linearLayoutManager
        binding.rvStaffList.adapter = adapter
        // Setup click handler
        RvItemClickSupport.addTo(binding.rvStaffList).setOnItemClickListener { rv, position, _ ->
            val isChecked = searchResult[position].isSelected
            searchResult[position].isSelected = !isChecked
            adapter?.notifyItemChanged(position)
        }
    }

    fun setListener(listener: Listener) {
        this.mListener = listener
    }

    companion object {
        const val TAG = "search_criteria_search"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreatedByBinding.inflate(inflater, container, false)
        val thisContext: Context = context ?: return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.common_created_by)
        binding.etSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // Reads the field's current text rather than s. Each keystroke reruns the
                    // filter over the full staffList.
                    search(binding.etSearchQuery.text.toString())
                }catch (e: NullPointerException){

                }
            }
            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        })
        binding.ivClose.setOnClickListener {
            dismiss()
            // Selections are reset only on close, so a later opening starts unselected.
            for (i in staffList) {
                i.isSelected = false
            }
        }
        binding.ivOk.setOnClickListener {
            mListener?.onClickDone()
            dismiss()
        }
        context?.let {
            binding.pbCreatedBy.visible()
            val dataHelper = BaseServerDataHelper(it)
            dataHelper.getAllPmContacts(object : BaseServerDataHelper.UsersDataListener {

                override fun onUserDataFailed() {
                    binding.pbCreatedBy.gone()
                }

                override fun onUsersLoaded(list: ArrayList<UserContact>?) {
                    // Results that arrive after the dialog is no longer visible are dropped
                    // without touching the view.
                    if (isVisible) {
                        binding.pbCreatedBy.gone()
                        list?.let {
                            initStaffList(it)
                        }
                    }
                }
            })
        }

    }

    fun search(searchQuery: String) {
        searchResult.clear()
        for (staff in staffList) {
            // Case-insensitive substring match in the app locale. For example, the query "AN"
            // matches "Dana", and an empty query matches everyone.
            if (staff.name.lowercase(LocaleHelper.appLocale).contains(searchQuery.lowercase(LocaleHelper.appLocale))) {
                searchResult.add(staff)
            }
        }
        // A fresh adapter is bound on each search instead of notifying the old one.
        adapter = StaffListAdapter(searchResult)
        binding.rvStaffList.adapter = adapter
    }
}
