/*
 * Reacts to LiveData emissions for several unrelated owners. Each branch casts both the captured
 * owner and the emitted value to the types it expects, so classId, owner and value must match or
 * the cast throws. The emitted value drives a UI change on that owner: opening the elevator
 * screen, restarting an event load, storing a layout id, opening the Salto login dialog, or
 * enabling the add-card button. No state is held here beyond the two constructor values.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import android.os.Bundle

import androidx.lifecycle.Observer

import com.adyen.checkout.card.CardComponentState
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.schindler.TerminalDetailResponse
import com.garlero.riseliving.ui.common.events.list.view.FeaturedEventFragment
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.resident.automation.salto.holder.SaltoViewHolder
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenActivity
import com.garlero.riseliving.ui.resident.schindler.ElevatorFragment

import timber.log.Timber

@Suppress("IMPLICIT_CAST_TO_ANY")

// Observer shared by several screens; classId selects which handler runs.
class ResidentHostObserver(
    private val captured: Any,
    private val classId: Int
) : Observer<Any?> {
    /**
     * A null emission throws in branches 0, 1 and 3, which cast to non-null types. Branches 2 and
     * the catch-all accept null.
     */
    override fun onChanged(specifierSource: Any?) {
        when (classId) {
            0 -> {
                val activity = captured as ResidentHostActivity
                val response = specifierSource as TerminalDetailResponse
                // Progress is hidden first, so the spinner goes away on both the error path and
                // the success path.
                activity.hideProgress()
                // A non-empty errorMessage takes precedence over terminal data. An empty string
                // counts as no error.
                if (!response.errorMessage.isNullOrEmpty()) {
                    activity.displayErrorSnackBar(response.errorMessage)
                } else {
                    val bundle = Bundle().apply {
                        putString("title", activity.resources.getString(R.string.common_call_elevator))
                        putBoolean("isVisibleBottomTabs", false)
                        // When terminalData is null, terminal_id is stored as null in the bundle.
                        putString("terminal_id", response.terminalData?.id)
                        putString("toolbarType", "toolbarWithBackIcon")
                    }
                    HandleBackStack.addFragmentAndBackStack(
                        R.id.navigation_home,
                        R.id.navigation_schindler,
                        ElevatorFragment.newInstance(bundle)
                    )
                }
            }

            1 -> {
                val fragment = captured as FeaturedEventFragment
                val value = specifierSource as Boolean
                // Only true triggers a reload. A false emission leaves the current list and the
                // loaded flag untouched.
                if (value) {
                    fragment.isServerDataLoaded = false
                    fragment.eventListViewModel?.cancelRequest("2")
                    fragment.onContentLoadStart()
                }
            }

            2 -> {
                val fragment = captured as CreateReservationFragment
                // A null value is accepted and clears desiredLayoutId.
                val value = specifierSource as String?
                fragment.desiredLayoutId = value
            }

            3 -> {
                val holder = captured as SaltoViewHolder
                Timber.d("observe observeOnRegistrationSuccess, isRegistered: $specifierSource")
                // A false result does nothing. On true, the login or register view is chosen by
                // isSaltoUser before the dialog is shown, so the dialog opens in that mode.
                if (specifierSource as Boolean) {
                    if (holder.dataManager.isSaltoUser) {
                        holder.showLogin()
                    } else {
                        holder.showRegister()
                    }
                    holder.saltoLoginDialogFragment.show(
                        holder.fragmentManager,
                        "NewSaltoLoginDialogFragment"
                    )
                }
            }

            else -> {
                // This is the catch-all: any classId other than 0 to 3 lands here, so the owner
                // must be AddCardAdyenActivity.
                val activity = captured as AddCardAdyenActivity
                val cardComponentState = specifierSource as CardComponentState?
                if (cardComponentState?.isValid == true) {
                    activity.binding.buttonAddCard.isEnabled = true
                    activity.binding.buttonAddCard.alpha = 1f
                    activity.paymentComponentState = cardComponentState
                } else {
                    activity.binding.buttonAddCard.isEnabled = false
                    activity.binding.buttonAddCard.alpha = 0.1f
                    activity.paymentComponentState = null
                }
            }
        }
    }
}
