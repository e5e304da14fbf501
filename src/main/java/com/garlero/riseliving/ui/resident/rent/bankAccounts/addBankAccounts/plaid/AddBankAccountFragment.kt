/*
 * Shows a bottom sheet with two ways to add a bank account, instant verification or manual entry,
 * plus a cancel row, and passes the tap to a Listener supplied by the host. Set the listener
 * before the user can tap, because option taps with no listener do nothing. displayLoader shows
 * the progress bar, and displayOptions shows the option rows and cancel and hides the progress
 * bar. Both act on the binding made in onCreateView, so calls made before the view exists have no
 * effect.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.FragmentAddBankAccountBinding

class AddBankAccountFragment : BottomSheetDialogFragment() {

    /**
     * Stays null until onCreateView runs; every use goes through ?., so earlier calls are no-ops.
     */
    private var binding: FragmentAddBankAccountBinding? = null

    interface Listener {
        fun onClickManual()
        fun onClickPlaid()
    }

    /**
     * Can be set directly or through setListener; while it is null, taps on either option are
     * ignored.
     */
    var mListener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered before the sheet appears, so the sheet opens fully expanded; skipCollapsed
        // makes a downward drag skip the collapsed height.
        dialog?.setOnShowListener {
            // Get BottomSheetDialog
            val dialog = it as BottomSheetDialog
            // Setup full expanded view.
            val parentLayout = dialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            parentLayout?.let { bottomSheet ->
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.skipCollapsed = true
            }
        }
        // Passes false because the dialog attaches the returned root itself.
        binding = FragmentAddBankAccountBinding.inflate(inflater, parent, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }

        // The sheet stays open after this tap, so the host decides whether to dismiss it or call
        // displayLoader.
        binding?.tvInstantVerification?.setOnClickListener {
            mListener?.onClickPlaid()
        }

        binding?.tvEnterManual?.setOnClickListener {
            mListener?.onClickManual()
        }
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    /**
     * Show progress view
     */
    fun displayLoader() {
        binding?.progressBar?.let {
            it.visible()
        }
    }

    /**
     * Display options
     */
    fun displayOptions() {
        // Uses let on a nullable value with ?. inside, so each row is skipped when the binding is
        // null.
        binding?.tvInstantVerification.let {
            it?.visible()
        }

        binding?.instantDivider.let {
            it?.visible()
        }

        binding?.tvEnterManual.let {
            it?.visible()
        }

        binding?.enterManualDivider.let {
            it?.visible()
        }

        binding?.tvCancel.let {
            it?.visible()
        }

        // Hides the progress bar that displayLoader showed, so the options replace it.
        binding?.progressBar?.let {
            it.gone()
        }
    }

    companion object {
        const val TAG = "add_bank_account"
    }
}
