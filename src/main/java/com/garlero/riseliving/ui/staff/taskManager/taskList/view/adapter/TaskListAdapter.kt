/*
 * Shows a list of tasks in a RecyclerView, using a progress-loader row for any entry whose
 * showLoading flag is set and a task card for all others. The row type chosen in getItemViewType
 * drives both onCreateViewHolder and onBindViewHolder, so the two must agree on the type ids. Task
 * cards take a click callback that receives the bound task. Each card also gets the adapter itself
 * as the avatar reload listener.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ItemTaskBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.textColor
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

class TaskListAdapter(
    val context: Context,
    val dataManager: DataManager,
    val data: List<ResultTasks>,
    private val clickListener: (ResultTasks) -> Unit
) : BaseListAdapter() {

    /**
     * Row type ids; any value other than viewTypeTaskList is inflated as a loader row.
     */
    private val viewTypeTaskList: Int = 1
    private val viewTypeLoader: Int = 2

    override fun getItemCount(): Int = data.size

    /**
     * A placeholder entry with showLoading true becomes a loader row, whatever its other fields.
     */
    override fun getItemViewType(position: Int) =
        if (data[position].showLoading) viewTypeLoader else viewTypeTaskList

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The casts hold only because onCreateViewHolder builds a ViewHolder for type 1 and a
            // ViewHolderLoaderItem for anything else.
            viewTypeTaskList -> (holder as ViewHolder).bind(this.data[position], clickListener)
            viewTypeLoader -> (holder as ViewHolderLoaderItem).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeTaskList) {
            // The adapter is passed as the OnAssetsReloadListener, so BaseListAdapter must
            // implement that interface for this to compile.
            ViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(
                        context
                    ), R.layout.item_task, parent, false
                ) as ItemTaskBinding,
                this
            )
        } else
            ViewHolderLoaderItem(
                ItemProgressLoaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    inner class ViewHolder(
        val binding: ItemTaskBinding,
        private val onAssetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These label texts do not depend on the task, so they are set once when the holder is
         * created rather than on each bind.
         */
        init {
            binding.tvFinishBeforeDate.text =
                Utils.getStringLabelWithColon(
                    itemView.context,
                    R.string.common_before_date
                )
            binding.tvTaskEquipment.text =
                Utils.getStringLabelWithColon(
                    itemView.context,
                    R.string.workorder_equipment
                )
            binding.tvTaskLocation.text =
                Utils.getStringLabelWithColon(
                    itemView.context,
                    R.string.common_location
                )
        }

        fun bind(data: ResultTasks, clickListener: (ResultTasks) -> Unit) {

            // The super-staff flag is read from DataManager again on every bind, so a change is
            // picked up when a row is next rebound.
            binding.isSuperStaff = dataManager.isSuperStaff()
            binding.item = data
            // Applies the layout's binding expressions now, before the manual text and visibility
            // changes below. Otherwise a later pending binding pass could overwrite those changes.
            binding.executePendingBindings()

            binding.root.setOnClickListener {
                clickListener(data)
            }
            // Avatar text is the assigned user's symbol name, falling back to the first character
            // of the group name. For example, a group named "Maintenance" gives "M". It is null
            // when neither a user nor a named group is set.
            val avatarText = data.assignedToUser?.getSymbolName()
                ?: data.assignedToGroup?.let { it.name?.take(1) }
            // With no assigned user, an empty image path is passed, leaving the avatar to the
            // text.
            ViewUtil.loadAvatarImage(
                data.assignedToUser?.profileImg ?: "",
                avatarText,
                binding.ivAvatar,
                context,
                binding.progressBarAvatar,
                addShadow = true,
                listener = onAssetsReloadListener
            )

            // tvTaskCompleteDate holds the "Completed:" label. Both views are shown together or
            // hidden together, depending on whether a completion date exists.
            if (data.taskCompleteDate.isNullOrEmpty()) {
                binding.tvTaskCompleteDateView.gone()
                binding.tvTaskCompleteDate.gone()
            } else {
                binding.tvTaskCompleteDate.visible()
                binding.tvTaskCompleteDateView.visible()
                binding.tvTaskCompleteDate.text =
                    Utils.getStringLabelWithColon(
                        context,
                        R.string.common_completed
                    )
            }

            // 1 = in progress, 2 = completed, 3 = closed
            when (data.taskStatus) {
                1 -> {
                    binding.tvStatusDescription.text = context.resources.getString(R.string.common_in_progress)
                    binding.tvStatusDescription.textColor(android.R.color.holo_orange_light)
                }
                2 -> {
                    binding.tvStatusDescription.text = context.resources.getString(R.string.common_completed)
                    binding.tvStatusDescription.textColor(android.R.color.holo_green_light)
                }
                3 -> {
                    binding.tvStatusDescription.text = context.resources.getString(R.string.common_closed)
                    binding.tvStatusDescription.textColor(android.R.color.holo_red_dark)
                }
            }

            // Priority 3 marks an equipment preventive maintenance task
            if (data.priority == 3) {
                binding.tvTaskCompleteDate.gone()
                binding.tvTaskCompleteDateView.gone()
                // Equipment and location each hide their label and value together when the value
                // is null or empty. Each value goes into the *View text view, and the label was
                // set in init.
                if (data.equipment?.name.isNullOrEmpty()) {
                    binding.tvTaskEquipment.gone()
                    binding.tvTaskEquipmentView.gone()
                } else {
                    binding.tvTaskEquipment.visible()
                    binding.tvTaskEquipmentView.visible()
                    binding.tvTaskEquipmentView.text = data.equipment?.name
                }
                if (data.pmTaskInfo?.location.isNullOrEmpty()) {
                    binding.tvTaskLocation.gone()
                    binding.tvTaskLocationView.gone()
                } else {
                    binding.tvTaskLocation.visible()
                    binding.tvTaskLocationView.visible()
                    binding.tvTaskLocationView.text = data.pmTaskInfo?.location
                }
            } else {
                // Tasks of any other priority never show equipment or location, which resets rows
                // recycled from a priority 3 task.
                binding.tvTaskEquipment.gone()
                binding.tvTaskEquipmentView.gone()
                binding.tvTaskLocation.gone()
                binding.tvTaskLocationView.gone()
            }
        }

    }

    inner class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind() {
            // Loader rows carry no task data, so only the loader flag is bound.
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }

}
