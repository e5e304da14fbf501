/*
 * Presents an app-upgrade prompt as a non-cancelable bottom sheet; newInstance puts the force
 * flag, message and store URL into its arguments bundle. onViewCreated reads those arguments to
 * fill the description, wire the update button to an ACTION_VIEW intent for the URL, and choose
 * between the optional and forced layouts. The forced layout hides the postpone option, and
 * dismissDialog does nothing in that mode. The companion flag records which mode the most recently
 * created sheet view took.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BottomSheetAppUpgradeBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AppUpgradeBottomSheet : Hilt_AppUpgradeBottomSheet() {

    companion object {

        const val TAG = "AppUpgradeBottomSheet"
        /**
         * The string keys here must match those read in onViewCreated and dismissDialog.
         */
        fun newInstance(isForceUpgrade: Boolean, upgradeMessage: String?, playStoreUrl: String): AppUpgradeBottomSheet {
            return AppUpgradeBottomSheet().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_FORCE_UPGRADE", isForceUpgrade)
                    putString("UPGRADE_MESSAGE", upgradeMessage)
                    putString("PLAY_STORE_URL", playStoreUrl)
                }
            }
        }
        /**
         * Shared by every instance in the process and set only in onViewCreated, so it reflects
         * the mode of the most recently created sheet view.
         */
        var isForceDialogShowing = false
    }

    private var binding: BottomSheetAppUpgradeBinding? = null

    @Inject
    lateinit var dataManager: DataManager

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Forcefully update dialog overlay view's background color to transparent
        val viewOverlay = view?.parent as? View
        viewOverlay?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AppTheme_BottomSheetDialog
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetAppUpgradeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns off back-press and outside-touch dismissal, so only the postpone button, through
        // dismissDialog, closes the sheet from here.
        isCancelable = false

        binding?.tvUpdate?.apply {
            val drawable = background as? GradientDrawable
            // mutate() gives this view its own drawable state, so changing the radius doesn't
            // alter other views that share the same background resource; a non-gradient background
            // is skipped by the safe cast.
            drawable?.mutate()
            drawable?.cornerRadius = resources.getDimensionPixelSize(R.dimen.dimen_6dp).toFloat()
        }

        binding?.tvNextTime?.setOnClickListener {
            dismissDialog()
        }

        binding?.tvUpdate?.setOnClickListener {
            // A missing URL becomes an empty string; the sheet stays open after the intent is
            // started.
            val playStoreUrl = arguments?.getString("PLAY_STORE_URL") ?: ""
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(playStoreUrl)
            startActivity(intent)
        }

        binding?.tvDescription?.text = arguments?.getString("UPGRADE_MESSAGE")
            ?: context?.resources?.getString(R.string.common_app_update_description)
        // Forced mode hides the postpone button and gives the update button an 8dp margin instead
        // of 4dp.
        if (arguments?.getBoolean("IS_FORCE_UPGRADE", false) == true) {
            isForceDialogShowing = true
            binding?.tvNextTime?.gone()
            binding?.tvUpdate?.setMargins(context?.resources?.getDimensionPixelSize(R.dimen.dimen_8dp))
        } else {
            isForceDialogShowing = false
            binding?.tvNextTime?.visible()
            binding?.tvUpdate?.setMargins(context?.resources?.getDimensionPixelSize(R.dimen.dimen_4dp))
        }
    }

    fun dismissDialog() {
        // Acts only when the force flag is explicitly false; with no arguments the comparison is
        // null == false, which is false, so nothing is dismissed then either.
        if (arguments?.getBoolean("IS_FORCE_UPGRADE", false) == false) {
            dialog?.let {
                it.cancel()
                dismiss()
            }
        }
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        try {
            // Any exception from show is printed and swallowed, so callers get no signal that the
            // sheet wasn't shown.
            show(fragmentManager, tag)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
