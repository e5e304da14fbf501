/*
 * Shows a dialog with three ways to add guests and reports the user's choice through a Listener
 * that the host sets. onCreateView inflates the layout and makes the dialog window transparent
 * once it shows, and onViewCreated wires the rows. Each choice calls the listener and then
 * dismisses the dialog. The contact-picker row is hidden for users that DataManager does not treat
 * as residents. Both dismiss paths drop the listener, so a closed dialog keeps no reference to its
 * host.
 */
package com.garlero.riseliving.ui.resident.visitors.guestList

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.garlero.riseliving.databinding.FragmentAddGuestBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.util.data.DataManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@SuppressLint("ValidFragment")
@AndroidEntryPoint(DialogFragment::class)
class AddGuestFragment : Hilt_AddGuestFragment() {

    /**
     * This stays null until setListener is called; the clicks use safe calls, so with no listener
     * a tap only closes the dialog.
     */
    var mListener: Listener? = null
    private var binding: FragmentAddGuestBinding? = null

    @Inject
    lateinit var dataManager: DataManager


    companion object {
        const val TAG = "add_guest_picker"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mAlertDialog = dialog
        // The show listener is registered here, before the dialog appears, so the transparent
        // background is in place by its first draw.
        mAlertDialog?.setOnShowListener { dialogInterface ->
            // Let the layout's own background show through the dialog window
            (dialogInterface as? Dialog)?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        binding = FragmentAddGuestBinding.inflate(inflater, container, false)
        if (context == null) {
            return binding?.root
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only residents may pick from contacts; other users see only the manual and
        // multiple-entry rows.
        if (!dataManager.isResident()){
            binding?.llSelect?.gone()
        }
        binding?.btnCancel?.setOnClickListener {
            dismiss()
        }

        // The listener is notified before dismiss(), which clears it
        binding?.llSelect?.setOnClickListener {
            mListener?.onSelectContacts()
            dismiss()
        }

        binding?.llAdd?.setOnClickListener {
            mListener?.onEnterManually()
            dismiss()
        }

        binding?.llAddMultiply?.setOnClickListener {
            mListener?.onAddMulti()
            dismiss()
        }
    }

    /**
     * This covers dismissals that do not go through dismiss(), such as a cancel, so the listener
     * is released on every close path.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mListener = null
        super.onDismiss(dialog)
        Timber.d("onDismiss")
    }

    override fun dismiss() {
        Timber.d("override dismiss")
        mListener = null
        super.dismiss()
    }

    /**
     * This must be called before the user taps a row, or the choice is not reported.
     */
    fun setListener(listener: Listener) {
        mListener = listener
    }

    interface Listener {
        fun onSelectContacts()
        fun onEnterManually()
        fun onAddMulti()
    }
}
