/*
 * Shows a list of work orders in a RecyclerView, mixing full work-order rows with progress-loader
 * rows. getItemViewType picks the row kind from each item's showLoading flag. onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder hands the item to that holder's bind. The
 * row holder fills its views from WorkOrderItemData through data binding, then sets status text
 * and colours, unread count, amount, due date, property name and Yardi status by hand. The flags
 * isSuperStaff, userType and showSalesTaxOnWO decide which of those extra fields appear, and a
 * click on any row goes to clickListener.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.AdapterWorkOrderListBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.handleUrlClicks
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

/**
 * The adapter keeps the given list and reads it by index; no method here changes it.
 */
class WorkOrderListAdapter(
    val context: Context, val data: List<WorkOrderItemData>,
    private val isSuperStaff: Boolean?,
    private val userType: Int,
    private val showSalesTaxOnWO: Boolean?,
    private val clickListener: (WorkOrderItemData) -> Unit
) : BaseListAdapter() {

    /**
     * View-type ids returned by getItemViewType; onCreateViewHolder builds a loader holder for any
     * value other than viewTypeWorkOrderList.
     */
    private val viewTypeWorkOrderList = 1
    private val viewTypeLoader = 2

    override fun getItemCount(): Int {
        return data.size
    }


    /**
     * An item with showLoading true gets the loader layout, whatever its other fields hold.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].showLoading) viewTypeLoader
        else viewTypeWorkOrderList
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder having built the holder for this same view type.
        when (getItemViewType(position)) {
            viewTypeWorkOrderList -> {
                (holder as ViewHolder).bind(data[position], clickListener)
            }
            viewTypeLoader -> {
                (holder as ViewHolderLoaderItem).bind()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeWorkOrderList) {
            // Inflated as a generic ViewDataBinding and then cast, so adapter_work_order_list must
            // generate AdapterWorkOrderListBinding.
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.adapter_work_order_list,
                parent,
                false
            )
            // The adapter itself is passed as the OnAssetsReloadListener that the avatar loader
            // calls back to.
            ViewHolder(
                binding as AdapterWorkOrderListBinding,
                this
            )
        } else {
            val binding = ItemProgressLoaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            ViewHolderLoaderItem(binding)
        }
    }

    inner class ViewHolder internal constructor(
        val binding: AdapterWorkOrderListBinding,
        private val onAssetsReloadListener: OnAssetsReloadListener
    )
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * The label texts never change between items, so they are set once per holder instead of
         * on every bind.
         */
        init {
            binding.tvAssignedToLabel.text =
                Utils.getStringLabelWithColon(itemView.context, R.string.workorder_assigned_to)
            binding.tvDescriptionLabel.text =
                Utils.getStringLabelWithColon(itemView.context, R.string.common_message)
            binding.tvProblemLabel.text =
                Utils.getStringLabelWithColon(itemView.context, R.string.common_problem)
            binding.tvCreatedByLabel.text =
                Utils.getStringLabelWithColon(itemView.context, R.string.common_created_by)
            binding.tvDueDateLabel.text =
                Utils.getStringLabelWithColon(itemView.context, R.string.workorder_due_date)
            binding.tvYardiWorkOrderStatusLabel.text = Utils.getStringLabelWithColon(itemView.context,
                R.string.work_order_yardi_status_short
            )
        }

        fun bind(
            workOrderItemData: WorkOrderItemData,
            clickListener: (WorkOrderItemData) -> Unit
        ) {
            // A new listener is set on each bind so that a recycled row reports the item it now
            // shows, not an earlier one.
            binding.root.setOnClickListener {
                clickListener(workOrderItemData)
            }
            binding.workOrderItem = workOrderItemData
            // Runs the binding expressions at once, so the manual view changes below are made on
            // top of the bound values.
            binding.executePendingBindings()
            // Links in the message become clickable only when a message exists; Linkify.ALL covers
            // web, email and phone links.
            if (workOrderItemData.message?.isNotEmpty() == true) {
                Linkify.addLinks(binding.tvDescription, Linkify.ALL)
                binding.tvDescription.handleUrlClicks {
                }
            }

            // Resets the default look first, because a recycled view may still have the pending
            // label or grey background from an earlier item.
            binding.tvStatus.visible()
            binding.tvPending.gone()
            binding.layout.background =
                ColorDrawable(ContextCompat.getColor(context, R.color.themeBackgroundColor))
            // Status codes map as follows: 0 and 5 hide tvStatus and show tvPending on a grey
            // background, 1, 2 and 6 use yellow text, 3 uses green and 4 uses greenTheme. A null
            // status or any other code keeps the defaults set above.
            if (workOrderItemData.workOrderStatus != null) {
                when (workOrderItemData.workOrderStatus?.toInt()) {
                    0 -> {
                        binding.tvPending.text =
                            context.resources.getString(R.string.common_approval_pending)
                        binding.tvStatus.gone()
                        binding.tvPending.visible()
                        binding.layout.background =
                            ColorDrawable(ContextCompat.getColor(context, R.color.dividerListsGrey))
                    }
                    1 -> {
                        binding.tvStatus.text = context.resources.getString(R.string.common_pending)
                        binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.yellow))
                    }
                    2 -> {
                        binding.tvStatus.text = context.resources.getString(R.string.common_in_progress)
                        binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.yellow))
                    }
                    3 -> {
                        binding.tvStatus.text = context.resources.getString(R.string.common_closed)
                        binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.green))
                    }
                    4 -> {
                        binding.tvStatus.text = context.resources.getString(R.string.common_completed)
                        binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.greenTheme))
                    }
                    5 -> {
                        binding.tvPending.text =
                            context.resources.getString(R.string.workorder_pending_tenant_approval)
                        binding.tvStatus.gone()
                        binding.tvPending.visible()
                        binding.layout.background =
                            ColorDrawable(ContextCompat.getColor(context, R.color.dividerListsGrey))
                    }
                    6 -> {
                        binding.tvStatus.text = context.resources.getString(R.string.common_on_hold)
                        binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.yellow))
                    }
                }
            }

            // Author fields are read null-safely, so an item without an author passes nulls to the
            // avatar loader.
            ViewUtil.loadAvatarImage(workOrderItemData.author?.profileImg, workOrderItemData.author?.symbolName, binding.ivAvatar, context,
                binding.progressBarAvatar, workOrderItemData.author?.colour, isCircle = true, listener = onAssetsReloadListener)

            // The unread badge shows only for counts above zero.
            if (workOrderItemData.countUnreadNotifications > 0) {
                binding.tvAmount.text = workOrderItemData.countUnreadNotifications.toString()
                binding.tvAmount.visible()
            } else {
                binding.tvAmount.gone()
            }
            // Amount and due date are handled only when userType is 3; for other types, only
            // tvUnit is hidden.
            if (userType == 3) {
                // When sales tax is shown and a breakup exists, the breakup total is used, falling
                // back to amountDue and then to 0.0; otherwise amountDue or 0.0 is used. Each
                // value is rounded to two places by MathUtil and parsed back to a Double. Example:
                // showSalesTaxOnWO is true, the breakup total is null and amountDue is 40, which
                // gives 40.0.
                val amountDueFloat = when {
                    showSalesTaxOnWO == true && workOrderItemData.amountBreakup != null -> {
                        workOrderItemData.amountBreakup?.total?.let {

                            java.lang.Double.parseDouble(MathUtil.roundAndShowDouble(it.toDouble(),2))

                        } ?: workOrderItemData.amountDue?.let {
                            java.lang.Double.parseDouble(MathUtil.roundAndShowDouble(it.toDouble(),2))
                        } ?: 0.0
                    }
                    else -> workOrderItemData.amountDue?.let {
                        java.lang.Double.parseDouble(MathUtil.roundAndShowDouble(it.toDouble(),2))
                    } ?: 0.0
                }

                // The label follows the same condition as the amount. In the fallback case above,
                // the amountDue value therefore appears under the total label.
                val amountLabel = when {
                    showSalesTaxOnWO == true && workOrderItemData.amountBreakup != null -> context.resources?.getString(R.string.common_total)
                    else -> context.resources?.getString(R.string.common_amount_due_small)
                }

                // A zero or negative amount hides the line, and so does the 0.0 used when no
                // amount is known. Otherwise the amount is formatted with the pattern
                // ###,###,##0.00 and placed into the amount-due string together with the label.
                if (amountDueFloat > 0.0) {
                    binding.tvAmountDue.text =
                        String.format(context.resources.getString(R.string.workorder_amount_due), amountLabel, MathUtil.roundToDigit(amountDueFloat.toFloat(),"###,###,##0.00"))
                    binding.tvAmountDue.visible()
                } else {
                    binding.tvAmountDue.gone()
                }

                // The due date is reformatted to MM/dd/yyyy by the item's getWorkOrderDateTime. A
                // null or empty date hides both the label and the value.
                if (workOrderItemData.dueDate?.isNotEmpty() == true) {
                    binding.tvDueDateLabel.visible()
                    binding.tvDueDate.visible()
                    binding.tvDueDate.text = workOrderItemData.getWorkOrderDateTime(
                        workOrderItemData.dueDate,
                        "MM/dd/yyyy"
                    )
                } else {
                    binding.tvDueDateLabel.gone()
                    binding.tvDueDate.gone()
                }
            } else {
                binding.tvUnit.gone()
            }

            // Only super staff see the property name, and only when it is non-empty. tvProperty is
            // hidden first so that a recycled row does not keep an old name.
            if (isSuperStaff == true) {
                binding.tvProperty.gone()
                if (workOrderItemData.propertyData != null) {
                    if (workOrderItemData.propertyData?.name?.isNotEmpty() == true && workOrderItemData.propertyData!!.name!!.isNotEmpty()!!) {
                        binding.tvProperty.visible()
                        binding.tvProperty.text = workOrderItemData.propertyData!!.name
                    }
                }
            } else {
                binding.tvProperty.gone()
            }

            // The Yardi status and its label are shown or hidden together, and they are shown only
            // for a non-empty status.
            if (workOrderItemData.yardi?.status?.isNotEmpty() == true) {
                binding.tvYardiWorkOrderStatus.text = workOrderItemData.yardi?.status
                binding.tvYardiWorkOrderStatus.visible()
                binding.tvYardiWorkOrderStatusLabel.visible()
            } else {
                binding.tvYardiWorkOrderStatus.gone()
                binding.tvYardiWorkOrderStatusLabel.gone()
            }
        }

    }

    inner class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The loader row carries no item data; it only sets the isLoader binding flag and applies
         * it at once.
         */
        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }

}
