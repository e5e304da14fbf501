/*
 * Builds a RecyclerView list of mobile-access rows. Each row is either a placeholder for one lock
 * hardware type or one mobile key. The add methods check the property with DBHelper, and for some
 * types the API level, before adding a MobileAccessKey tagged by its hardwareType string.
 * setHidVingcardKeyInfo rebuilds the list around a batch of OrigoMobileKey entries.
 * getItemViewType turns each hardwareType into an int, onCreateViewHolder picks the holder class
 * and layout from that int, and onBindViewHolder passes position or key data to the holders that
 * take it. The Blubox, Salto, Salto SVN and Dallanex holders are kept in fields, so callers can
 * read Dallanex status or detach lock listeners through removeSubscription.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.selbevia.origo.api.OrigoMobileKey
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BluboxItemBinding
import com.garlero.riseliving.ui.resident.automation.blubox.holder.BluboxViewHolder
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel
import com.garlero.riseliving.ui.resident.automation.hid.view.HidViewHolder
import com.garlero.riseliving.ui.resident.automation.hid.viewModel.HidViewModel
import com.garlero.riseliving.ui.resident.automation.dallanex.holder.DallanexViewHolder
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel
import com.garlero.riseliving.ui.resident.automation.openpath.holder.OpenPathViewHolder
import com.garlero.riseliving.ui.resident.automation.openpath.viewmodels.OpenPathViewModel
import com.garlero.riseliving.ui.resident.automation.salto.holder.SaltoViewHolder
import com.garlero.riseliving.ui.resident.automation.salto.viewModel.SaltoViewModel
import com.garlero.riseliving.ui.resident.automation.saltoSvn.view.holder.SaltoSvnViewHolder
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel
import com.garlero.riseliving.ui.resident.automation.schlage.holder.SchlageViewHolder
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.ui.resident.automation.ui.model.MobileAccessKey
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.resident.automation.vingcard.view.VingCardViewHolder
import com.garlero.riseliving.ui.resident.automation.vingcard.viewModel.VingCardViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import timber.log.Timber

/**
 * The constructor takes one view model per hardware type plus the shared MkaViewModel,
 * FragmentManager and LifecycleOwner, and onCreateViewHolder hands these to each new holder.
 * dbHelper decides which placeholder rows may be added, and dataManager is passed through to most
 * holders.
 */
