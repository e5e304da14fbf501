/*
 * Lets staff choose one resident from a searchable list before opening the next screen with that
 * choice in its arguments. onViewCreated builds the adapter over searchResult, wires typed and
 * voice search, observes residentListEvent and then asks the view model for residents of the
 * property and unit passed in the arguments. Each loaded list is sorted into residentList, copied
 * into searchResult and filtered by the current query, and search always rebuilds searchResult
 * from residentList. A row click marks one resident as selected. The toolbar action packs the
 * arguments and the selection into a bundle, asks for confirmation when nothing is selected, and
 * then takeActionAsPerServiceType opens a normal or emergency work order form.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSelectResidentBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.ui.staff.workorderAddEmergency.view.AddEditEmergencyWorkOrderFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel.SelectResidentViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import org.jetbrains.anko.alert

// Define the SelectResidentFragment class by extending the BaseFragment class.
open class SelectResidentFragment : BaseFragment() {

    /**
     * Scoped to this fragment; it loads the residents that fill residentList.
     */
    private val selectResidentViewModel by viewModels<SelectResidentViewModel>()
    /**
     * Shared with the activity; onForegroundReappear checks its workOrderItemData to decide
     * whether to leave this screen.
     */
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    var binding: FragmentSelectResidentBinding? = null
    var adapter:ResidentsAdapter? = null
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    var availableReservationsItem: AvailableReservationsItem? = null
    val confirmReservationViewModel by viewModels<ConfirmReservationViewModel>()
    /**
     * Full resident list sorted by display name; search filters from it and the toolbar action
     * reads the selection from it.
     */
    var residentList = arrayListOf<UserContact>()

    /**
     * The adapter's backing list, changed only in place; the adapter keeps this reference, so
     * assigning a new list here would leave it showing the old one.
     */
    var searchResult = arrayListOf<UserContact>()

    companion object {
        // Argument keys and service type values.

        const val IS_RESIDENT_FACING = "is_resident_facing"
        const val RESIDENT_ID = "resident_id"
        const val RESIDENT_NAME = "resident_name"
        const val SERVICE_WORKORDERS = 1
        const val SERVICE_RESERVATIONS_CALENDAR = 2
        const val SERVICE_RESERVATIONS_NON_CALENDAR = 3
        const val SERVICE_RESERVATIONS_FULLDAY = 4

        // Define a new instance of the SelectResidentFragment class.
        fun newInstance(args: Bundle?) =
            SelectResidentFragment().apply {
                arguments = args
            }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        // Get the FragmentSelectResidentBinding instance.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_resident, container, false)
        return binding?.root
    }

    /**
     * Registered in a property initializer, which runs while the fragment is being created, before
     * it starts, as the result API requires.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // A cancelled or empty recognition leaves the query and list unchanged; otherwise only
            // the first candidate is used.
            if (!results.isNullOrEmpty()) {
                val spokenText = results.first()

                // Now you can use the spokenText
                binding?.etSearchQuery?.setText(spokenText)
                search(spokenText)
            }
        }
    }

    /**
     * Handles the foreground reappearance event.
     *
     * It checks if the `sharedWorkOrderViewModel.workOrderItemData` is not null and navigates back
     * to the previous screen if so.
     */
    override fun onForegroundReappear() {
        // When a work order item is already present in the shared view model, this screen removes
        // itself.
        if (sharedWorkOrderViewModel.workOrderItemData != null){
            activity?.onBackPressed()
        }
    }

    /**
     * Called when the fragment resumes.
     *
     * This method sends a Firebase Analytics screen view for the select resident screen.
     */
    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffSelectResident)
    }

    /**
     * Called when the fragment's view has been created.
     *
     * This method sets up the view and initializes the view model and data.
     *
     * @param view The fragment's root view.
     * @param savedInstanceState The saved instance state of the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before the dialog below, which uses its amenity name.
        availableReservationsItem = reservationSharedViewModel.availableReservationsItem

        // Check if the fragment is added to an activity or not.
        if (isAdded) {
            binding?.apply {
                val mLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                // The click callback gets a row position inside searchResult, not inside
                // residentList.
                adapter = ResidentsAdapter(searchResult, activity) {
                    onItemClicked(it)
                }

                rvData.adapter = adapter
                rvData.layoutManager = mLayoutManager
                // Fills the no-results text with the wording that BaseUtil returns for residents.
                binding?.tvNoResults?.text = String.format(resources.getString(R.string.common_no_residents), BaseUtil.getResidentsString(context))

                binding?.etSearchQuery?.onTextChanged { searchText ->
                    search(searchText)
                }

                // Start speech recognition; the result is handled by resultLauncher.
                ivVoiceSearch.setOnClickListener {
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    resultLauncher.launch(intent)
                }

                // On success the list is sorted, copied into searchResult and then filtered again
                // by whatever is already typed, so a query entered before loading still applies.
                // Other results are ignored.
                selectResidentViewModel.residentListEvent.observe(viewLifecycleOwner) { residents ->
                    (residents as? Result.Success)?.data?.result?.let { list ->
                        residentList = ArrayList(list.sortedBy { it.getUserDisplayName() })
                        searchResult.clear()
                        searchResult.addAll(residentList)
                        adapter?.notifyDataSetChanged()
                        search(etSearchQuery.text?.toString().orEmpty())
                    }
                }

                // Get resident list
                selectResidentViewModel.getResidentList(arguments?.getString("property_id"), arguments?.getString("unit_id_extra"))
            }
        }
        // Only service type 3 shows the reservation dialog. The inner if is the sole body of the
        // outer one.
        if (arguments?.containsKey("service_type") == true)
            if (arguments?.getInt("service_type", 0) == SERVICE_RESERVATIONS_NON_CALENDAR) {
                initializeActionAlertDialogForReservation(availableReservationsItem?.amenityDisplayName)
            }

        // Set up observers.
        setObservers()
    }

    /**
     * Empty hook for subclasses, called as the last step of onViewCreated.
     */
    open fun setObservers() {
    }

    /**
     * Case-insensitive substring match using LocaleHelper.locale. For example, "ann" matches
     * "Joanne Smith". An empty query matches everyone because every string contains "".
     */
    fun search(searchText: String) {
        searchResult.clear()
        for (item in residentList) {
            if (item.getUserDisplayName().lowercase(LocaleHelper.locale).contains(searchText.lowercase(LocaleHelper.locale))) {
                searchResult.add(item)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    private fun onItemClicked(position: Int) {
        // Ignores positions that are outside the current filtered list.
        if (position in 0 until searchResult.size) {
            // Clears the flags in both lists so that only one resident can be selected.
            searchResult.forEach { it.isSelected = false }
            residentList.forEach { it.isSelected = false }
            // The flag was just cleared, so this toggle always sets it to true. searchResult holds
            // the same objects as residentList, so the selection is also seen in residentList.
            searchResult[position].isSelected = !searchResult[position].isSelected
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Only SERVICE_WORKORDERS leads anywhere; any other service type does nothing. A
     * workorder_type of 1 opens the normal form with an attachment icon, and any other value opens
     * the emergency form.
     */
    fun takeActionAsPerServiceType(bundle: Bundle) {
        when (arguments?.getInt("service_type")) {
            SERVICE_WORKORDERS -> {
                bundle.putBoolean(IS_RESIDENT_FACING, true)
                bundle.putString("toolbarType", "toolbarWithBackIcon")
                bundle.putBoolean("isDefaultToolbarVisible", true)
                bundle.putBoolean("isDisplaySendIcon", true)
                bundle.putBoolean("isVisibleBottomTabs", false)
                if (arguments?.getInt("workorder_type") == 1) {
                    bundle.putString("title", resources.getString(R.string.workorder_new))
                    bundle.putBoolean("isDisplayAttachmentIcon", true)
                    HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, fragment = AddEditNormalWorkOrderFragment.newInstance(bundle))
                } else {
                    bundle.putString("title", resources.getString(R.string.workorder_emergency))
                    HandleBackStack.addFragmentAndBackStack(menuId = HandleBackStack.activeMenu, fragment = AddEditEmergencyWorkOrderFragment.newInstance(bundle))
                }
            }
        }
    }

    override fun toolbarActionButtonClickEvent() {
        // Hides the keyboard before a dialog or the next screen appears.
        this@SelectResidentFragment.hideKeyboard(binding?.root)
        val bundle = Bundle()
        bundle.putString("unit_id_extra", arguments?.getString("unit_id_extra"))
        bundle.putString("unit_number_extra", arguments?.getString("unit_number_extra"))
        bundle.putString("property_id", arguments?.getString("property_id"))
        // Both the id and the name are null when nothing is selected, and that is passed on if the
        // user confirms.
        bundle.putString(RESIDENT_ID, residentList.find { it.isSelected }?.id)
        bundle.putString(RESIDENT_NAME, residentList.find { it.isSelected }?.getUserDisplayName())
        bundle.putString("service_id", arguments?.getString("service_id"))
        // A missing workorder_type becomes 0, which later takes the emergency branch.
        bundle.putInt("workorder_type", arguments?.getInt("workorder_type") ?: 0)

        // With no selection the user must confirm before continuing. If context is null, the whole
        // method returns without doing anything.
        if (residentList.none { it.isSelected }) {
            // No resident selected: ask for confirmation before continuing.
            context?.alert(String.format(
                resources.getString(R.string.common_user_facing_message),
                BaseUtil.getResidentString(context ?: return),
                BaseUtil.getResidentString(context ?: return)
            ), String.format(resources.getString(R.string.common_user_facing), BaseUtil.getResidentString(context ?: return))
            ) {
                // Continues with the same bundle, so the resident id and name stay null.
                positiveButton(R.string.common_yes) {
                    takeActionAsPerServiceType(bundle)
                }
                negativeButton(R.string.common_no) {
                    it.dismiss()
                }
            }?.show()
        } else {
            takeActionAsPerServiceType(bundle)
        }
    }
}
