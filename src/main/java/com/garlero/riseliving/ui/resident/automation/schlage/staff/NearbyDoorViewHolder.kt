/*
 * A RecyclerView holder whose construction hosts the supplied nearby-door fragment in the item's
 * flFragmentContainer, adding it through the given child FragmentManager.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.staff

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import timber.log.Timber

class NearbyDoorViewHolder(
    val context: Context?,
    val view: View,
    doorType: Int,
    fragment: SchlageStaffNearbyDoorFragment?,
    childFragmentManager: FragmentManager,
): RecyclerView.ViewHolder(view) {

    init {
        Timber.d("initSchlageDoorFragment, Adding fragment, doorType: $doorType")
        // A null fragment leaves the container empty; otherwise the tag includes doorType, so
        // fragments for different door types get distinct tags.
        if (fragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(
                R.id.flFragmentContainer,
                fragment,
                "SchlageStaffNearbyDoorFragment${doorType}"
            )
            transaction.commit()
        }
    }
}
