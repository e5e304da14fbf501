/*
 * Binds a list of lease offers to RecyclerView rows, with one generated item binding per row. Each
 * holder gets the view model and a click listener once, when it is created. After that, each bind
 * only changes which offer the row shows.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.LeaseRenewalListItemBinding
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.RenewalListViewModel

/**
 * The data list is read directly on every count and bind, so after replacing or changing it the
 * adapter must be notified before the rows update.
 */
class LeaseRenewalAdapter(
    var data: List<LeaseOffers>,
    val context: Context?,
    private val viewModel: RenewalListViewModel?
) : RecyclerView.Adapter<LeaseRenewalAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LeaseRenewalListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewModel
        )
    }

    class ViewHolder(
        val binding: LeaseRenewalListItemBinding,
        val viewModel: RenewalListViewModel?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // This is set only once per holder because holders are reused across positions. The
            // listener is given the holder, not a fixed item.
            binding.clickListener = ItemClickListener(this)
        }

        fun bind(item: LeaseOffers) {
            with(binding)
            {
                leaseOffers = item
                // Applies the new offer at once, so a reused row does not show its previous offer
                // during layout.
                executePendingBindings()
            }
        }
    }

}
