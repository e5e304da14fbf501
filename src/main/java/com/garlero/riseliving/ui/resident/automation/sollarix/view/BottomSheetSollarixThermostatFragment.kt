package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BottomSheetSollarixThermostatModeBinding
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

/**
 * Each string in the list becomes one row. The value sent back to the listener is the tapped row's
 * index into this list, not a parsed number. The default empty list gives the no-argument
 * constructor the system uses to re-create the sheet, e.g. after a rotation; such a sheet has no
 * rows, as neither the list nor the listener is kept.
 */
class BottomSheetSollarixThermostatFragment(private val thermostatActionList : ArrayList<String> = ArrayList()) :
    BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetSollarixThermostatModeBinding
    private var bottomSheetActionAdapter: SollarixBottomSheetActionAdapter? = null
    /**
     * Stays null until setListener is called. Without a listener, a tap only dismisses the sheet.
     */
    private var attachmentActionListener : AttachmentActionListener? = null

    interface AttachmentActionListener {
        fun onSetValue(value : Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSollarixThermostatModeBinding.inflate(inflater, container, false)

        if (context == null) {
            return binding.root
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetActionAdapter = SollarixBottomSheetActionAdapter(
            thermostatActionList
        ){
            // The sheet closes first, then the listener gets the tapped row's index.
            dismiss()
            attachmentActionListener?.onSetValue(it)
        }
        val bottomSheetBackground = binding.rvData.background as? GradientDrawable
        // The background drawable may share its state with other views inflated from the same
        // resource. mutate() keeps the colour change on this view only.
        bottomSheetBackground?.mutate()
        context?.let {
            bottomSheetBackground?.setColor(ContextCompat.getColor(it, R.color.lightBackground))
        }
        binding.rvData.adapter = bottomSheetActionAdapter
        binding.rvData.layoutManager = WrapContentLinearLayoutManager(context)
        // A zero change duration makes rebound rows update at once instead of crossfading.
        binding.rvData.itemAnimator?.changeDuration = 0
    }

    fun setListener(listener: AttachmentActionListener){
        this.attachmentActionListener = listener
    }

    companion object {
        /**
         * Shows the choices as a sheet (tagged with its title); the tapped row's index goes to the
         * listener. Nothing is shown without a context. The current choice is not marked: a row
         * shows only its name.
         */
        fun show(
            context: Context?,
            fragmentManager: FragmentManager,
            title: String,
            actions: List<String>,
            current: String,
            listener: AttachmentActionListener,
        ) {
            if (context == null) return
            BottomSheetSollarixThermostatFragment(ArrayList(actions)).apply {
                setListener(listener)
            }.show(fragmentManager, title)
        }
    }
}
