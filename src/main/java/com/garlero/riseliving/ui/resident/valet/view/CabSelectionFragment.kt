/*
 * Shows a list of Assignments in a Material bottom sheet that opens half expanded with a custom
 * background. Callers create it with newInstance, register a listener with setListener and fill it
 * with setData. A tap on an item's request button passes that row's position to the listener and
 * then closes the sheet. Every dismissal clears the listener, so it has to be set again before the
 * sheet is shown again.
 */
package com.garlero.riseliving.ui.resident.valet.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCabSelectionBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.resident.valet.model.Assignments
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class CabSelectionFragment : BottomSheetDialogFragment() {
    var binding: FragmentCabSelectionBinding? = null
    private var itemClickListener: OnItemClickListener? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var adapter: CabSelectionItemAdapter? = null
    /**
     * This is the same list object the adapter reads and is never reassigned, so setData refills
     * it in place and the adapter picks up the change on notify.
     */
    private val cabList = arrayListOf<Assignments>()

    companion object {
        fun newInstance(): CabSelectionFragment {
            return CabSelectionFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The container with the design_bottom_sheet id only exists once the dialog is shown.
        // DialogFragment builds its dialog before onCreateView, so the dialog is available for
        // this listener here.
        dialog?.setOnShowListener { dialog ->
            /** Open the sheet half expanded */
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheetBehavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED

            /** Set custom background */
            (bottomSheet as FrameLayout).setBackgroundResource(R.drawable.bg_bottom_sheet_gray)
        }
        binding = FragmentCabSelectionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is called before dismiss() because dismiss() sets itemClickListener to
        // null, so the reverse order would drop every click.
        adapter = CabSelectionItemAdapter(cabList, object : OnItemClickListener {
            override fun onClick(position: Int) {
                itemClickListener?.onClick(position)
                dismiss()
            }
        })
        binding?.rvData?.adapter = adapter
        binding?.rvData?.layoutManager = WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // A change duration of zero removes the crossfade when rows are rebound after
        // notifyDataSetChanged.
        binding?.rvData?.itemAnimator?.changeDuration = 0

        binding?.setClickListener {
            dismiss()
        }
    }

    /**
     * If this runs before the view is created, adapter and bottomSheetBehavior are still null and
     * both calls are skipped, but the adapter built later still reads the filled list.
     */
    fun setData(cabList: ArrayList<Assignments>) {
        this.cabList.clear()
        this.cabList.addAll(cabList)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        adapter?.notifyDataSetChanged()
    }

    fun setListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    /**
     * Back presses, outside taps and swipes close the dialog without going through dismiss(), so
     * the listener is also cleared here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        itemClickListener = null
        super.onDismiss(dialog)
    }

    override fun dismiss() {
        itemClickListener = null
        super.dismiss()
    }
}
