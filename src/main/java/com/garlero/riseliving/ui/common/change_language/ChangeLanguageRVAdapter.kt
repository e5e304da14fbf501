/*
 * Binds each LanguageMaster to a row showing its name, with a check mark when it is selected.
 * ChangeLanguageViewHolder is an inner class, so bind can hand the enclosing adapter to a
 * HorizontalRecyclerClickListener along with the value 1 and the row's item. The adapter keeps the
 * view model, shared view model and data manager it was given, but bind never uses them directly.
 */
package com.garlero.riseliving.ui.common.change_language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ViewChangeLanguageBinding
import com.garlero.riseliving.models.common.LanguageMaster
import com.garlero.riseliving.ui.common.horizontalRecyclerView.HorizontalRecyclerClickListener
import com.garlero.riseliving.ui.common.shared.SharedViewModel
import com.garlero.riseliving.ui.util.data.DataManager

class ChangeLanguageRVAdapter(
    val languageList: ArrayList<LanguageMaster>,
    val viewModel: ChangeLanguageViewModel,
    val sharedViewModel: SharedViewModel,
    val dataManager: DataManager
) : RecyclerView.Adapter<ChangeLanguageRVAdapter.ChangeLanguageViewHolder>() {

    override fun getItemCount() = languageList.size

    override fun onBindViewHolder(holder: ChangeLanguageViewHolder, position: Int) {
        holder.bind(
            languageList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeLanguageViewHolder {
        return ChangeLanguageViewHolder(
            ViewChangeLanguageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ChangeLanguageViewHolder(val binding: ViewChangeLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: LanguageMaster
        ) {
            binding.tvLanguage.text = data.language
            binding.clLanguage.setOnClickListener(
                HorizontalRecyclerClickListener(
                    1,
                    this@ChangeLanguageRVAdapter,
                    data
                )
            )
            // Comparing with true means both false and null hide the mark. The else branch is
            // needed because rows are recycled, and a reused row would otherwise keep the previous
            // item's check. INVISIBLE, unlike GONE, keeps the icon's space, so the row does not
            // shift.
            if (data.isSelected == true) {
                binding.ivCheck.visibility = View.VISIBLE
            } else {
                binding.ivCheck.visibility = View.INVISIBLE
            }
        }
    }

}
