/*
 * Lets staff pick one property for a new work order from a searchable list, then opens unit
 * selection. The view model's property list event fills two lists that hold the same objects:
 * propertyList keeps every property, and searchResult keeps the filtered rows the adapter shows,
 * so a selection flag set through one list shows in the other. Typed or spoken search text
 * refilters searchResult. The toolbar action passes the selected property and the incoming work
 * order and service types on to SelectUnitFragment.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSelectPropertyBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel.SelectPropertyViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class SelectPropertyFragment : BaseFragment(), View.OnClickListener{
    var binding: FragmentSelectPropertyBinding? = null
    private val selectPropertyViewModel: SelectPropertyViewModel by viewModels()
    var adapter: PropertiesAdapter? = null
    var propertyList: ArrayList<AssociatedProperty> = ArrayList()
    /**
     * The adapter is built over this exact list instance, so it is cleared and refilled in place
     * rather than reassigned.
     */
    var searchResult: ArrayList<AssociatedProperty> = ArrayList()
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    /**
     * Voice intent result
     */
    private var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            // A cancelled or failed recognition leaves the field untouched; on success the first
            // returned alternative replaces the search text and is filtered at once.
            if (it.resultCode == Activity.RESULT_OK) {
                val intent = it.data
                val result =
                    intent!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                // Check if binding is not null before accessing it
                binding?.let { bind ->
                    bind.etSearchQuery.setText(result!![0])
                    search(bind.etSearchQuery.text.toString())
                }
            }
        }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_property, container, false)
        return binding?.root
    }

    /**
     * When the activity-scoped shared view model already holds workOrderItemData, this screen pops
     * itself and posts an empty "openWODetail" result instead of staying visible.
     */
    override fun onForegroundReappear() {
        if (sharedWorkOrderViewModel.workOrderItemData != null) {
            activity?.onBackPressed()
            setFragmentResult("openWODetail", Bundle())
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffSelectProperty)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops setup when the fragment is no longer attached.
        if (!isAdded) {
            return
        }
        binding?.let { bind ->
            adapter = PropertiesAdapter(searchResult) { position ->
                onItemClicked(position)
            }

            val layoutManager = WrapContentLinearLayoutManager(context)
            bind.rvData.adapter = adapter
            bind.rvData.layoutManager = layoutManager

            bind.etSearchQuery.onTextChanged { char ->
                search(char)
            }

            bind.ivVoiceSearch.setOnClickListener(this)

            // Both lists are cleared before refilling, so a repeated delivery cannot duplicate rows.
            selectPropertyViewModel.getPropertyListEvent().observe(viewLifecycleOwner) {
                (it as? Result.Success)?.data?.filterNotNull()?.let { result ->
                    propertyList.clear()
                    searchResult.clear()
                    propertyList.addAll(result)
                    searchResult.addAll(result)
                    adapter?.notifyDataSetChanged()
                }
            }
            // The request is made after the observer is registered, so the delivered list reaches
            // it.
            selectPropertyViewModel.getPropertyList()
        }
    }

    /**
     * select only the clicked property, toggling its state
     */
    private fun onItemClicked(position: Int) {
        // Out-of-range positions are ignored. The loop clears the flag on every property,
        // including rows hidden by the current filter, so at most one property is selected. It
        // also clears the clicked row before the toggle, so the clicked row always ends up
        // selected. For example, if A is selected and the filter shows only B, clicking B clears A
        // and selects B.
        if (position >= 0 && position < searchResult.size) {
            propertyList.forEach {
                it.isSelected = false
            }
            searchResult[position].isSelected = !searchResult[position].isSelected
            adapter?.notifyDataSetChanged()
        } else {
            javaClass
        }
    }

    /**
     * handle clicks
     */
    override fun onClick(v: View?) {

        binding?.let { bind ->
            when (v?.id) {
                bind.ivVoiceSearch.id -> {
                    // The recognizer uses the same locale the app sends in request headers, and
                    // its result returns through resultLauncher.
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    intent.putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE,
                        LocaleHelper.getRequestHeaderLocale(getDataManager())
                    )
                    intent.putExtra(
                        RecognizerIntent.EXTRA_PROMPT,
                        resources.getString(R.string.reservation_voice_searching)
                    )

                    /**
                     * Activity contract launches next activity for a result
                     */

                    resultLauncher.launch(
                        intent
                    )
                }
            }
        }
    }

    /**
     * search properties in the adapter list
     */
    fun search(s: String?) {
        // This is a case-insensitive substring match on the property name, using the app locale.
        // For example, "oak" matches "Oakwood". Properties with no property or name never match,
        // and an empty query matches every named property.
        searchResult.clear()
        propertyList.forEach {
            if (it.property?.name?.lowercase(LocaleHelper.getLocale())
                    ?.contains(s!!.lowercase(LocaleHelper.getLocale())) == true
            ) {
                searchResult.add(it)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    override fun toolbarActionButtonClickEvent() {
        hideKeyboard(binding?.root)
        // Selection is checked only among the visible rows. A property that is selected but
        // filtered out of view counts as no selection, so the error message is shown.
        if (searchResult.any { it.isSelected }) {
            val args = Bundle().apply {
                putInt(
                    "workorder_type", arguments?.getInt("workorder_type", 0) ?: 0)
                putInt("service_type", arguments?.getInt("service_type", 0) ?: 0)
                putString(
                    "property_id", searchResult.firstOrNull { it.isSelected }?.propertyId
                )
                putString("toolbarType","toolbarWithBackIcon")
                putString("title", BaseUtil.getUnitsString(context))
                putString("toolbarCloseText",resources.getString(R.string.common_next))
                putBoolean("isDefaultToolbarVisible",true)
                putBoolean("isDisplayCloseText", true)
                putBoolean("isVisibleBottomTabs", false)
            }
            // The unit screen is pushed onto the back stack of the currently active menu, so back
            // returns here.
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.getActiveMenu(),
                SelectUnitFragment.newInstance(args)
            )
        } else {
            displayError(resources.getString(R.string.common_select_property_message))
        }
    }

    companion object {
        /**
         * Stores the caller's bundle as arguments, which toolbarActionButtonClickEvent later
         * reads.
         */
        fun newInstance(bundle: Bundle?) = SelectPropertyFragment().apply {
            arguments = bundle
        }
    }
}
