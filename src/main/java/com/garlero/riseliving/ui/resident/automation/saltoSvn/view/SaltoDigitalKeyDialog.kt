package com.garlero.riseliving.ui.resident.automation.saltoSvn.view

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogSaltoDigitalKeyBinding
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.SnackbarUtil

class SaltoDigitalKeyDialog : BaseDialogFragment() {

    private var fragmentBinding: DialogSaltoDigitalKeyBinding? = null

    /**
     * Activity-scoped, so scan and door state are shared with the host and outlive this dialog.
     */
    private val saltoSvnViewModel by activityViewModels<SaltoSvnViewModel>()

    /**
     * The lazy value is computed once. If first read while detached, the null is kept for the life
     * of this fragment.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        (context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
    }

    private val locationService: LocationManager? by lazy {
        context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }

    /**
     * Determines if the specified dialog can be shown: this dialog is added and visible,
     * the specified dialog is neither visible, added nor showing,
     * and the activity hosting this fragment exists and is not finishing.
     *
     * @param saltoDigitalKeyDoorOpenDialog The dialog to check.
     * @return true if the dialog can be shown, false otherwise.
     */
    fun isKeyDoorOpenDialogShowing(
        saltoDigitalKeyDoorOpenDialog: SaltoDigitalKeyDoorOpenDialog
    ): Boolean {
        return (isAdded && isVisible && !saltoDigitalKeyDoorOpenDialog.isVisible && !saltoDigitalKeyDoorOpenDialog.isAdded
                && saltoDigitalKeyDoorOpenDialog.dialog?.isShowing != true && activity?.isFinishing == false)
    }

    /**
     * Called to inflate the layout for this fragment.
     * Uses data binding to inflate the layout and returns the root view of the inflated layout.
     * @param inflater The LayoutInflater object that can be used to inflate views in the fragment.
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return Returns the root view of the inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentBinding =
            DialogSaltoDigitalKeyBinding.inflate(inflater, container, false)
        return fragmentBinding?.root
    }

    /**
     * Called immediately after onCreateView() has returned.
     * In this method, set up the behavior of the dialog and its elements.
     * @param view The view returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val drawable = fragmentBinding?.ivDigitalKey?.background as? GradientDrawable
        // mutate() keeps setColor from changing the drawable state shared with other views using
        // the same background.
        drawable?.mutate()
        context?.let {
            drawable?.setColor(ContextCompat.getColor(it, R.color.dark_sky_blue))
        }
        fragmentBinding?.ivBack?.bringToFront()
        fragmentBinding?.ivBack?.requestFocus()
        fragmentBinding?.ivBack?.setOnClickListener { dismiss() }
        fragmentBinding?.ivDigitalKey?.setOnClickListener { openSaltoUnlockScreen() }
        fragmentBinding?.ivDigitalKeyIcon?.setOnClickListener {
            saltoSvnViewModel.mutableSaltoStartScanLiveData.value = false
            // The observer below maps "STOP_SCAN" to a dismissal, so this tap also closes the
            // dialog.
            saltoSvnViewModel.mutableSaltoStateLiveData.value = "STOP_SCAN"
        }
        // A not-focusable window no longer takes key input, and touches outside it pass to windows
        // behind.
        fragmentBinding?.ivHelpIcon?.setOnClickListener { dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) }
        saltoSvnViewModel.observeOnSaltoState().distinctUntilChanged().observe(viewLifecycleOwner) {
            when (it) {
                "STOP_SCAN" -> dismissAllowingStateLoss()
            }
        }
        if (arguments?.getBoolean("OPEN_DIGITAL_KEY_ACTIVE_SCREEN") == true) {
            openSaltoUnlockScreen()
        }
    }

    /**
     * Opens the door open dialog to allow users to unlock the door if the location permission is granted
     * and Bluetooth and GPS are enabled.
     * Otherwise, displays an error message.
     */
    fun openSaltoUnlockScreen() {
        // postValue delivers asynchronously, so observers see false only after the current
        // main-thread work finishes.
        saltoSvnViewModel.mutableIsOpenDoorDialogClosedLiveData.postValue(false)
        // With no context the left side is null, which never equals PERMISSION_GRANTED, so the
        // permission counts as not granted.
        val isLocationPermissionEnabled = context?.let {
            ContextCompat.checkSelfPermission(
                it, BaseUtil.locationPermission
            )
        } == PackageManager.PERMISSION_GRANTED
        // A missing adapter counts as enabled here. Only an adapter that reports disabled blocks
        // the unlock, and only after location permission is granted.
        val bluetoothPermission = isLocationPermissionEnabled && bluetoothAdapter?.isEnabled != false
        val isGpsEnabled =
            bluetoothPermission && locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) != false
        if (bluetoothPermission && isGpsEnabled) {
            val saltoDoorOpenDialog = SaltoDigitalKeyDoorOpenDialog.newInstance()
            // The instance was just created, so it is never added or showing. The result rests on
            // this dialog being added and visible and on the activity not finishing.
            if (isKeyDoorOpenDialogShowing(saltoDoorOpenDialog)) {
                // The show is deferred to a later main-loop pass rather than run inside the
                // current click or view setup.
                Handler(Looper.getMainLooper()).post {
                    saltoDoorOpenDialog.show(childFragmentManager, "SaltoDoorOpenDialog")
                }
            }
        } else {
            SnackbarUtil.displaySnackbar(
                fragmentBinding?.ivDigitalKey, context?.resources?.getString(
                    R.string.salto_permission_error
                )
            )
        }
    }

    /**
     * Companion object containing a method for creating a new instance of SaltoDigitalKeyDialog.
     */
    companion object {
        /**
         * Creates a new instance of SaltoDigitalKeyDialog.
         * @param openDigitalKeyAndOpenDialog Boolean indicating whether the unlock screen is opened as soon as the view is created.
         * @return A new instance of SaltoDigitalKeyDialog.
         */
        fun newInstance(openDigitalKeyAndOpenDialog: Boolean = false): SaltoDigitalKeyDialog {
            val fragment = SaltoDigitalKeyDialog()
            val arguments = Bundle()
            // The key must match the one read in onViewCreated. When it is absent, the lookup
            // returns false.
            arguments.putBoolean("OPEN_DIGITAL_KEY_ACTIVE_SCREEN", openDigitalKeyAndOpenDialog)
            fragment.arguments = arguments
            return fragment
        }
    }
}
