/*
 * Shows a bottom sheet with two ways to add bulk guests: select contacts or enter them manually.
 * Each tap is passed to a Listener that the host sets, and the sheet then dismisses itself. The
 * select-contacts row is hidden unless DataManager reports a resident, so non-residents see only
 * manual entry and cancel.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.databinding.FragmentAddBulkGuestBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.util.data.DataManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AddBulkGuestFragment : Hilt_AddBulkGuestFragment() {
    @Inject
    lateinit var dataManager: DataManager
    /**
     * Stays null until setListener runs, so taps before then only dismiss the sheet.
     */
    var mListener: Listener? = null
    private var binding: FragmentAddBulkGuestBinding? = null

    fun setListener(listener: Listener) {
        this.mListener = listener
    }

    interface Listener {
        fun onSelectContacts()
        fun onEnterManually()
    }

    companion object {
        const val TAG: String = "add_bulk_guest_picker"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddBulkGuestBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnCancel?.setOnClickListener {
            dismiss()
        }
        // The click listener below is still attached, but a row set to gone can't be tapped, so
        // only residents can reach onSelectContacts.
        if(!dataManager.isResident()){
            binding?.llSelect?.gone()
        }
        binding?.llSelect?.setOnClickListener {
            mListener?.onSelectContacts()
            dismiss()
        }

        binding?.llAdd?.setOnClickListener {
            mListener?.onEnterManually()
            dismiss()
        }
    }


}
