/*
 * A dialog that lists property units from the local Realm database, filters them by unit number as
 * the user types, and saves the tapped unit as selected before closing and calling the listener.
 * Units come from a dbHelper query that reports back to onDBDataLoaded; if none are stored yet, a
 * server fetch is started and an EventBus subscription reloads once the unit list loaded event
 * arrives. unitList holds every loaded unit, while searchUnitResult, shared with the adapter,
 * holds the filtered rows. setListener supplies the previously chosen unit id, which is marked
 * when units load or when getAllUnits runs on a filled list.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentResidentListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.staff.packagesList.adapter.PackageResidentOrUnitAdapter
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.ToastHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import io.realm.RealmObject
import io.realm.RealmResults
import org.jetbrains.anko.runOnUiThread
import timber.log.Timber

/**
 * The lint check is suppressed because the constructor takes enumType; since it has a default,
 * Kotlin also generates a no-argument constructor, and a fragment recreated that way gets "OTHER".
 */
@SuppressLint("ValidFragment")
class PropertyUnitByFragment(val enumType: String = "OTHER") :
        BaseDialogFragment(), OnDBDataLoadedListener {

    companion object {
        const val TAG = "PROPERTY_UNIT_FRAGMENT"
    }

    interface Listener {
        fun onUnitSelect()
    }

    private var disposable: Disposable? = null
    /**
     * The adapter holds this same list object, so it must be cleared and refilled in place and
     * then notified; assigning a new list would leave the adapter showing the old one.
     */
    private var searchUnitResult: ArrayList<UnitModel> = ArrayList()
    var unitList: ArrayList<UnitModel> = ArrayList()
    /**
     * Maps a unit id to its isUnitEnable flag after each load; units with a null id or a null flag
     * are left out.
     */
    private val isUnitPackageEnableHashMap: HashMap<String, Boolean> = HashMap()
    var isSetInUnitPackageLocation: Boolean = false
    private var unitAdapter: PackageResidentOrUnitAdapter? = null
    private var fragmentResidentListBinding: FragmentResidentListBinding? = null
    /**
     * Empty means no preselection, and setSelectedUnit is then skipped.
     */
    private var lastSelectedUnitId = ""
    private var listener: Listener? = null
    private var analyticsNames: AnalyticsNames? = null

    /**
     * Empties both lists and the preselection, so the next getAllUnits queries the database again.
     */
    fun clearList() {
        unitList.clear()
        searchUnitResult.clear()
        lastSelectedUnitId = ""
        unitAdapter?.notifyDataSetChanged()
    }

    /**
     * Loads only when unitList is empty. The database query answers through onDBDataLoaded, and a
     * server fetch starts only if the data manager is neither loading nor done loading. If units
     * are already present, it only reapplies the preselection.
     */
    fun getAllUnits() {
        if (unitList.isEmpty()) {
            dbHelper.getAllUnit(UnitModel(), this)
            if (!dataManager.isUnitListLoading && !dataManager.isUnitListLoaded) {
                context?.applicationContext?.let { appContext ->
                    BaseServerDataHelper(appContext).getUnitList(appContext, dataManager, dbHelper)
                }
            }
        } else {
            if (lastSelectedUnitId.isNotEmpty()) {
                setSelectedUnit()
            }
        }

    }

    public override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentResidentListBinding = FragmentResidentListBinding.inflate(inflater, container, false)
        var view: View? = null
        if (context == null) {
            return fragmentResidentListBinding?.root
        }
        view = fragmentResidentListBinding?.root
        return view
    }

    /**
     * copyFromRealm yields unmanaged copies, so setSelectedUnit can change isSelected on them
     * without a Realm transaction.
     */
    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        // Only used when every loaded object is a unit
        val listVal: MutableList<UnitModel>? =
                realmObject.filterIsInstance<UnitModel>()
                        .takeIf { it.size == realmObject.size }
                        ?.let {  mRealm.copyFromRealm(it) }
        listVal?.let {
            unitList.addAll(it)
            // searchUnitResult gets every unit, whatever search text has already been typed.
            searchUnitResult.addAll(it)
            if (lastSelectedUnitId.isNotEmpty()) {
                setSelectedUnit()
            } else {
                unitAdapter?.notifyDataSetChanged()
            }

            // An empty result means the units are not stored yet. The old subscription is disposed
            // so that only one is active. The unitList.isEmpty check inside the handler stops
            // repeated events from reloading once units exist.
            if (unitList.isEmpty()) {
                disposable?.dispose()
                disposable = EventBus.events.subscribe { event ->
                    Timber.d("addObservableEventBus, event: ${event.event}, unitListSize: ${unitList.size}")
                    if (event.event == "EVENT_UNIT_LIST_LOADED" && unitList.isEmpty()) {
                        context?.runOnUiThread {
                            getAllUnits()
                        }
                    }
                }
            }

            for (unit in unitList) {
                unit.id?.let { id ->
                    unit.isUnitEnable?.let { enable ->
                        isUnitPackageEnableHashMap[id] = enable
                    }
                }
            }
        }
    }

    /**
     * Disposing here stops the event handler from calling getAllUnits after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            // The screen event is sent only if setListener has supplied the analytics names.
            analyticsNames?.staffPackageSelectUnit?.let {
                sendFirebaseAnalyticsScreenNameView(
                        it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (enumType == "UNIT_PACKAGE_SEARCH") {
            fragmentResidentListBinding?.apply {
                clTopLayout.setPadding(0, 0, 0, 0)
                val stringVal = context?.resources?.getString(R.string.common_refine_result)
                tvTitle.text = stringVal
                ivClose.visible()
            }
        }

        fragmentResidentListBinding?.editResidentSearch?.hint =
                BaseUtil.getUnitString(context)
        Timber.d("initUnitAdapter")

        // The adapter gets an empty first list and searchUnitResult as the shown rows. With a null
        // context unitAdapter stays null, and every later call on it does nothing.
        unitAdapter = context?.let {
            PackageResidentOrUnitAdapter(
                    it, ArrayList(), searchUnitResult, enumType)
        }
        val linearLayoutManager = WrapContentLinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false)

        fragmentResidentListBinding?.rvRecipient?.apply {
            adapter = unitAdapter
            layoutManager = linearLayoutManager
        }

        // Taps on a row that is already selected are ignored. In search mode the tapped row's id
        // is looked up in unitList; otherwise the adapter item itself is used.
        RvItemClickSupport.addTo(fragmentResidentListBinding?.rvRecipient).setOnItemClickListener { _, position, _ ->
            if (unitAdapter?.getItem(position)?.isSelected != true && activity != null) {
                val selectedUnit = when (enumType) {
                    "UNIT_PACKAGE_SEARCH" -> {
                        unitList.firstOrNull { it.id == unitAdapter?.getItem(position)?.id }
                    }
                    else -> {
                        unitAdapter?.getItem(position)
                    }
                }
                // Only an explicit false blocks the choice, so a null isUnitEnable counts as
                // enabled. A null selectedUnit still closes the dialog and calls the listener.
                if (selectedUnit?.isUnitEnable == false) {
                    ToastHelper.showEzToast(resources.getString(R.string.msg_unit_disable))
                } else {
                    selectedUnit?.let{ unit ->
                        mRealm.executeTransaction {
                            unit.isSelected = true
                            it.insertOrUpdate(unit)
                        }
                    }
                    activity?.onBackPressed()
                    listener?.onUnitSelect()
                }
            }
        }
        // This runs after the adapter is attached, so rows that reach onDBDataLoaded are shown.
        getAllUnits()

        fragmentResidentListBinding?.editResidentSearch?.hint = BaseUtil.getUnitString(context)

        fragmentResidentListBinding?.editResidentSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Runs on every change, including a change to empty text, which makes search restore
            // the full list.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                sequence?.let {
                    if (it.isEmpty()) {
                        fragmentResidentListBinding?.ivClear?.gone()
                    } else {
                        fragmentResidentListBinding?.ivClear?.visible()
                    }
                    search(sequence.toString())
                }

            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        fragmentResidentListBinding?.ivClear?.setOnClickListener {
            // Setting empty text fires onTextChanged, which hides the clear icon and shows all
            // units again.
            fragmentResidentListBinding?.editResidentSearch?.setText("")
        }
        fragmentResidentListBinding?.ivClose?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Does a case-insensitive substring match on unitNumber in the app locale: the query "12"
     * matches "A12" and "120". A unit with a null unitNumber never matches, and an empty query
     * matches every other unit.
     */
    fun search(query: String) {
        searchUnitResult.apply {
            clear()
            unitList.forEach {
                if (it.unitNumber?.lowercase(LocaleHelper.getLocale())
                                ?.contains(query.lowercase(LocaleHelper.getLocale())) == true) {
                    add(it)
                }
            }
        }
        unitAdapter?.notifyDataSetChanged()
    }

    fun setListener(analyticsNames: AnalyticsNames, listener: Listener, unitId: String) {
        this.listener = listener
        this.lastSelectedUnitId = unitId
        this.analyticsNames = analyticsNames
    }

    /**
     * After a load both lists hold the same copies, so the two lookups usually mark one and the
     * same object.
     */
    fun setSelectedUnit() {
        searchUnitResult.firstOrNull { it.id == lastSelectedUnitId }?.isSelected = true
        unitList.firstOrNull { it.id == lastSelectedUnitId }?.isSelected = true
        unitAdapter?.notifyDataSetChanged()
    }
}
