/*
 * Displays UserContact rows in a RecyclerView, and shows a progress row for items flagged
 * showLoading. The adapter holds the list and a sort mode. Each bind hands the whole list to the
 * row holder so it can compare a row with the one before it. The holder fills the name and unit
 * text according to userType and loads the avatar. It shows a header letter and a divider only
 * where the grouping key changes, which is the first-name initial or the unit number.
 */
package com.garlero.riseliving.ui.staff.contactList.adapters

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.ViewUtil

class ContactAdapter(
    var data: List<UserContact>,
    val context: Context?,
    val activity: Activity,
    val userType: Int,
    var isSortByName: Boolean = true,
) : BaseListAdapter() {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val viewTypeListItem = 1
    private val viewTypeLoader = 2

    /**
     * Replaces the list and the sort mode and rebinds every row, because headers depend on
     * neighbouring rows; leaving out isSortByName switches back to name grouping.
     */
    fun updateContactList(data: List<UserContact>,isSortByName: Boolean = true) {
        this.data = data
        this.isSortByName = isSortByName
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if(data[position].showLoading){
            viewTypeLoader
        }else{
            viewTypeListItem
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        when (getItemViewType(position)) {
            viewTypeListItem -> {
                (holder as ViewHolder).bindItem(position,userType,item,isSortByName, data)
            }
            viewTypeLoader -> {
                (holder as ViewHolderLoaderItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the list-item id gets the progress layout.
        return if (viewType == viewTypeListItem) {
            // The adapter itself is passed as the OnAssetsReloadListener that is handed on to
            // avatar loading.
            ViewHolder(parent.inflate(R.layout.item_contact_list, false), this)
        } else {
            ViewHolderLoaderItem(parent.inflate(R.layout.item_progress_loader, false))
        }
    }

    class ViewHolderLoaderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pbLoader: ProgressBar? = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar
    }

    /**
     * Views are looked up once per holder; the safe casts leave a field null if the id is missing
     * or has another type, and every later use is null-safe.
     */
    class ViewHolder(itemView: View, private val onAssetsReloadListener: OnAssetsReloadListener) : RecyclerView.ViewHolder(itemView) {
        val tvUserName: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val tvUnitNumber: TextView? = itemView.findViewById<View>(R.id.tvUnitNumber) as? TextView
        val tvLetter: TextView? = itemView.findViewById<View>(R.id.tvLetter) as? TextView
        val divider: View? = itemView.findViewById<View>(R.id.divider) as? View
        val ivDone: ImageView? = itemView.findViewById<View>(R.id.ivDone) as? ImageView
        val ivAvatar: CircularImageView? = itemView.findViewById<View>(R.id.ivAvatar) as? CircularImageView
        val progressBarAvatar: ProgressBar? = itemView.findViewById<View>(R.id.progressBarAvatar) as? ProgressBar

        fun bindItem(
            position: Int,
            userType: Int,
            item: UserContact,
            isSortByName: Boolean,
            data: List<UserContact>
        ) {

            when(userType){
                // residents list
                4 ->{
                    tvUserName?.text = item.getUserDisplayName().toString()
                    // Cleared first because holders are reused; when the contact has no unit
                    // number the text stays empty.
                    tvUnitNumber?.text = ""
                    item.unit?.unitNumber?.let {
                        tvUnitNumber?.visible()
                        tvUnitNumber?.text = it
                    }
                    item.residentRole?.title?.let {
                        // Appends the role title in parentheses, so a role titled Manager gives
                        // "<display name> (Manager)".
                        tvUserName?.text = item.getUserDisplayName() + " (${it})"
                    }
                }
                // staff list
                3 ->{
                    tvUnitNumber?.gone()
                    tvUserName?.minHeight = itemView.context.resources.getDimension(R.dimen.dimen_40dp).toInt()
                    tvUserName?.text = item.getUserDisplayName()
                    item.staffRole?.title?.let {
                        tvUserName?.text = item.getUserDisplayName() + " (${it})"
                    }
                }
            }

            // Header and divider are hidden before every bind so a reused holder does not keep
            // them; the block below shows them again only at the start of a group.
            tvLetter?.gone()
            divider?.gone()

            itemView.context?.let {  ViewUtil.loadAvatarImage(
                item.profileImg,
                item.getSymbolName(),
                ivAvatar,
                it,
                progressBarAvatar,
                null,
                false,
                0,
                0,
                true,
                onAssetsReloadListener
            )}

            if(isSortByName){
                // Example: first names starting a, A and b uppercase to A, A and B, so row 0 shows
                // header A without a divider, row 1 shows nothing, and row 2 shows header B with a
                // divider; the first row never gets a divider.
                if(position==0){
                    tvLetter?.visible()
                }else{
                    // A missing first name yields null, so two consecutive rows without first
                    // names fall in the same group.
                    val previousLetter =data[position-1].firstname?.take(1)?.uppercase()
                    val currentLetter =data[position].firstname?.take(1)?.uppercase()
                    if(previousLetter!=currentLetter){
                        tvLetter?.visible()
                        divider?.visible()
                    }
                }
                tvLetter?.text = item.firstname?.take(1)?.uppercase()
            }else{
                if(position==0){
                    tvLetter?.visible()
                }else{
                    // Unit grouping compares the whole uppercased unit number, so each distinct
                    // unit starts its own section and its full number is shown as the header.
                    val previousLetter =data[position-1].unit?.unitNumber?.uppercase()
                    val currentLetter =data[position].unit?.unitNumber?.uppercase()
                    if(previousLetter!=currentLetter){
                        tvLetter?.visible()
                        divider?.visible()
                    }
                }
                tvLetter?.text = item.unit?.unitNumber?.uppercase()
            }
        }
    }
}
