/*
 * Lets staff create or edit an emergency work order. Fragment arguments, or in edit mode the
 * activity-scoped shared work order, seed the view model's request, and the description, unit and
 * suite fields then update it. Suite search is debounced on a main-thread handler: each suite text
 * change restarts a 750 ms timer for `runnable`, which calls getSuiteList, and that LiveData's
 * observer rebuilds the dropdown through setSuiteList. The host activity's send icon stays
 * disabled until the description has text and while a submission is pending.
 * toolbarSendIconClickEvent checks the suite against the loaded names before calling
 * addEditEmergencyWorkOrder.
 */
package com.garlero.riseliving.ui.staff.workorderAddEmergency.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.databinding.FragmentAddEditEmergencyWorkOrderBinding
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel
import com.garlero.riseliving.utils.BaseUtil

class AddEditEmergencyWorkOrderFragment : BaseFragment() {
    /**
     * Set in onCreateView, and every later use reaches it through a null check or safe call.
     */
    var binding: FragmentAddEditEmergencyWorkOrderBinding? = null
    /**
     * Refilled by the unit list observer in edit mode. The event bus handler reloads units only
     * while this list is still empty.
     */
    val unitModelList = ArrayList<UnitModel>()
    val addEditEmergencyWOViewModel: AddEditEmergencyWorkOrderViewModel by viewModels()
    /**
     * Read by send validation, where it lets a suite name that is not in the loaded list pass.
     */
    private var isExistingSuite: Boolean = false
    /**
     * Becomes true on the first typed suite change and goes back to false in onDestroyView.
     * setSuiteList attaches the suite watcher while this is false and only shows the dropdown once
     * it is true.
     */
    private var isSuiteTextChangeListenerAdded: Boolean = false
    /**
     * Bound to the main looper, so the debounced search runs on the UI thread, where it can
     * observe LiveData and touch views.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Last suite text typed by the user and the query sent to getSuites. It is empty for the first
     * load.
     */
    private var suiteSearchItem: String = ""
    // Debounced suite search, posted after the suite text changes
    val runnable: Runnable = Runnable { getSuiteList() }
    var workOrderDataItem: WorkOrderItemData? = null
    // Id of the unit last picked from the unit list
    var selectedUnitNumber: String? = null
    /**
     * Scoped to the host activity, so it carries the work order chosen on an earlier screen into
     * edit mode.
     */
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_emergency_work_order, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A pending search must not run once the view is gone, and a new view needs its own watcher.
        handler.removeCallbacks(runnable)
        isSuiteTextChangeListenerAdded = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also cleared here in case a search was posted after the view was destroyed.
        handler.removeCallbacks(runnable)
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffSubmitEmergencyWorkOrder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips all setup if the fragment has already been detached by the time its view is
        // created.
        if (isAdded) {
            binding?.let { binding ->
                arguments?.let { args ->
                    addEditEmergencyWOViewModel.addEditEmergencyWORequest.propertyId = args.getString("property_id") ?: dataManager.propertyId
                    // In edit mode this is overwritten below with the unit of the shared work
                    // order.
                    addEditEmergencyWOViewModel.addEditEmergencyWORequest.unitsId = args.getString("unit_id_extra")
                    addEditEmergencyWOViewModel.residentId = args.getString("resident_id")
                    // getBoolean gives false when the key is absent, so a missing flag means add
                    // mode.
                    addEditEmergencyWOViewModel.isEdit = args.getBoolean("add_edit_item")
                }
                // binding.viewModel is assigned only inside this block, so it stays unset when
                // there is no context.
                context?.let { mContext ->
                    binding.tiUnitNumber.hint = BaseUtil.getUnitString(mContext)
                    // textWatcher for description
                    binding.edDescription.onTextChanged { text ->
                        onDescriptionTextChanged(text)
                    }
                    (activity as? StaffHostActivity)?.binding?.ivSend?.setColorFilter(ContextCompat.getColor(mContext, R.color.dividerListsGrey))
                    (activity as? StaffHostActivity)?.binding?.ivSend?.isEnabled = false

                    // The suite dropdown and the first suite load are wired only when the app type
                    // string resource equals "office".
                    if (resources.getString(R.string.rise_app_type) == "office") {
                        addEditEmergencyWOViewModel.isOfficeType = true
                        // Opens the suite list without the soft keyboard, so the user picks from
                        // it instead of typing.
                        binding.ivSuit.setOnClickListener {
                            binding.edSuit.let { editText ->
                                if (editText.isPopupShowing.not()) {
                                    editText.showDropDown()
                                    hideKeyboard(editText)
                                }
                            }
                        }
                        // Focusing the field behaves like tapping the icon, so any way into the
                        // field shows the list.
                        binding.edSuit.setOnFocusChangeListener { view, isFocus ->
                            binding.edSuit.let { editText ->
                                // Check if the focus gained and the dropdown is not currently showing
                                if (isFocus && editText.isPopupShowing.not()) {
                                    editText.showDropDown()
                                    hideKeyboard(editText)
                                }
                            }
                        }
                        // The first fetch uses the empty suiteSearchItem.
                        getSuiteList()
                    }

                    if (addEditEmergencyWOViewModel.isEdit) {
                        if (this.binding != null) {

                            // set unit data
                            workOrderDataItem = sharedWorkOrderViewModel.workOrderItemData
                            // Copies the edited order's ids and description into the request. Any
                            // field missing there becomes null.
                            addEditEmergencyWOViewModel.addEditEmergencyWORequest.also {
                                it.propertyId = workOrderDataItem?.propertyId
                                it.unitsId = workOrderDataItem?.unitsId
                                it.suiteId = workOrderDataItem?.suiteId
                                it.description = workOrderDataItem?.description
                            }
                            addEditEmergencyWOViewModel.apply {
                                // observe unit list
                                getUnitListEvent().observe(viewLifecycleOwner) { unitList ->
                                    unitModelList.clear()
                                    (unitList as? Result.Success)?.data?.unitListData?.result?.let { unitModelList.addAll(it) }
                                    // The adapter shows the view model's unitNameList, while
                                    // unitModelList is only counted by the event bus check. A
                                    // non-success result leaves unitModelList empty.
                                    this@AddEditEmergencyWorkOrderFragment.binding?.edUnitNumber?.let { edUnitNumber ->
                                        setAdapter(edUnitNumber, unitNameList)
                                        edUnitNumber.onItemClickListener = UnitItemClickListener(this@AddEditEmergencyWorkOrderFragment)
                                    }
                                }
                                // get unit list
                                getUnitList()
                            }
                            addEditEmergencyWOViewModel.verifyAndUpdateUnitList()

                            if (addEditEmergencyWOViewModel.addEditEmergencyWORequest.propertyId.isNullOrEmpty().not()) {
                                // Reloads the unit list when an EVENT_UNIT_LIST_LOADED event
                                // arrives while none has loaded here yet.
                                val unitListSubscription = EventBus.events.subscribe { event ->
                                    if (event.event == "EVENT_UNIT_LIST_LOADED" && unitModelList.isEmpty()) {
                                        addEditEmergencyWOViewModel.getUnitList()
                                    }
                                }
                                // Ties the subscription to the view lifecycle, so each view
                                // disposes its own subscription on destroy.
                                viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, lifecycleEvent ->
                                    if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) unitListSubscription.dispose()
                                })
                            }
                        }
                    }
                    binding.viewModel = addEditEmergencyWOViewModel
                }
            }
        }
    }

    /**
     * For example, clearing the description to "" disables the send icon and greys it, and typing
     * any character enables it with the dividerColor tint.
     */
    private fun onDescriptionTextChanged(text: String) {
        // the request's description follows the field (the form's binding does not write it back)
        addEditEmergencyWOViewModel.addEditEmergencyWORequest.description = text
        if (binding != null) {
            (activity as? StaffHostActivity)?.binding?.let { headerToolbarBinding ->
                context?.let { mContext ->
                    headerToolbarBinding.ivSend.isEnabled = (text.isNotEmpty())
                    headerToolbarBinding.ivSend.setColorFilter(ContextCompat.getColor(mContext, if (text.isNotEmpty()) R.color.dividerColor else R.color.dividerListsGrey))
                }
            }
        }
    }

    // OnItemClick listener for the unit list
    private class UnitItemClickListener(private var fragment: AddEditEmergencyWorkOrderFragment) :
        AdapterView.OnItemClickListener {
        /**
         * Maps the picked label back to an id through the parallel lists. For example, "B2" at
         * index 3 of unitNameList gives unitIdList[3]. If the index is out of range, the earlier
         * unitsId is kept.
         */
        override fun onItemClick(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
            val selection = adapterView.getItemAtPosition(position) as String
            val pos = fragment.addEditEmergencyWOViewModel.unitNameList.indexOf(selection)
            if (pos >= 0 && pos < fragment.addEditEmergencyWOViewModel.unitIdList.size) {
                fragment.addEditEmergencyWOViewModel.addEditEmergencyWORequest.unitsId = fragment.addEditEmergencyWOViewModel.unitIdList[pos]
            }
            // Suites belong to the earlier unit, so the lists and the chosen suite are dropped.
            fragment.resetSuites()
            // If the suite watcher is attached, clearing the text also schedules a new search with
            // an empty query.
            fragment.binding?.edSuit?.setText("")
        }
    }

    /**
     * Empties the parallel name and id lists together so their indices still match, and clears the
     * chosen suite.
     */
    private fun resetSuites() {
        addEditEmergencyWOViewModel.suiteNameList.clear()
        addEditEmergencyWOViewModel.suiteIdList.clear()
        addEditEmergencyWOViewModel.addEditEmergencyWORequest.suiteId = null
        addEditEmergencyWOViewModel.selectedSuiteName = ""
        addEditEmergencyWOViewModel.suitesList.clear()
    }

    // OnItemClick listener for the suite list
    private class SuiteItemClickListener(private var fragment: AddEditEmergencyWorkOrderFragment) :
        AdapterView.OnItemClickListener {
        /**
         * The position indexes suiteNameList and suiteIdList directly, so the adapter must list
         * names in the same order as those two lists.
         */
        override fun onItemClick(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
            if (position >= 0 && position < fragment.addEditEmergencyWOViewModel.suiteNameList.size) {
                fragment.addEditEmergencyWOViewModel.selectedSuiteName = fragment.addEditEmergencyWOViewModel.suiteNameList[position]
            }
            if (position >= 0 && position < fragment.addEditEmergencyWOViewModel.suiteIdList.size) {
                fragment.addEditEmergencyWOViewModel.addEditEmergencyWORequest.suiteId = fragment.addEditEmergencyWOViewModel.suiteIdList[position]
            }
            // Picking an item replaces the field's text, which fires the suite watcher before this
            // listener runs. Removing the callback cancels the search that change scheduled.
            fragment.handler.removeCallbacks(fragment.runnable)
        }
    }

    /**
     * The adapter is built on the given list itself, so later changes to that list show up in the
     * dropdown. With no context, nothing is set.
     */
    fun setAdapter(suiteBinding: AutoCompleteTextView, searchList: ArrayList<String>) {
        context?.let {
            val adapter = ArrayAdapter(it, R.layout.simple_list_item_1_black, searchList)
            suiteBinding.setAdapter(adapter)
        }
    }

    /**
     * The hasActiveObservers check keeps a second observer from being added while one is active,
     * so repeated searches do not stack callbacks.
     */
    private fun getSuiteList() {
        if (addEditEmergencyWOViewModel.getSuitesListLiveData().hasActiveObservers().not()) {
            // suit list live data
            addEditEmergencyWOViewModel.getSuitesListLiveData().observe(viewLifecycleOwner) {
                setSuiteList()
            }
        }
        addEditEmergencyWOViewModel.getSuites(suiteSearchItem)
    }

    /**
     * The first result set attaches the text watcher without popping the list up. Results that
     * arrive after typing show the dropdown.
     */
    private fun setSuiteList() {
        binding?.edSuit?.let { edSuit ->
            setAdapter(edSuit, addEditEmergencyWOViewModel.suiteNameList)
            edSuit.onItemClickListener = SuiteItemClickListener(this)
            if (isSuiteTextChangeListenerAdded) {
                edSuit.showDropDown()
            } else {
                edSuit.onTextChanged(SuiteTextChangeListener(this))
            }
        }
    }

    /**
     * Each keystroke restarts the 750 ms timer. For example, typing "1", "10" and "101" less than
     * 750 ms apart sends a single search for "101". ArrayAdapter.clear() empties the list the
     * adapter wraps, which is the view model's suiteNameList.
     */
    class SuiteTextChangeListener(private val fragment: AddEditEmergencyWorkOrderFragment) : (String) -> Unit {
        override fun invoke(suiteSearchItemText: String) {
            fragment.binding?.edSuit?.dismissDropDown()
            (fragment.binding?.edSuit?.adapter as? ArrayAdapter<*>)?.clear()
            fragment.isSuiteTextChangeListenerAdded = true
            fragment.suiteSearchItem = suiteSearchItemText
            fragment.handler.removeCallbacks(fragment.runnable)
            fragment.handler.postDelayed(fragment.runnable, 750L)
        }
    }

    /**
     * Disables send up front, and every failed check turns it back on before returning.
     */
    override fun toolbarSendIconClickEvent() {
        binding?.let { binding ->
            if (checkConnection(context)) {
                (activity as? StaffHostActivity)?.binding?.ivSend?.isEnabled = false
                hideKeyboard(binding.root)
                // With building engine enabled, a suite is required and must match a loaded name.
                // Otherwise an empty suite passes, but any typed text must match a loaded name,
                // for example "101" only when "101" is in suiteNameList.
                if (addEditEmergencyWOViewModel.isBuildingEngineEnabled() == true) {
                    if (binding.edSuit.text.toString().isEmpty() && addEditEmergencyWOViewModel.suiteNameList.isNullOrEmpty()) {
                        displayError(resources.getString(R.string.workorder_no_suits))
                        (activity as? StaffHostActivity)?.binding?.ivSend?.isEnabled = true
                        return
                    }
                    if (addEditEmergencyWOViewModel.suiteNameList.contains(binding.edSuit.text.toString()) == false && isExistingSuite == false) {
                        displayError(resources.getString(R.string.workorder_invalid_suit))
                        (activity as? StaffHostActivity)?.binding?.ivSend?.isEnabled = true
                        return
                    }
                } else {
                    if (binding.edSuit.text.toString().isNotEmpty() && addEditEmergencyWOViewModel.suiteNameList.contains(binding.edSuit.text.toString()) == false && isExistingSuite == false) {
                        displayError(resources.getString(R.string.workorder_invalid_suit))
                        (activity as? StaffHostActivity)?.binding?.ivSend?.isEnabled = true
                        return
                    }
                }

                // observe live data
                val workOrderDataLiveData = addEditEmergencyWOViewModel.getWorkOrderDataLiveData()
                // Drops the observer from any earlier send, so repeated taps keep a single
                // callback.
                workOrderDataLiveData.removeObservers(viewLifecycleOwner)
                // A result from an earlier submission is delivered while observing starts and is skipped,
                // and so is the Loading that this request posts at once.
                var isAttachingObserver = true
                workOrderDataLiveData.observe(viewLifecycleOwner) {
                    if (!isAttachingObserver && it !is Result.Loading) {
                        (activity as? StaffHostActivity)?.binding?.ivSend?.isEnabled = true
                    }
                }
                isAttachingObserver = false

                // Add/Edit emergency work order
                addEditEmergencyWOViewModel.addEditEmergencyWorkOrder(workOrderDataItem?.id)
            } else {
                // Offline, the icon was never disabled, so only the error is shown.
                displayError(resources.getString(R.string.common_enable_internet))
            }
        }
    }

    companion object {
        /**
         * Passes the bundle through unchanged. The keys property_id, unit_id_extra, resident_id
         * and add_edit_item are read in onViewCreated.
         */
        fun newInstance(args: Bundle?): AddEditEmergencyWorkOrderFragment {
            val fragment = AddEditEmergencyWorkOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
