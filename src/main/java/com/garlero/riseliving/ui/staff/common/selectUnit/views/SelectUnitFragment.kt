/*
 * Lets staff pick one unit from a property's unit list and passes it on to the next step of a
 * work-order or reservation flow. The list arrives through SelectUnitViewModel's unitListEvent. It
 * is kept whole in unitList and copied, filtered, into searchResult, which the adapter shows;
 * typing or voice input re-runs search over unitList. A tap marks a single UnitModel as selected.
 * The Next button reads that selection, builds a bundle from it and the fragment's arguments, and
 * pushes the next screen through HandleBackStack. Activity-scoped view models carry reservation
 * state and close signals between this screen and the amenity and booking screens.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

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
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSelectUnitBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.ui.staff.common.selectUnit.viewModel.SelectUnitViewModel
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.workorderAddEmergency.view.AddEditEmergencyWorkOrderFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import org.jetbrains.anko.alert
import java.util.Locale

/**
 * Open so other screens can subclass it. The selection lives in the isSelected flag of the
 * UnitModel objects themselves, not in a separate field.
 */
open class SelectUnitFragment : BaseFragment(), View.OnClickListener {

    /**
     * Null before onCreateView, so each use goes through a null check or safe call.
     */
    var binding: FragmentSelectUnitBinding? = null
    /**
     * Built in onViewCreated around the searchResult instance, so that list must be changed in
     * place and never reassigned.
     */
    var adapter: UnitsAdapter? = null
    private val selectUnitViewModel by viewModels<SelectUnitViewModel>()
    private val sharedWorkOrderViewModel by activityViewModels<SharedWorkOrderViewModel>()
    val reservationSharedViewModel by activityViewModels<ReservationSharedViewModel>()
    val confirmReservationViewModel by viewModels<ConfirmReservationViewModel>()
    /**
     * Every unit from the last successful load; search filters from here.
     */
    var unitList = ArrayList<UnitModel>()
    var availableReservationsItem: AvailableReservationsItem? = null

    /**
     * The rows on screen. They are the same objects as in unitList, so a flag set through one list
     * shows in the other.
     */
    var searchResult = ArrayList<UnitModel>()

    /**
     * Set only when the EventBus subscription is made; onDestroyView runs and clears it.
     */
    private var disposeUnitListSubscription: (() -> Unit)? = null

