/*
 * Plays a bundled door-opening video in a dialog and closes the dialog when the video finishes,
 * when the cancel button is tapped, or when the shared view model's closed flag turns true. The
 * binding is created in onCreateView and then wired up in onViewCreated. The view model is scoped
 * to the activity, so the screen that shows the dialog can close it by setting that flag.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Transformations

import com.halilibo.bettervideoplayer.BetterVideoPlayer
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogSaltoDoorOpeningBinding
import com.garlero.riseliving.interfaces.VideoPlayerCallBack
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel

class SaltoDoorOpenDialog : BaseDialogFragment() {

    /**
     * This is only set in onCreateView, and every use goes through safe calls, so a step is
     * skipped while it is null.
     */
    private var binding: DialogSaltoDoorOpeningBinding? = null

    private val saltoSvnViewModel: SaltoSvnViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSaltoDoorOpeningBinding.inflate(
            inflater, container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.videoSaltoUnlockPreview?.setSource(Uri.parse("android.resource://" + context?.packageName + "/" + R.raw.salto_svn_door_opening))
        context?.let {
            binding?.videoSaltoUnlockPreview?.setBackgroundColor(ContextCompat.getColor(it, R.color.lightBackground))
        }

        // Close the dialog once the door opening video has finished
        binding?.videoSaltoUnlockPreview?.setCallback(object : VideoPlayerCallBack {
            override fun onCompletion(player: BetterVideoPlayer?) {
                // dismissAllowingStateLoss does not throw if the dialog's state has already been
                // saved.
                dismissAllowingStateLoss()
            }
        })

        // Keep the cancel button above the video player
        binding?.ivCancel?.bringToFront()
        binding?.ivCancel?.requestFocus()

        binding?.ivCancel?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // distinctUntilChanged passes on only changed values, so a repeated true dismisses once.
        // LiveData delivers its current value when observing starts, so a flag that is already
        // true closes the dialog at once.
        Transformations.distinctUntilChanged(saltoSvnViewModel.mutableIsOpenDoorDialogClosedLiveData).observe(viewLifecycleOwner, {
            if (it) {
                dismissAllowingStateLoss()
            }
        })
    }

    companion object {
        /**
         * Takes no arguments and puts nothing in a Bundle.
         */
        fun newInstance(): SaltoDoorOpenDialog {
            return SaltoDoorOpenDialog()
        }
    }
}
