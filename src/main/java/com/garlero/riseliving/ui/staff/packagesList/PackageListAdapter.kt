/*
 * Shows a list of AdditionalPackageItem rows in a RecyclerView. Each row is bound through data
 * binding, and the carrier label is placed either beside the location label or at the row's start.
 * For residents, checkbox and row taps go to a PackageListener. For anyone else, the checkbox adds
 * or removes the package id in the PackageSelectViewModel's selection collections and posts
 * LiveData flags for the sign-off button and the all-selected state. packageAdapterBase decides
 * which collections and flags are used. updatePackageList swaps in a new list, which holders pick
 * up only when their listener runs.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.PackageListItemBinding
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.gone
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.visible

/**
 * packageAdapterBase "PACKAGE_LIST" puts the list-screen collections in use. Any other value makes
 * the holders use selectedUnpickedDetailPackages and the detail-screen flags.
 */
class PackageListAdapter(
    val context: Context,
    var packageItemList: List<AdditionalPackageItem>,
    private val packageSelectViewModel: PackageSelectViewModel?,
    private val dataManager: DataManager,
    val packageAdapterBase: String = "PACKAGE_LIST",
    private val packageListener: PackageListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return packageItemList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = packageItemList[position]
        (holder as ViewHolder).bind(context, item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val packageItemBinding = PackageListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder keeps the list reference it has at creation. After updatePackageList that
        // reference is stale, which is why the non-resident checkbox listener reads the list from
        // the adapter again.
        return ViewHolder(
            packageItemBinding,
            packageItemList,
            packageSelectViewModel,
            dataManager,
            packageAdapterBase,
            packageListener
        )
    }

    /**
     * The old listener is removed so that setting the checkbox state for the next item it binds
     * does not fire selection logic left over from this holder's previous use. getBinding()
     * returns null until bind has finished once, so a holder that was never bound is skipped.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).getBinding()?.cbSelectNotPicked?.setOnCheckedChangeListener(null)
        super.onViewRecycled(holder)
    }

    class ViewHolder(
        private val binding: PackageListItemBinding,
        private var packageItemList: List<AdditionalPackageItem>,
        private val packageSelectViewModel: PackageSelectViewModel?,
        private val dataManager: DataManager,
        val packageAdapterBase: String = "PACKAGE_LIST",
        private val packageListener: PackageListener? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set only at the end of bind and read by onViewRecycled.
         */
        private var packageListItemBinding: PackageListItemBinding? = null

        fun getBinding(): PackageListItemBinding? = packageListItemBinding

        fun bind(context: Context, item: AdditionalPackageItem, position: Int) {
            binding.itemPosition = position
            binding.dataManagerObject = dataManager
            binding.isResident = dataManager.isResident()
            binding.isRiseReceiveEnable = dataManager.isRiseRecivePropertySetting() ?: false
            binding.packageItem = item
            // Applies the binding variables at once, so the views show this item before the layout
            // changes and listeners below are added.
            binding.executePendingBindings()

            //Gone if no package room found.
            if (item.pacakgeRoom == null && item.pacakgeRoom?.id != "otherroom1") {
                binding.txtLocation.gone()
                // Holders are reused, so each branch must set the carrier's start constraint
                // itself. Otherwise a row could keep the anchor from the item it showed before.
                val clSet = ConstraintSet()
                clSet.clone(binding.clPackInfo)
                clSet.connect(
                    R.id.txtCarrier,
                    ConstraintSet.START,
                    R.id.clPackInfo,
                    ConstraintSet.START,
                    0
                )
                clSet.applyTo(binding.clPackInfo)
            } else {
                binding.txtLocation.text = item.pacakgeRoom?.name
                binding.txtLocation.visible()
                // Carrier gets a 10dp start margin here and again as the margin of the constraint
                // to txtLocation's end.
                binding.txtCarrier.setMargins(
                    context.resources.getDimensionPixelSize(R.dimen.dimen_10dp),
                    0,
                    0,
                    0)
                val clSet = ConstraintSet()
                clSet.clone(binding.clPackInfo)
                clSet.connect(
                    R.id.txtCarrier,
                    ConstraintSet.START,
                    R.id.txtLocation,
                    ConstraintSet.END,
                    context.resources.getDimensionPixelSize(R.dimen.dimen_10dp)
                )
                clSet.applyTo(binding.clPackInfo)
            }

            // For residents, selection and detail taps go only to the listener, with fromDetail
            // always false. The view model is not touched here.
            if (dataManager.isResident()) {
                binding.cbSelectNotPicked.setOnCheckedChangeListener { _, isChecked ->
                    packageListener?.selectPackage(binding.itemPosition, isChecked, false)
                }

                binding.tvSelectAll.setOnClickListener {
                    packageListener?.packageDetail(binding.itemPosition)
                }
                binding.clChild.setOnClickListener {
                    packageListener?.packageDetail(binding.itemPosition)
                }
            } else {
                binding.cbSelectNotPicked.setOnCheckedChangeListener { _, isChecked ->
                    ((itemView.parent as? RecyclerView)?.adapter as? PackageListAdapter)?.let {
                        packageItemList = it.packageItemList
                    }
                    val packageCount = packageItemList.size
                    // The bound position may be out of the list's bounds, so it is checked first.
                    if(binding.itemPosition < packageCount && binding.itemPosition >= 0) {
                        val packageItem = packageItemList[binding.itemPosition]

                        // In list mode, signed packages go to selectedPickedPackages and all
                        // others to selectedUnpickedPackages.
                        if (packageAdapterBase == "PACKAGE_LIST") {
                            binding.itemPosition?.let { itemPosition ->
                                if (packageItem.isSigned == true) {
                                    if (isChecked){
                                        // The checked state is stored on the model item, so the
                                        // row shows it again after rebinding or recycling.
                                        packageItemList[itemPosition].isPackageCheck = isChecked
                                        packageItem.id?.let { id ->
                                            packageSelectViewModel?.selectedPickedPackages?.add(id)
                                        }
                                    }else{
                                        // On uncheck, isPackageCheck is cleared only if the id was
                                        // in the collection. An id that is absent leaves the item
                                        // flag unchanged.
                                        val unsignedItemId= packageSelectViewModel?.selectedPickedPackages?.find {
                                                s -> s == packageItem.id
                                        }
                                        unsignedItemId?.let {
                                            packageItemList[itemPosition].isPackageCheck = false
                                            packageSelectViewModel.selectedPickedPackages.remove(unsignedItemId)
                                        }
                                    }
                                    // Posts true after a signed package is toggled. The unsigned
                                    // branch posts false.
                                    packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(true)
                                    packageSelectViewModel?.selectedPickedPackages?.let {
                                        // Passes the picked collection's size. For example, 4
                                        // entries against a 4-item list posts all-selected as
                                        // true.
                                        checkAllPackageSelected(it.size)
                                    }
                                } else {
                                    if (isChecked){
                                        packageItemList[itemPosition].isPackageCheck = isChecked
                                        packageItem.id?.let { id ->
                                            packageSelectViewModel?.selectedUnpickedPackages?.add(id)
                                        }
                                    }else{
                                        packageItem.id?.let { id ->
                                            val unsignedItemId= packageSelectViewModel?.selectedUnpickedPackages?.find {
                                                    s -> s == id
                                            }
                                            unsignedItemId?.let {
                                                packageItemList[itemPosition].isPackageCheck = false
                                                packageSelectViewModel.selectedUnpickedPackages.remove(unsignedItemId)
                                            }
                                        }
                                    }
                                    // Posts false after an unsigned package is toggled, whether it
                                    // was checked or unchecked.
                                    packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(false)
                                    packageSelectViewModel?.selectedUnpickedPackages?.let {
                                        checkAllPackageSelected(it.size)
                                    }
                                }
                            }
                        } else {
                            // In detail mode, every package goes to
                            // selectedUnpickedDetailPackages, whatever its isSigned value.
                            if (isChecked){
                                packageItemList[binding.itemPosition].isPackageCheck = isChecked
                                packageItem.id?.let { id ->
                                    packageSelectViewModel?.selectedUnpickedDetailPackages?.add(id)
                                }
                                isMarkSignOffButtonVisible()
                            }else{
                                packageItem.id?.let{ id ->
                                    val itemId = packageSelectViewModel?.selectedUnpickedDetailPackages?.find {
                                            s -> s == id
                                    }
                                    itemId?.let {
                                        // isChecked is false in this branch, so this clears the
                                        // item's flag.
                                        packageItemList[binding.itemPosition].isPackageCheck = isChecked
                                        packageSelectViewModel.selectedUnpickedDetailPackages.remove(it)
                                    }
                                }
                                isMarkSignOffButtonVisible()
                            }
                        }
                    }
                }
            }
            this.packageListItemBinding = binding
        }

        /**
         * Compares the number of selected ids with the holder's list size. For example, 3 of 3
         * posts true and 2 of 3 posts false. Both branches compute the same thing and differ only
         * in which LiveData they post to. postValue hands the value to the main thread later
         * rather than setting it at once.
         */
        fun checkAllPackageSelected(selectedItem: Int) {
            if (packageAdapterBase == "PACKAGE_LIST") {
                val isAllCheked = selectedItem == packageItemList.size
                packageSelectViewModel?.mutableIsAllPackageSelected?.postValue(isAllCheked)
            } else {
                val isAllCheked = selectedItem == packageItemList.size
                packageSelectViewModel?.mutableIsAllPackageSelectedOnDetail?.postValue(isAllCheked)
            }
        }

        /**
         * Always posts true for the detail sign-off button, whether the last change added or
         * removed an id. It then updates the detail all-selected flag from the detail collection's
         * size.
         */
        fun isMarkSignOffButtonVisible() {
            packageSelectViewModel?.mutableButtonMarkedSignOffVisibleOnDetail?.postValue(true)
            packageSelectViewModel?.selectedUnpickedDetailPackages?.let {
                checkAllPackageSelected(it.size)
            }
        }
    }

    // Interface for callbacks
    interface PackageListener{
        fun packageDetail(pos: Int)
        fun selectPackage(itemPos: Int, flag: Boolean, fromDetail: Boolean)
    }

    /**
     * Replaces the adapter's list and rebinds every visible row. Existing holders still keep the
     * old reference until their checkbox listener reads the adapter again.
     */
    fun updatePackageList(data: List<AdditionalPackageItem>) {
        packageItemList = data
        notifyDataSetChanged()
    }
}