class MkaListAdapter(
    private val context: Context,
    private val activity: MkaListActivity,
    private val fragmentManager: FragmentManager,
    val dbHelper: DBHelper,
    val dataManager: DataManager,
    private val hidViewModel: HidViewModel,
    private val vingCardViewModel: VingCardViewModel,
    private val saltoViewModel: SaltoViewModel,
    private val saltoSvnViewModel: SaltoSvnViewModel,
    private val openPathViewModel: OpenPathViewModel,
    private val dallanexViewModel: DallanexViewModel,
    private val schlageViewModel: SchlageViewModel,
    private val bluboxViewModel: BluboxViewModel,
    private val mkaViewModel: MkaViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing data for every row. The append-style add methods keep at most one placeholder per
     * hardwareType, while the Salto and Salto SVN methods empty the list before adding.
     */
    private val mobileKeyAccessList = ArrayList<MobileAccessKey>()
    /**
     * Set each time a Blubox holder is created, so it points to the latest one only. It stays null
     * until the first Blubox row is laid out.
     */
    var bluboxViewHolder: BluboxViewHolder? = null
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder. Salto has no named constant and uses 0 in all three places, so a new code
     * must avoid 0 as well as these values.
     */
    private val viewItemTypeSaltoSvn = 1
    private val viewItemTypeHid = 2
    private val viewItemTypeVingCard = 3
    private val viewItemTypeOpenPath = 4
    private val viewItemTypeDallanex = 5
    private val viewItemTypeSchlage = 6
    private val viewItemTypeBlubox = 7
    /**
     * Kept so getDallanexCurrentDisplayableStatus and removeSubscription can reach the Dallanex row.
     */
    private var dallanexViewHolder: DallanexViewHolder? = null
    /**
     * Both Salto holders are kept so removeSubscription can detach their lock listeners.
     */
    var saltoViewHolder: SaltoViewHolder? = null
    var saltoSvnViewHolder: SaltoSvnViewHolder? = null

    /**
     * Adds one Blubox row when the user and property qualify and the device runs API 26 or above.
     * Otherwise the list and the view are left unchanged.
     */
    fun addBluboxItem() {
        if (dbHelper.isBluBoxUserAndProperty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mobileAccessKey = MobileAccessKey(
                hardwareType = "BLUBOX",
                )
            // An empty list takes the row at index 0, and a non-empty list gets it appended, so
            // row order follows call order. For example, [SALTO] becomes [SALTO, BLUBOX], and a
            // second call changes nothing because the any check finds BLUBOX.
            if (mobileKeyAccessList.isEmpty()) {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, mobileAccessKey)
            } else {
                val hasItem = mobileKeyAccessList.any { it.hardwareType == "BLUBOX" }
                if (!hasItem) {
                    mobileKeyAccessList.add(mobileAccessKey)
                }
            }
            // Redraws the whole list even when the row was already present.
            notifyDataSetChanged()
        }
    }


    /**
     * Adds the HID placeholder when dbHelper.isHidSubscriptionOrPerpetual() is true. It uses the
     * same empty, append and duplicate rule as addBluboxItem, keyed on "TYPE_HID".
     */
    fun addHidItem() {
        if (dbHelper.isHidSubscriptionOrPerpetual()) {
            val mobileAccessKey = MobileAccessKey(
                hardwareType = "TYPE_HID",
            )
            if (mobileKeyAccessList.isEmpty()) {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, mobileAccessKey)
            } else {
                val hasItem = mobileKeyAccessList.any { it.hardwareType == "TYPE_HID" }
                if (!hasItem) {
                    mobileKeyAccessList.add(mobileAccessKey)
                }
            }
            notifyDataSetChanged()
        }
    }

    fun addDallanexItem() {
        // Dallanex and OpenPath rows are only added on API 23 and above.
        if (dbHelper.isDallanexProperty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val mobileAccessKey = MobileAccessKey(
                hardwareType = "TYPE_DALLANEX"
            )
            if (mobileKeyAccessList.isEmpty()) {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, mobileAccessKey)
            } else {
                val hasItem = mobileKeyAccessList.any { it.hardwareType == "TYPE_DALLANEX" }
                if (!hasItem) {
                    mobileKeyAccessList.add(mobileAccessKey)
                }
            }
            notifyDataSetChanged()
        }
    }

    fun addOpenPathItem() {
        if (dbHelper.isOpenPathProperty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val mobileAccessKey = MobileAccessKey(
                hardwareType = "OPEN_PATH",
            )
            if (mobileKeyAccessList.isEmpty()) {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, mobileAccessKey)
            } else {
                val hasItem = mobileKeyAccessList.any { it.hardwareType == "OPEN_PATH" }
                if (!hasItem) {
                    mobileKeyAccessList.add(mobileAccessKey)
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Unlike the append-style methods, this one replaces the whole list. After the call the list
     * is exactly [SALTO], whatever rows were there before.
     */
    fun addSaltoItem() {
        if (dbHelper.isSaltoProperty()) {
            mobileKeyAccessList.clear()
            val mobileAccessKey = MobileAccessKey(
                hardwareType = "SALTO",
            )
            mobileKeyAccessList.add(0, mobileAccessKey)
            notifyDataSetChanged()
        }
    }

    /**
     * Uses the same replace-all behaviour as addSaltoItem, so calling both leaves only the row
     * from whichever ran last.
     */
    fun addSaltoSvnItem() {
        if (dbHelper.isSaltoSvnProperty()) {
            mobileKeyAccessList.clear()
            val mobileAccessKey = MobileAccessKey(
                hardwareType = "SALTO_SVN",
            )
            mobileKeyAccessList.add(0, mobileAccessKey)
            notifyDataSetChanged()
        }
    }

    /**
     * Appends a Schlage row once when the property is a Schlage property. There is no API level
     * check.
     */
    fun addSchlageItem() {
        if (dbHelper.isSchlageProperty()) {
            val mobileAccessKey = MobileAccessKey(
                hardwareType = "TYPE_SCHLAGE"
            )
            if (mobileKeyAccessList.isEmpty()) {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, mobileAccessKey)
            } else {
                val hasItem = mobileKeyAccessList.any { it.hardwareType == "TYPE_SCHLAGE" }
                if (!hasItem) {
                    mobileKeyAccessList.add(mobileAccessKey)
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Appends one "TYPE_VINGCARD" row. getItemViewType does not list that string, so it reaches
     * the else branch and yields the VingCard view type.
     */
    fun addVingCardItem() {
        if (dbHelper.isVingCardProperty()) {
            val mobileAccessKey = MobileAccessKey(
                hardwareType = "TYPE_VINGCARD"
            )
            if (mobileKeyAccessList.isEmpty()) {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, mobileAccessKey)
            } else {
                val hasItem = mobileKeyAccessList.any { it.hardwareType == "TYPE_VINGCARD" }
                if (!hasItem) {
                    mobileKeyAccessList.add(mobileAccessKey)
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Empties the list and redraws. The holder fields are not reset, so removeSubscription still
     * reaches holders created earlier.
     */
    fun clearAdapterList() {
        mobileKeyAccessList.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it trigger no notify call,
     * so the RecyclerView does not redraw until an adapter method notifies.
     */
    fun getAdapterList(): ArrayList<MobileAccessKey> {
        return mobileKeyAccessList
    }

    override fun getItemCount(): Int {
        return mobileKeyAccessList.size
    }

    /**
     * Any hardwareType not listed below yields 3 and a VingCard holder. For example, a key added
     * by setHidVingcardKeyInfo with "TYPE_HID" gives 2 and an HID holder, while one added with an
     * unlisted string gives 3.
     */
    override fun getItemViewType(position: Int): Int {
        val key = mobileKeyAccessList[position]
        return when (key.hardwareType) {
            "SALTO_SVN" -> viewItemTypeSaltoSvn
            "SALTO" -> 0
            "TYPE_HID" -> viewItemTypeHid
            "TYPE_DALLANEX" -> viewItemTypeDallanex
            "OPEN_PATH" -> viewItemTypeOpenPath
            "TYPE_SCHLAGE" -> viewItemTypeSchlage
            "BLUBOX" -> viewItemTypeBlubox
            else -> viewItemTypeVingCard
        }
    }

    /**
     * Returns null until a Dallanex holder has been created.
     */
    fun getDallanexCurrentDisplayableStatus(): String? {
        return dallanexViewHolder?.getDallanexCurrentDisplayableStatus()
    }

    /**
     * True whenever at least one row exists, including placeholder rows that carry no mobile key.
     */
    fun keysIsExist(): Boolean = mobileKeyAccessList.isNotEmpty()

    /**
     * Each cast below relies on onCreateViewHolder having returned the matching holder class for
     * the same view type. A mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("onBindViewHolder, type ${getItemViewType(position)}, position $position")
        val type = getItemViewType(position)
        when (type) {
            // Salto, Salto SVN, OpenPath and Schlage rows get nothing from the adapter at bind
            // time, not even their position.
            0,viewItemTypeSaltoSvn,viewItemTypeOpenPath,viewItemTypeSchlage -> return
            viewItemTypeBlubox ->{
                // The Blubox row gets only its position through setKeyCardNumber; the list entry
                // is not read.
                val blubox = holder as BluboxViewHolder
                blubox.setKeyCardNumber(position)
            }
            viewItemTypeDallanex -> {
                // Dallanex gets only its position stored on the holder; no key information is
                // passed.
                val dallanex = holder as DallanexViewHolder
                dallanex.dallanexPosition = position
            }
            viewItemTypeHid -> {
                val hid = holder as HidViewHolder
                hid.setKeyCardNumber(position)
                // HID and VingCard holders receive the entry at the same position. For rows built
                // in setHidVingcardKeyInfo, that entry wraps an OrigoMobileKey.
                val key = mobileKeyAccessList[position]
                hid.setHidKeyInformation(key)
            }
            else -> {
                val vingCard = holder as VingCardViewHolder
                vingCard.setKeyCardNumber(position)
                val key = mobileKeyAccessList[position]
                vingCard.setVingCardKeyInformation(key)
            }
        }
    }

    /**
     * Any code not matched in the chain below, including viewItemTypeVingCard, falls through to
     * the VingCard holder at the end.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The Blubox, Salto, Salto SVN and Dallanex branches store the new holder in a field, so
        // each field points only to the most recently created holder of that type.
        if (viewType === viewItemTypeBlubox){
            // Blubox is the only type inflated through data binding. It uses the parent's context
            // for its inflater, while the other branches use the adapter's context.
            val  blob =
                DataBindingUtil.inflate<BluboxItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.blubox_item,
                    parent,
                    false
                )
            bluboxViewHolder = BluboxViewHolder(
                context,
                activity,
                blob.root,
                blob,
                dataManager,
                fragmentManager,
                bluboxViewModel,
                mkaViewModel,
                lifecycleOwner
            )
            return bluboxViewHolder as BluboxViewHolder
        } else if (viewType === 0) {
            // Salto, HID and VingCard rows share the mka_list_key_item layout and differ only in
            // the holder class wrapped around it.
            val rootView: View = LayoutInflater.from(context)
                .inflate(
                    R.layout.mka_list_key_item, parent, false
                )
             saltoViewHolder = SaltoViewHolder(
                 context,
                 rootView,
                 dataManager,
                 fragmentManager,
                 saltoViewModel,
                 mkaViewModel,
                 lifecycleOwner)
            return saltoViewHolder as SaltoViewHolder
        } else if (viewType === viewItemTypeSaltoSvn) {
            val rootView: View = LayoutInflater.from(context)
                .inflate(
                    R.layout.mka_list_item_salto_svn, parent, false
                )
            saltoSvnViewHolder = SaltoSvnViewHolder(
                context,
                rootView,
                fragmentManager,
                dataManager,
                saltoSvnViewModel,
                mkaViewModel,
                lifecycleOwner
            )
            return saltoSvnViewHolder as SaltoSvnViewHolder
        } else if (viewType === viewItemTypeDallanex) {
            val rootView: View = LayoutInflater.from(context)
                .inflate(
                    R.layout.mka_list_item_dallanex, parent, false
                )
            dallanexViewHolder = DallanexViewHolder(
                rootView,
                dataManager,
                dallanexViewModel,
                mkaViewModel,
                lifecycleOwner,
                fragmentManager
            )
            return dallanexViewHolder as DallanexViewHolder
        } else if (viewType === viewItemTypeOpenPath) {
            val rootView: View = LayoutInflater.from(context)
                .inflate(
                    R.layout.mka_list_item_openpath, parent, false
                )
            // OpenPath, HID, Schlage and VingCard holders are returned without being stored, so
            // the adapter keeps no handle to them.
            return OpenPathViewHolder(
                context,
                rootView,
                fragmentManager,
                openPathViewModel,
                mkaViewModel,
                lifecycleOwner
            )
        } else if (viewType === viewItemTypeHid) {
            val rootView: View = LayoutInflater.from(context)
                .inflate(
                    R.layout.mka_list_key_item, parent, false
                )
            return HidViewHolder(
                context,
                rootView,
                dataManager,
                hidViewModel,
                mkaViewModel,
                lifecycleOwner
            )
        }
        else if (viewType == viewItemTypeSchlage) {
            val view = LayoutInflater.from(context).inflate(
                R.layout.schlage_item,
                parent, false
            )
            return SchlageViewHolder(
                context,
                view,
                dataManager,
                fragmentManager,
                schlageViewModel,
                mkaViewModel,
                lifecycleOwner
            )
        }
        val rootView: View = LayoutInflater.from(context)
            .inflate(
                R.layout.mka_list_key_item, parent, false
            )
        return VingCardViewHolder(
            context,
            rootView,
            dataManager,
            vingCardViewModel,
            mkaViewModel,
            lifecycleOwner
        )
    }

    /**
     * Detaches lock listeners from the last created Salto, Salto SVN and Dallanex holders. A
     * holder that was never created is skipped, and holders of other types are not touched.
     */
    fun removeSubscription() {
        saltoViewHolder?.removeSaltoLockListener()
        saltoSvnViewHolder?.removeSaltoLockListener()
        dallanexViewHolder?.removeDallanexLockListener()
    }

    /**
     * A null list leaves the current entries untouched. Otherwise the list is rebuilt in a fixed
     * order: Salto, Salto SVN and Dallanex first, then each key, then OpenPath and Schlage. Blubox
     * and the HID placeholder are not re-added here.
     */
    fun setHidVingcardKeyInfo(hardwareType: String, list: List<OrigoMobileKey>?) {
        list?.let {
            mobileKeyAccessList.clear()
            // addSaltoItem and addSaltoSvnItem each clear the list before adding their row. When
            // both properties apply, only the Salto SVN row survives, and the Dallanex row is then
            // appended after it.
            addSaltoItem()
            addSaltoSvnItem()
            addDallanexItem()
            // A key whose identifier value matches one already in the list is dropped, so
            // duplicates in the incoming list keep only the first. For example, keys with values
            // A, B, A give two rows.
            for (key in list) {
                // Skip keys whose identifier is already in the list
                val hasItem = mobileKeyAccessList.any {
                    it.mobileKey?.identifier?.value() == key.identifier.value()
                }
                if (!hasItem) {
                    // Every key row takes the same hardwareType argument, so getItemViewType gives
                    // all of them one holder type.
                    val mobileAccessKey = MobileAccessKey(key, hardwareType)
                    mobileKeyAccessList.add(mobileAccessKey)
                }
            }
            // The list is redrawn here, and again by addOpenPathItem and addSchlageItem when their
            // conditions hold. Those two rows therefore end up after every key row.
            notifyDataSetChanged()
            addOpenPathItem()
            addSchlageItem()
        }
    }
}
