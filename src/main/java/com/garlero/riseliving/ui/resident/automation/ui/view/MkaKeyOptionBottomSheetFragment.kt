/*
 * Shows a bottom sheet with cancel, delete and regenerate choices for a key. The nested Builder
 * collects a flag and a callback and passes both to the private constructor. onViewCreated passes
 * the flag to the data binding, clears the parent's background, adds margins in portrait and wires
 * the three buttons. Delete and regenerate dismiss the sheet before passing ACTION_DELETE or
 * ACTION_REGENERATE to the callback. Cancel only dismisses.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.MkaKeyOptionBottomSheetFragmentBinding

/**
 * The constructor is private, so every instance comes from Builder; the no-argument one is for
 * the system to re-create the sheet.
 */
class MkaKeyOptionBottomSheetFragment private constructor(private val isHidIntegrationKeyOption: Boolean,
                                      private val onActionClickListener: (String)->Unit) : BottomSheetDialogFragment() {
    /**
     * When the system re-creates the sheet, it comes through here, so the flag is false and the
     * callback ignores every action.
     */
    constructor() : this(false, {})

    var binding: MkaKeyOptionBottomSheetFragmentBinding? = null

    companion object {
        const val TAG: String = "AlertBottomSheetFragment"
        const val ACTION_DELETE = "ACTION_DELETE"
        const val ACTION_REGENERATE = "ACTION_REGENERATE"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = MkaKeyOptionBottomSheetFragmentBinding.inflate(inflater, container, false)
        val context = this.context ?: return binding?.root

        return binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Sets the layout's binding variable from the flag. executePendingBindings applies it
            // now instead of on the next frame.
            setIsHidIntegrationOption(isHidIntegrationKeyOption)
            executePendingBindings()
        }
        // The safe cast means a missing parent only skips the background change.
        var parent = view.parent as? View
        parent?.setBackgroundColor(Color.TRANSPARENT)
        resources.apply {
            when (this.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    // In portrait, the hard casts need the parent to sit in a CoordinatorLayout.
                    // The sheet gets 8dp side margins and a 10dp bottom margin, and the params are
                    // reassigned so the layout applies them.
                    val bottomSheet = view.parent as View
                    val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                    params.setMargins(resources.getDimensionPixelSize(R.dimen.dimen_8dp), 0, getDimensionPixelSize(R.dimen.dimen_8dp), resources.getDimensionPixelSize(R.dimen.dimen_10dp))
                    bottomSheet.layoutParams = params

                }
            }

        }

        binding?.apply {
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvDelete.setOnClickListener {
                dismiss()
                onActionClickListener(ACTION_DELETE)

            }

            tvRegenerate.setOnClickListener {
                dismiss()
                onActionClickListener(ACTION_REGENERATE)
            }
        }


    }


    class Builder(val context: Context?) {


        private var isHidIntegrationOption = false
        /**
         * build() needs setActionClickListener to be called first; otherwise reading this throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var onActionClickListener: (String)->Unit

        fun setIsHidIntegrationOption(isHidIntegrationOption: Boolean): MkaKeyOptionBottomSheetFragment.Builder {
            this.isHidIntegrationOption = isHidIntegrationOption
            return this
        }

        fun setActionClickListener(onActionClickListener: (String)->Unit): MkaKeyOptionBottomSheetFragment.Builder {
            this.onActionClickListener = onActionClickListener
            return this
        }

        fun build(): MkaKeyOptionBottomSheetFragment {
            return MkaKeyOptionBottomSheetFragment(isHidIntegrationOption, onActionClickListener)

        }
    }

}