    companion object {
        const val UNIT_ID_EXTRA = "unit_id_extra"
        const val UNIT_NUMBER_EXTRA = "unit_number_extra"
        const val SELECTED_UNIT_ID = "selected_unit_id"

        /**
         * The bundle is used as the arguments unchanged and may be null, in which case every
         * arguments lookup below yields null or its default.
         */
        fun newInstance(bundle: Bundle?): SelectUnitFragment {
            val fragment = SelectUnitFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only the voice-search icon is handled, and nothing happens once the binding is gone.
     */
    override fun onClick(v: View?) {
        if (binding != null) {
            when (v?.id) {
                binding!!.ivVoiceSearch.id -> {
                    // Start speech recognition; the result fills the search field
                    val action = "android.speech.action.RECOGNIZE_SPEECH"
                    val intent = Intent(action)
                        .putExtra(RecognizerIntent.EXTRA_LANGUAGE, LocaleHelper.getRequestHeaderLocale(
                            dataManager
                        ))
                        .putExtra(RecognizerIntent.EXTRA_PROMPT, resources.getString(R.string.reservation_voice_searching))
                    resultLauncher.launch(intent)
                }
            }
        }

    }

    /**
     * Registered in a property initializer because an activity-result launcher has to be
     * registered before the fragment is created.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val result =
                result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

            // The recognizer returns candidate phrases with the best one first, so only the first
            // is used. A cancelled or empty result leaves the search untouched.
            if (!result.isNullOrEmpty()) {
                val spokenText = result.first()
                // The field shows the phrase, and search is also called directly so the list
                // narrows right away.
                binding?.etSearchQuery?.setText(spokenText)
                search(spokenText)
            }
        }

    }

    /**
     * Case-insensitive substring match using LocaleHelper.locale. For example, "2b" keeps "12B"
     * and "2B-1". An empty query keeps every unit that has a number. Units with a null number are
     * always dropped.
     */
    fun search(query: String) {
        searchResult.clear()
        unitList.forEach { unit ->
            if (unit.unitNumber != null) {
                if (unit.unitNumber?.lowercase(LocaleHelper.locale)?.contains(query.lowercase(LocaleHelper.locale)) == true) {
                    searchResult.add(unit)
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_unit, container, false)
        return binding?.root
    }

    /**
     * If the shared work-order view model already holds an item, this screen is popped. Non-super
     * staff also get an empty "openWODetail" fragment result.
     */
    override fun onForegroundReappear() {
        if (sharedWorkOrderViewModel.workOrderItemData != null) {
            activity?.onBackPressed()
            if (dataManager.isSuperStaff == false) {
                setFragmentResult("openWODetail", Bundle())
            }

        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffSelectUnit)
    }

    /**
     * Disposing the EventBus subscription here keeps its callback from using the destroyed view.
     * Nulling the field stops a second dispose.
     */
    override fun onDestroyView() {
        disposeUnitListSubscription?.invoke()
        disposeUnitListSubscription = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read again in the Success branch below, in case the shared value changes after the view
        // is created.
        availableReservationsItem = reservationSharedViewModel.availableReservationsItem
        if (isAdded) {
            binding?.run {
                adapter = UnitsAdapter(searchResult) { position ->
                    onItemClicked(position)
                }
                rvData.adapter = adapter
                val layoutManager = WrapContentLinearLayoutManager(context)
                rvData.layoutManager = layoutManager
                val string = resources.getString(R.string.common_no_units)
                // The "no units" message is filled with the lower-cased plural unit label.
                tvNoResults.text = String.format(string, BaseUtil.getUnitsString(context).lowercase(Locale.getDefault()))

                (activity as StaffHostActivity).binding.tvDone.gone()
                // This screen's own Next stands in for the host's (hidden just above).
                tvDone.setOnClickListener { toolbarActionButtonClickEvent() }

                etSearchQuery.onTextChanged { text ->
                    search(text)
                }

                ivVoiceSearch.setOnClickListener(this@SelectUnitFragment)
                // Only super staff may choose the property through a "property_id" argument.
                // Everyone else always uses dataManager's property.
                val propertyId = if (dataManager.isSuperStaff == true) {
                    if (arguments?.containsKey("property_id") == true) {
                        arguments?.getString("property_id")
                    } else {
                        dataManager.propertyId
                    }
                } else {
                    dataManager.propertyId
                }

                selectUnitViewModel.unitListEvent.observe(viewLifecycleOwner, Observer { event ->
                    when (event) {
                        is Result.Success -> {
                            // Any other payload type, and every non-success result, leaves the
                            // current list as it is.
                            if (event.data.unitListData?.result is ArrayList<*>) {
                                // A later answer of the list keeps the unit already picked.
                                val pickedId = searchResult.firstOrNull { it.isSelected }?.id
                                unitList = event.data.unitListData?.result as ArrayList<UnitModel>
                                pickedId?.let { id -> unitList.firstOrNull { it.id == id }?.isSelected = true }
                                searchResult.clear()
                                searchResult.addAll(unitList)
                                if (arguments?.containsKey(AmenityDetailsFragment.INITIAL_UNIT_NUMBER) == true) {
                                    availableReservationsItem = reservationSharedViewModel.availableReservationsItem
                                    // Each unit number is lower-cased and compared with the
                                    // argument exactly as stored. The first match's number then
                                    // becomes the query, which also keeps longer numbers
                                    // containing it, for example "101" keeps "1101". With no
                                    // match, searchResult stays the full list.
                                    val numbers = unitList.filter { obj -> obj.unitNumber?.lowercase() == arguments?.getString(AmenityDetailsFragment.INITIAL_UNIT_NUMBER) }
                                    if (numbers.isNotEmpty())
                                        search(numbers[0].unitNumber.orEmpty())
                                } else
                                    search("")
                                adapter?.notifyDataSetChanged()
                            }
                        }
                        else -> {}
                    }
                })
                // The list is requested only when a property id exists.
                propertyId?.let { selectUnitViewModel.getUnitList(it) }
                selectUnitViewModel.verifyAndUpdateUnitList(propertyId)

                // Later list-loaded events trigger a fetch only while nothing is loaded yet. With
                // no property id, no subscription is made.
                if (!propertyId.isNullOrEmpty()) {
                    val subscription = EventBus.events.subscribe {
                        if (it.event == "EVENT_UNIT_LIST_LOADED") {
                            // Invoke unit list api if data is not already fetched
                            if (unitList.isEmpty()) {
                                selectUnitViewModel.getUnitList(propertyId)
                            }
                        }
                    }
                    // The closure keeps the subscription so onDestroyView can dispose it without
                    // knowing its type.
                    disposeUnitListSubscription = { subscription.dispose() }
                }
            }
        }
        if (arguments?.containsKey("service_type") == true) {
            // Service type 3 prepares the reservation alert dialog, titled with the amenity's
            // display name.
            if (arguments?.getInt("service_type", 0) == 3) {
                initializeActionAlertDialogForReservation(availableReservationsItem?.amenityDisplayName)
            }
        }
        reservationSharedViewModel.openReservationDetails.observe(viewLifecycleOwner, Observer {
            // The dialog is dismissed before leaving so it doesn't stay over the next screen.
            actionReservationAlertDialog?.dismiss()
            openReservationsModule(it)
        })

        // A fresh LiveData replaces the shared one before observing. LiveData replays its last
        // value to a new observer, so a close sent to an earlier screen is not replayed here.
        reservationSharedViewModel.closeSelectUnitFragment = MutableLiveData<String>()
        reservationSharedViewModel.closeSelectUnitFragment.observe(viewLifecycleOwner, Observer {
            reservationSharedViewModel.closeNonCalendarAmenityDetailFragment.postValue("")
            reservationSharedViewModel.closeAmenityDetailsScreen.postValue(true)
            activity?.onBackPressed()
        })
        // When message is non-null, the else belongs to the inner code check. A 200 shows the
        // dialog, any other code shows the message, and a null message shows nothing.
        confirmReservationViewModel.bookAmenityItemLiveData.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Result.Loading -> showProgress(false)
                is Result.Success -> {
                    hideProgress()
                    if (result.data.message != null)
                        if (result.data.code == 200)
                            actionReservationAlertDialog?.show(object : ActionAlertDialog.OnActionClickListener {
                                override fun onActionClick() {
                                    // The booked item's id from the response becomes the service
                                    // id of the details screen.
                                    redirectToDetailsScreen(result.data.data?.id)
                                }
                            })
                        else
                            displayError(result.data.message!!)
                }
                is Result.Failure -> {
                    hideProgress()
                    displayError(result.exception.message)
                }
            }
        })
    }

    private fun onItemClicked(position: Int) {
        // Out-of-range positions are ignored. Every unit is cleared first, so at most one unit is
        // ever selected.
        if (position >= 0 && position < searchResult.size) {
            for (unit in unitList) {
                unit.isSelected = false
            }
            searchResult[position].isSelected = !searchResult[position].isSelected
            adapter?.notifyDataSetChanged()
        }
    }

    private fun redirectToDetailsScreen(serviceId: String?) {
        val bundle = Bundle()
        bundle.putString("service_id", serviceId)
        bundle.putBoolean("is_create", true)
        bundle.putBoolean("NON_CALENDAR_AMENITY", true)
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        // Pushed onto the back stack of the active menu, with its own back icon and no bottom
        // tabs.
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), ReservationsBookingDetailsFragment.newInstance(bundle))
    }

    override fun toolbarActionButtonClickEvent() {
        hideKeyboard(binding?.root)
        // A selected unit counts only if it is among the rows shown now.
        if (searchResult.any { it.isSelected }) {

            val bundle = Bundle()
            bundle.putString(UNIT_ID_EXTRA, searchResult.firstOrNull { it.isSelected }?.id)
            bundle.putString(UNIT_NUMBER_EXTRA, searchResult.firstOrNull { it.isSelected }?.unitNumber)
            bundle.putString("property_id", arguments?.getString("property_id"))
            bundle.putString("service_id", arguments?.getString("service_id"))
            // The "?: 0" covers null arguments; a missing key already reads as 0.
            bundle.putInt("workorder_type", arguments?.getInt("workorder_type") ?: 0)
            bundle.putInt("service_type", arguments?.getInt("service_type") ?: 0)

            // For service types 1 and 3, staff first answer whether the request is
            // resident-facing. Yes leads to choosing a resident. Every other type goes straight to
            // choosing a resident.
            if (arguments?.getInt("service_type") == 3 || arguments?.getInt("service_type") == 1) {
                context?.let { ctx ->
                    ctx.alert(String.format(resources.getString(R.string.common_user_facing), BaseUtil.getResidentString(ctx)), resources.getString(R.string.common_alert)) {
                        positiveButton(R.string.common_yes) { dialog ->
                            dialog.dismiss()
                            openSelectResidentFragment(bundle)
                        }

                        negativeButton(R.string.common_no) { dialog ->
                            dialog.dismiss()
                            hideKeyboard(binding?.root)
                            // Only service type 1 goes on after No. It is marked not
                            // resident-facing and opens the normal work-order form for
                            // workorder_type 1 and the emergency form for any other value. For
                            // type 3, No only closes the alert.
                            if ((arguments?.getInt("service_type") ?: 0) == 1) {
                                bundle.putBoolean("is_resident_facing", false)
                                bundle.putString("toolbarType", "toolbarWithBackIcon")
                                bundle.putBoolean("isDefaultToolbarVisible", true)
                                bundle.putBoolean("isDisplaySendIcon", true)
                                bundle.putBoolean("isVisibleBottomTabs", false)

                                if (arguments?.getInt("workorder_type") == 1) {
                                    bundle.putString("title", resources.getString(R.string.workorder_new))
                                    bundle.putBoolean("isDisplayAttachmentIcon", true)
                                    HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(),
                                        AddEditNormalWorkOrderFragment.newInstance(bundle)
                                    )

                                } else {
                                    bundle.putString("title", resources.getString(R.string.workorder_emergency))
                                    HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(),
                                        AddEditEmergencyWorkOrderFragment.newInstance(bundle)
                                    )
                                }
                            }
                        }
                    }.show()
                }
            } else
                openSelectResidentFragment(bundle)
        } else {

            // The message is filled with the singular unit label.
            displayError(String.format(resources.getString(R.string.common_select_unit), BaseUtil.getUnitString(context)))
        }
    }

    /**
     * Adds the toolbar settings to the caller's bundle itself before pushing the resident picker,
     * so the same bundle also carries the unit and service keys.
     */
    fun openSelectResidentFragment(bundle: Bundle) {
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putString("title", BaseUtil.getResidentsString(context))
        bundle.putString("toolbarCloseText", resources.getString(R.string.common_next))
        bundle.putBoolean("isDefaultToolbarVisible", true)
        bundle.putBoolean("isDisplayCloseText", true)
        bundle.putBoolean("isVisibleBottomTabs", false)

        HandleBackStack.addFragmentAndBackStack(HandleBackStack.getActiveMenu(), SelectResidentFragment.newInstance(bundle))
    }

}
