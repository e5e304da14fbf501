/*
 * Lists the user profile option strings in a RecyclerView and hides options whose feature is
 * unavailable by giving them the empty view type. getItemViewType decides this for each position
 * from the resident flag and DBHelper feature lookups. onCreateViewHolder builds the matching
 * holder, and onBindViewHolder checks the type again before it casts. Clicks on a visible row go
 * to onOptionSelected.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemUserProfileOptionsBinding
import com.garlero.riseliving.databinding.ViewEmptyBinding
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.textColor
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import java.util.ArrayList
import timber.log.Timber

/**
 * View type for a visible option row; getItemViewType and onCreateViewHolder use the literal 1 for
 * the same value.
 */
const val viewTypeUserOption = 1

const val viewTypeEmpty = 0

class UserProfileRVAdapter(val context: Context, val dbHelper: DBHelper,
                           val optionsList: ArrayList<String>,
                           val manager: DataManager, val viewModel: UserProfileViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class UserProfileViewHolder(val binding: ItemUserProfileOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once per holder so that a reused row, earlier colored red for sign-out, can get
         * its original colors back.
         */
        private val defaultTextColors = binding.tvUserProfileOptions.textColors

        fun bind(option: String) {
            binding.option = option
            binding.ivArrowForward.drawable.colorFilter

            // The sign-out row is red with no arrow; the else branch resets both because holders
            // are reused across positions.
            if (context.resources.getString(R.string.common_signout) == option) {
                binding.tvUserProfileOptions.textColor(R.color.red)
                binding.ivArrowForward.setVisible(false)
            } else {
                binding.tvUserProfileOptions.setTextColor(defaultTextColors)
                binding.ivArrowForward.setVisible(true)
            }
            // Set again on every bind so that the listener reports the option now shown, not the
            // one from an earlier binding.
            binding.clUserProfileOptions.setOnClickListener {
                viewModel.onOptionSelected(option)
            }
        }
    }

    /**
     * Placeholder for options that getItemViewType hides; bind has nothing to set.
     */
    inner class EmptyViewHolder(binding: ViewEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {

        }
    }

    /**
     * Example: the payment-methods option returns 1 for a resident when a "pay" feature exists,
     * and a non-resident gets 0. The orders option depends on "concierge" in the same way, and
     * every other option returns 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (context.resources.getString(R.string.common_manage_payment_methods)
            == optionsList[position]
        ) {
            Timber.d("Rent Slug: ${dbHelper.getFeatureBySlugFromDB("pay")}")
            if (manager.isResident() && dbHelper.getFeatureBySlugFromDB("pay") != null) {
                1
            } else {
                0
            }
        } else if (context.resources.getString(R.string.user_my_orders)
            == optionsList[position]
        ) {
            if (manager.isResident() && dbHelper.getFeatureBySlugFromDB("concierge") != null) {
                1
            } else {
                0
            }
        } else {
            1
        }
    }

    override fun getItemCount(): Int = optionsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again here rather than read from the holder, so each cast holds
        // only while the resident flag and features stay the same as when the holder was created.
        if (1 == getItemViewType(position)) {
            (holder as UserProfileViewHolder).bind(optionsList[position])
        } else if (getItemViewType(position) == 0) {
            (holder as EmptyViewHolder).bind()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        val mAdapter: RecyclerView.ViewHolder
        // Type 0 gets the empty holder; every other value gets an option row.
        if (viewType == 0) {
            val binding: ViewEmptyBinding = ViewEmptyBinding.inflate(
                LayoutInflater.from(parent.context))
            mAdapter = EmptyViewHolder(binding)
        } else {
            val binding: ItemUserProfileOptionsBinding = ItemUserProfileOptionsBinding.inflate(
                LayoutInflater.from(parent.context))
            mAdapter = UserProfileViewHolder(binding)
        }
        return mAdapter
    }
}
