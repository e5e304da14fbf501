/*
 * Shows a door-opening dialog with a ripple animation and, when its view is created, posts an
 * unlock trigger to the activity-scoped SaltoSvnViewModel. It closes on a back-icon tap or when
 * the shared closed flag becomes true.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.garlero.riseliving.databinding.DialogSaltoDigitalKeyDoorOpenBinding
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel

class SaltoDigitalKeyDoorOpenDialog : BaseDialogFragment() {

    /**
     * Scoped to the host activity, so the trigger and close flag are shared with that activity's
     * other screens.
     */
    private val saltoSvnViewModel: SaltoSvnViewModel by activityViewModels()
    private var fragmentBinding: DialogSaltoDigitalKeyDoorOpenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        fragmentBinding = DialogSaltoDigitalKeyDoorOpenBinding.inflate(inflater, container, false)
        // Both paths return the same root.
        context?:return fragmentBinding?.root
        return fragmentBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        fragmentBinding?.content?.stopRippleAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding?.ivBack?.bringToFront()
        fragmentBinding?.ivBack?.requestFocus()
        fragmentBinding?.ivBack?.setOnClickListener {
            // Allowing state loss lets dismissal proceed even after the host saved its state.
            dismissAllowingStateLoss()
        }
        fragmentBinding?.content?.startRippleAnimation()
        // postValue delivers on the main thread later, after this method returns.
        saltoSvnViewModel.observeOnSaltoState().postValue("UNLOCK_TRIGGER_EVENT")
        // The first value is also delivered, so an already-true flag dismisses at once.
        saltoSvnViewModel.mutableIsOpenDoorDialogClosedLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { isDialogClosed->
            if (isDialogClosed) {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        fun newInstance(): SaltoDigitalKeyDoorOpenDialog {
            return SaltoDigitalKeyDoorOpenDialog()
        }
    }
}
