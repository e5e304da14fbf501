/*
 * Lets staff pick one unit from a searchable list and then continue to resident selection with
 * that unit. The view model's LiveData delivers the unit list, which fills the full list and the
 * filtered list that the adapter displays. Both lists hold the same UnitModel objects, so a
 * selection flag set through one is visible through the other. Next checks the filtered list for a
 * selected unit, copies it and several incoming extras into a bundle, and opens
 * SelectResidentActivity. For service type 1, a confirmed launch returns its result to this
 * screen's caller, which finishes this screen.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivitySelectUnitResidentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.community.CommunityResultCallback
import com.garlero.riseliving.ui.staff.common.selectUnit.viewModel.SelectUnitViewModel
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.alert
import org.jetbrains.anko.negativeButton
import org.jetbrains.anko.positiveButton
import timber.log.Timber

open class SelectUnitActivity : BaseActivityToolbarWithBackground() {

    lateinit var binding: ActivitySelectUnitResidentBinding

    /**
     * Complete sorted unit list; search always filters from this, never from searchResult.
     */
    private var unitList: ArrayList<UnitModel> = ArrayList()
    /**
     * The adapter is built on this same instance, so it is only ever mutated in place (clear and
     * add) and never reassigned.
     */
    var searchResult: ArrayList<UnitModel> = ArrayList()
    var adapter: UnitsAdapter? = null

    private var selectUnitViewModel: SelectUnitViewModel? = null
    private var disposable: Disposable? = null

    /**
     * Hides the progress shown in onCreate as soon as any response arrives, successful or not.
     */
    private val unitListObserver = Observer<UnitListResponse> { unitsListResponse ->
        hideProgress()
        addUnitsInList(unitsListResponse)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addUnitsInList(unitsListResponse: UnitListResponse) {
        // A non-empty msg means failure: the lists are left as they were and only a log line is
        // written.
        if (unitsListResponse.msg.isNullOrEmpty()) {
            unitsListResponse.unitListData?.let { it.result?.let { result ->

                val unitListNew: List<UnitModel> = BaseUtil.getSortedUnitList(result)

                // A refill puts every unit into searchResult whatever text the search box holds,
                // and replaces the objects, so earlier selection flags are lost.
                unitList.clear()
                searchResult.clear()

                unitList.addAll(unitListNew)
                searchResult.addAll(unitListNew)

                // Next is shown only when at least one unit exists; otherwise the no-results text
                // takes its place.
                if (unitList.isNullOrEmpty()) {
                    binding.tvNoResults.visible()
                    binding.btnNext.gone()
                } else {
                    binding.btnNext.visible()
                    binding.tvNoResults.gone()
                }

                adapter?.notifyDataSetChanged()
            } }
        } else {
            Timber.d(" SelectResidentActivity, LoadUnitList Failed ${unitsListResponse.msg}")
        }
    }

    override fun initUi() {
        binding.toolbar.title = BaseUtil.getUnitsString(this)
        binding.tvNoResults.text = resources.getString(R.string.common_no_units).format(BaseUtil.getUnitsString(this).lowercase(LocaleHelper.getLocale()))
        setToolbar(binding.toolbar)
        // Next stays hidden until a non-empty unit list arrives.
        binding.btnNext.gone()

        // Must be created before the observer in onCreate can fire, because addUnitsInList only
        // notifies an existing adapter.
        adapter = UnitsAdapter(searchResult)
        val linearLayoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = linearLayoutManager

        val itemClick = RvItemClickSupport.addTo(binding.rvData)
        itemClick.setOnItemClickListener(ItemClickHandler(this))

        binding.etSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Empty function
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters on every keystroke, including the clear done by the delete icon.
                search(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                //Empty function
            }
        })
        binding.clickListener = ClickHandler(this)
    }

    /**
     * position indexes searchResult, the adapter's list, not unitList.
     */
    class ItemClickHandler(private val activity: SelectUnitActivity) : RvItemClickSupport.OnItemClickListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
            val unitModel: UnitModel = activity.searchResult[position]
            activity.showProgress()
            // Tapping a unit that is already selected does not deselect it. Selecting one clears
            // every other unit's flag in both lists, including units hidden by the filter, so at
            // most one unit is selected.
            if (!unitModel.isSelected) {
                unitModel.isSelected = true
                for (item in activity.unitList) {
                    if (item.id == unitModel.id) {
                        item.isSelected = true
                    } else {
                        item.isSelected = false
                    }
                }
                for (item in activity.searchResult) {
                    if (item.id == unitModel.id) {
                        item.isSelected = true
                    } else {
                        item.isSelected = false
                    }
                }
            }
            activity.adapter!!.notifyDataSetChanged()
            activity.hideProgress()
        }
    }

    /**
     * These methods are bound from the layout through binding.clickListener, set in initUi.
     */
    inner class ClickHandler(private val activity: SelectUnitActivity) {
        fun onNextButtonClicked() {
            activity.redirectionOnNextButtonClick()
        }

        fun onButtonBarClicked() {
            activity.showAlertDialogSelectUnit()
        }

        fun onDeleteIconClicked() {
            // setText already triggers a search through the text watcher; the explicit call
            // repeats it with an empty query, which every non-null unit number contains, so the
            // full list returns.
            binding.etSearchQuery.setText("")
            search(binding.etSearchQuery.text.toString().trim())
        }

        fun onSpaceClicked() {
            hideKeyboard()
        }

        fun onVoiceIconClicked() {
            showVoiceRegDialog(voiceReconizeLauncher)
        }
    }

    /**
     * Registered as a field initialiser, so it exists before the activity is started; the
     * recognised speech is handled by CommunityResultCallback.
     */
    private var voiceReconizeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CommunityResultCallback(this, 1)
    )

    /**
     * Whatever SelectResidentActivity returns is forwarded unchanged to this screen's caller, and
     * this screen closes.
     */
    private var addWOLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        setResult(result.resultCode, result.data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding is inflated and initUi run before the view model is attached, so the adapter and
        // views exist when data arrives.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_select_unit_resident, null, false)
        setContentView(binding.root)
        initUi()

        selectUnitViewModel = ViewModelProvider(this)[SelectUnitViewModel::class.java]
        // Only super staff may target another property via the "property_id" extra; everyone else
        // always uses the stored property.
        val propertyId = if (dataManager.isSuperStaff == true) {
            if (intent != null && intent.hasExtra("property_id"))
                intent.getStringExtra("property_id")
            else
                dataManager.propertyId
        } else {
            dataManager.propertyId
        }

        showProgress()
        selectUnitViewModel?.getUnitsList(propertyId)?.observe(this, unitListObserver)

        // A fetch through BaseServerDataHelper starts only when the unit list is neither loading
        // nor loaded.
        if (dataManager.isUnitListLoading || dataManager.isUnitListLoaded) {
            // no need to do any thing
        } else {
            BaseServerDataHelper(this).getUnitList(this,dataManager, dbHelper)
            // Watches for the load-finished event only when no property id is known; if the load
            // ends with the list still empty, a restart dialog is shown.
            if (propertyId.isNullOrEmpty()) {
                disposable = EventBus.events.subscribe { event ->
                    Timber.d("addObservableEventBus, event: ${event.event}, unitListSize: ${unitList.size}")
                    if (event.event == "EVENT_UNIT_LIST_LOADED" && unitList.isEmpty()) {

                        // The event may arrive off the main thread, so the dialog is posted to the
                        // UI thread.
                        runOnUiThread {
                            BaseUtil.showRestartDialog(
                                this,
                                String.format(getString(R.string.common_no_unit_reload_app), BaseUtil.getResidentString(this), BaseUtil.getResidentString(this).lowercase())
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the event-bus subscription so it cannot show a dialog for a destroyed activity.
        disposable?.dispose()
    }
    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffSelectUnit)
    }

    //region ============================================= PUBLIC Methods =============================
    open fun redirectionOnNextButtonClick() {
        // Only the filtered list is checked, so a selected unit hidden by the current search
        // counts as no selection and brings up the alert.
        if (searchResult.any { it.isSelected }) {
            val bundle = Bundle()
            bundle.putString("unit_id_extra", searchResult.firstOrNull { it.isSelected }?.id)
            bundle.putString("unit_number_extra", searchResult.firstOrNull { it.isSelected }?.unitNumber)
            // Incoming extras are forwarded as they are; absent strings become null and absent
            // ints become 0.
            bundle.putString("property_id", intent.getStringExtra("property_id"))
            bundle.putInt("workorder_type", intent.getIntExtra("workorder_type", 0))
            bundle.putInt("service_type",  intent.getIntExtra("service_type", 0))
            bundle.putString("amenity_id", intent.getStringExtra("amenity_id"))
            bundle.putString("amenity_non_calendar_sub_item_id", intent.getStringExtra("amenity_non_calendar_sub_item_id"))
            bundle.putString("service_id", intent.getStringExtra("service_id"))

            // Service type 1 needs confirmation first and returns its result through
            // addWOLauncher; other types start SelectResidentActivity without history and this
            // screen stays open.
            if (intent.getIntExtra("service_type", 0) == 1) {
                alert(
                    String.format(
                        getString(R.string.common_user_facing),
                        BaseUtil.getResidentString(this)
                    ),
                    resources.getString(R.string.common_alert)
                ) {
                    positiveButton(R.string.common_yes) {
                        it.dismiss()
                        // This local intent shadows the activity's intent inside the button
                        // handler.
                        val intent = Intent(this@SelectUnitActivity, SelectResidentActivity::class.java)
                        intent.putExtras(bundle)
                        addWOLauncher.launch(intent)
                    }
                    negativeButton(R.string.common_no) {
                        it.dismiss()
                        hideKeyboard()
                    }
                }.show()
            } else {
                BaseUtil.startActivityWhithoutHistory(applicationContext, SelectResidentActivity::class.java, bundle)
            }
        } else {
            showAlertDialogSelectUnit()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun search(query: String) {
        // Case-insensitive substring match on unitNumber using the app locale: the query "1" keeps
        // "101" and "A1", and units without a number never match.
        searchResult.clear()
        for (item in unitList) {
            val name = (item.unitNumber?.lowercase(LocaleHelper.getLocale()))
            if (name?.contains(query.lowercase(LocaleHelper.getLocale())) == true) {
                searchResult.add(item)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    fun showAlertDialogSelectUnit() {
        alert(
            String.format(getString(R.string.common_select_unit), BaseUtil.getUnitString(this)),
            resources.getString(R.string.common_alert)
        ) {
            positiveButton(R.string.common_ok) { dialog ->
                dialog.dismiss()
            }
        }.show()
    }
    //endregion

    /** Opens the speech recogniser; the spoken text comes back through [launcher]. */
    fun showVoiceRegDialog(launcher: ActivityResultLauncher<Intent>) {
        // Free-form model, suited to arbitrary spoken phrases rather than short commands.
        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        launcher.launch(speechIntent)
    }
}
