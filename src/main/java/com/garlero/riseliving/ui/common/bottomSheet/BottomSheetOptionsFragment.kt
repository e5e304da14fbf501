/*
 * Shows an options sheet with edit, delete and cancel rows. Edit and delete pass a BottomSheet
 * constant to the listener set through setActionListener, then dismiss the sheet. Cancel only
 * dismisses. Once the view is attached, the sheet's container is made transparent and, in
 * portrait, given side and bottom margins.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BottomSheetOptionItemBinding
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog

class BottomSheetOptionsFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated, where it is first read.
     */
    lateinit var binding: BottomSheetOptionItemBinding
    private var bottomSheetActionListener: BottomSheetActionListener? = null
    private var deleteAlertDialog: ActionAlertDialog? = null

    /**
     * Runs once the fragment's view sits inside the dialog's sheet container, so view.parent is
     * that container.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)

        val res = resources
        if (res.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Unlike the safe cast above, these casts throw if the view or its CoordinatorLayout
            // parent is missing.
            val parent = view?.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            params.setMargins(
                res.getDimensionPixelSize(R.dimen.dimen_8dp),
                0,
                res.getDimensionPixelSize(R.dimen.dimen_8dp),
                res.getDimensionPixelSize(R.dimen.dimen_10dp)
            )
            // Reassigning the params makes the container lay out again with the new margins.
            parent.layoutParams = params
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = BottomSheetOptionItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            // Built only while the fragment has a context.
            deleteAlertDialog = ActionAlertDialog.Builder(it)
                .setTitle(R.string.event_delete)
                .setMessage(R.string.event_delete_confirmation)
                .setCancelBtnLabel(R.string.common_cancel)
                .setActionBtnLabel(R.string.common_confirm)
                .build()
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvDelete.setOnClickListener {
            // The listener is called before dismiss. With no listener set, a tap just closes the
            // sheet.
            bottomSheetActionListener?.onBottomSheetActionClick(
                BottomSheet.DELETE
            )
            dismiss()
        }
        binding.tvEdit.setOnClickListener {
            bottomSheetActionListener?.onBottomSheetActionClick(
                BottomSheet.EDIT
            )
            dismiss()
        }
    }

    /**
     * Replaces any earlier listener, and only one is kept.
     */
    fun setActionListener(listener: BottomSheetActionListener) {
        bottomSheetActionListener = listener
    }

}
