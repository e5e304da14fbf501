/*
 * Turns a list of FormListItem records into RecyclerView rows, using a form row or a progress
 * loader row for each item depending on its showLoading flag. getItemViewType picks the type,
 * onCreateViewHolder creates the matching holder, and onBindViewHolder casts the holder back by
 * the same type and fills it. Form rows show a formatted creation date, the title, an expandable
 * description, and either the item's logo or the creator's avatar. Taps go to the optional click
 * listener with the row's current adapter position.
 */
package com.garlero.riseliving.ui.resident.forms.formsList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.forms.FormListItem
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.NonScrollingTextView

class FormsAdapter(
    val context: Context,
    var data: List<FormListItem>,
    val itemClickListener: OnItemClickListener?
) : BaseListAdapter() {

    // View types
    private val viewTypeFormList = 1
    /**
     * getItemViewType returns only these two values, and onCreateViewHolder treats any value other
     * than viewTypeFormList as a loader.
     */
    private val viewTypeLoader = 2

    override fun getItemViewType(position: Int): Int {
        // An item with showLoading set to true is shown as the spinner row instead of a form,
        // whatever its other fields hold.
        return if (data[position].showLoading) viewTypeLoader else viewTypeFormList
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == viewTypeFormList) {
            val view = parent.inflate(R.layout.item_form, false)
            ViewHolder(view)
        } else {
            val binding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderLoaderItem(binding)
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Sets the layout's isLoader variable and flushes the binding at once, so the spinner
            // state is applied before the row is drawn rather than on a later frame.
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            viewTypeFormList -> {
                // The cast holds because getItemViewType(position) returns the same type that was
                // used when this holder was created.
                val viewHolder = holder as ViewHolder
                val item = data[position]

                var dateToShow = ""
                val inputCreatedAt = item.createdAt
                // A null or empty createdAt clears the text, so a recycled row does not keep the
                // previous item's date.
                if (!inputCreatedAt.isNullOrEmpty()) {
                    dateToShow = TimeUtil.getDateFromLists(inputCreatedAt)
                    viewHolder.tvDate?.text = dateToShow
                } else
                    viewHolder.tvDate?.text = ""

                viewHolder.tvTitle?.text = item.title
                viewHolder.tvDescription?.let {
                    it.displayExpandableText(item.description)
                }

                // A non-empty logo takes priority. Otherwise the avatar comes from createdBy's
                // profile image and symbol name, and both are null when createdBy is null.
                if (!item.logo.isNullOrEmpty()) {
                    item.logo?.let { logo ->
                        ViewUtil.loadImage(
                            logo, viewHolder.ivAvatar, context, false, progressBar = viewHolder.progressBarAvatar
                        )
                    }
                } else {
                    ViewUtil.loadAvatarImage(
                        item.createdBy?.profileImg, item.createdBy?.getSymbolName(), viewHolder.ivAvatar,
                        context, viewHolder.progressBarAvatar
                    )
                }

                viewHolder.tvDescription?.setOnClickListener {
                    // adapterPosition is read at tap time instead of capturing position, so the
                    // listener gets the row's current index after insertions or removals.
                    itemClickListener?.onClick(viewHolder.adapterPosition)
                }

                viewHolder.itemView.setOnClickListener {
                    itemClickListener?.onClick(viewHolder.adapterPosition)
                }
            }

            viewTypeLoader -> {
                val loaderHolder = holder as ViewHolderLoaderItem
                loaderHolder.bind()
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup uses a safe cast, so a missing view or one of a different type becomes null,
         * and the ?. calls in onBindViewHolder skip it.
         */
        var tvTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        var tvDescription: NonScrollingTextView? = itemView.findViewById<View>(R.id.tvDescription) as? NonScrollingTextView
        var tvDate: TextView? = itemView.findViewById<View>(R.id.tvDate) as? TextView
        var ivAvatar: CircularImageView? = itemView.findViewById<View>(R.id.ivAvatar) as? CircularImageView
        var progressBarAvatar: ProgressBar? = itemView.findViewById<View>(R.id.progressBarAvatar) as? ProgressBar
    }
}
