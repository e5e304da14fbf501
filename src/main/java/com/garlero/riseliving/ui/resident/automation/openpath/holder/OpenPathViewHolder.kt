/*
 * Binds one resident access card for OpenPath: it shows a progress spinner with a status text, a
 * register or show/hide button, the user and property names, and a frame that holds the door list
 * fragment. The constructor reads the shared OpenPathHelper singleton state and the values stored
 * in App.dataManager, picks the status text to show, and may start the next setup step through the
 * helper. It then registers observers on the OpenPath view model and the MkaViewModel, handing
 * them this holder so they can call the show/hide methods as the setup advances. The button's text
 * and tag together record its current mode.
 */
package com.garlero.riseliving.ui.resident.automation.openpath.holder

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.norvevik.mobileaccesscore.OpenpathItem
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathDoorFragment
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper
import com.garlero.riseliving.ui.resident.automation.openpath.viewmodels.OpenPathViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.utils.BaseUtil

import timber.log.Timber

/**
 * The OpenPath view model is used only inside init, where it is handed to the helper and observed,
 * and is not kept as a property.
 */
class OpenPathViewHolder(
    val context: Context,
    itemView: View,
    val fragmentManager: FragmentManager,
    model: OpenPathViewModel?,
    val mkaViewModel: MkaViewModel?,
    val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Created on the first loadOpenPathDoorFragment call, so null means no door fragment has been
     * added for this holder yet.
     */
    var openPathDoorFragment: OpenPathDoorFragment? = null
    var transaction: FragmentTransaction? = null
    /**
     * The safe casts leave these views null if an id is missing or of another type, which is why
     * every use goes through ?.
     */
    val tvMobileId = itemView.findViewById<View>(R.id.tvMobileId) as? TextView
    val flOpenPathDoor = itemView.findViewById<View>(R.id.flOpenPathDoor) as? FrameLayout
    val tvShowHideDoor = itemView.findViewById<View>(R.id.tvShowHideDoor) as? TextView
    val pbOpenPathLoading = itemView.findViewById<View>(R.id.pbLoading) as? ProgressBar
    var bluetoothAdapter: BluetoothAdapter? = null
    var locationService: LocationManager? = null


    init {
        val tvUserName = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val tvPropertyName = itemView.findViewById<View>(R.id.tvPropertyName) as? TextView

        // This is null on a device without Bluetooth.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        locationService = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        // The spinner starts hidden, and each branch below shows it again when a step is still in
        // progress.
        pbOpenPathLoading?.gone()
        // The helper comes from getInstance(context), so the state and door list read below are
        // shared with every other caller of it.
        OpenPathHelper.getInstance(context).updateOpenPathModel(model)

        tvShowHideDoor?.setOnClickListener(OpenPathShowHideClickListener(this))

        tvUserName?.text = App.dataManager?.getUserName()

        tvPropertyName?.text = App.dataManager?.getPropertyName()

        setUserId()

        Timber.d("getOpenPathDoorList, openPathState: ${OpenPathHelper.getInstance(context).openPathState}, OpenPathDoorList Size: ${OpenPathHelper.getInstance(context).getOpenPathDoorList().size}")

        // A reset already in progress is checked before the token age, so it is shown rather than
        // started again.
        if (OpenPathHelper.getInstance(context).openPathState == "RESET_PROGRESS") {
            showOpenPathReset()
        } else {
            // The setup is reset once the stored token is older than seven days
            val isResetTime = App.dataManager?.getOpenPathTokenCreatedTime()?.let {
                (it > 0) && BaseUtil.daysDifferenceFromCurrentTime(it) > 7
            } ?: false

            if (isResetTime) {
                showLoading()
                tvShowHideDoor?.text = context.getString(R.string.mka_setting_up)
                OpenPathHelper.getInstance(context).resetOpenPathSetup()
            } else if (OpenPathHelper.getInstance(context).openPathState == "REGISTER_PROGRESS") {
                startRegisterProcess()
            } else if (OpenPathHelper.getInstance(context).openPathState == "MOBILE_TOKEN_PROGRESS") {
                showOpenPathTokenProcess()
            } else if (OpenPathHelper.getInstance(context).openPathState == "PROVISION_PROCESSING") {
                startOpenPathProvisioningProcess()
            } else if (OpenPathHelper.getInstance(context).openPathState == "SCANNING_PROGRESS") {
                startOpenPathServiceProcess()
            } else {
                // Comparing with false means a null result is handled like a registered user.
                if (App.dataManager.isOpenPathUserRegistered() == false) {
                    showRegister()
                } else {
                    val mobileAccessToken = App.dataManager.getOpenPathMobileAccessToken()
                    // Without a mobile token, the holder asks the helper for one and shows the
                    // authorizing text while it waits.
                    if (mobileAccessToken.isNullOrEmpty()) {
                        OpenPathHelper.getInstance(context).getOpenPathToken()
                        showOpenPathTokenProcess()
                    } else {
                        if (App.dataManager.isOpenPathProvisionSet() == false) {
                            OpenPathHelper.getInstance(context).callProvision()
                        } else {
                            // When the helper already has doors, they are shown at once; otherwise
                            // startOpenPath runs and the door list observer is left to fill them
                            // in.
                            if (!OpenPathHelper.getInstance(context).getOpenPathDoorList()
                                    .isNullOrEmpty()
                            ) {
                                // This posts true to the mobile key setup LiveData before the
                                // doors are loaded.
                                mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                                loadDoorList()
                                loadOpenPathDoorFragment(
                                    OpenPathHelper.getInstance(context).getOpenPathDoorList()
                                )
                                showFrame()
                            } else {
                                OpenPathHelper.getInstance(context).startOpenPath()
                            }
                        }
                    }
                }
            }
        }
        // removeObservers(lifecycleOwner) drops every observer this owner had on the state
        // LiveData, so a recycled holder does not leave a second state observer behind.
        if (model?.observeOnOpenPathState()?.hasActiveObservers() == true) {
            model.observeOnOpenPathState().removeObservers(lifecycleOwner)
        }
        model?.observeOnOpenPathState()
            ?.observe(lifecycleOwner, OpenPathStateObserver(this))
        model?.observeOnOpenPathDoorList()
            ?.observe(lifecycleOwner, OpenPathDoorListObserver(this))
        // Only the previous holder's observer goes: the other access cards observe the same
        // permission LiveData with the same owner.
        model?.bluetoothPermissionObserver?.let { mkaViewModel?.observeOnBluetoothLocationPermission()?.removeObserver(it) }
        // The new observer is saved on the model so the next holder can remove exactly this one.
        val bluetoothPermissionObserver = BluetoothLocationPermissionObserver(this)
        model?.bluetoothPermissionObserver = bluetoothPermissionObserver
        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner, bluetoothPermissionObserver)
    }

    /**
     * Only the first call adds the fragment under the tag "OpenPathDoorFragment", and every later
     * call just passes the new list to the existing fragment.
     */
    fun loadOpenPathDoorFragment(doorList: ArrayList<OpenpathItem>) {
        if (openPathDoorFragment == null) {
            openPathDoorFragment = OpenPathDoorFragment.newInstance()
            transaction = fragmentManager.beginTransaction()

            openPathDoorFragment?.let {
                transaction?.add(R.id.flOpenPathDoor, it, "OpenPathDoorFragment")
                // commitAllowingStateLoss lets the add go through even after the fragment manager
                // has saved its state.
                transaction?.commitAllowingStateLoss()
            }
        }

        openPathDoorFragment?.setDoorList(doorList)
    }

    /**
     * The tag "register" marks the button as the registration action instead of a door toggle.
     */
    fun showRegister() {
        hideLoading()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.text = context.getString(R.string.register)
        tvShowHideDoor?.tag = "register"
    }

    fun startRegisterProcess() {
        showLoading()
        tvShowHideDoor?.text = context.getString(R.string.openpath_creating_account)
    }

    fun showOpenPathTokenProcess() {
        showLoading()
        tvShowHideDoor?.text = context.getString(R.string.authorizing_open_path)
    }

    /**
     * Unlike showFrame, this sets the button to its hide mode without making the door frame
     * visible.
     */
    fun loadDoorList() {
        hideLoading()
        tvShowHideDoor?.text = context.getString(R.string.hide_door)
        tvShowHideDoor?.tag = "hideDoor"
    }

    fun showFrame() {
        flOpenPathDoor?.visible()
        hideLoading()
        tvShowHideDoor?.text = context.getString(R.string.hide_door)
        tvShowHideDoor?.tag = "hideDoor"
    }

    /**
     * Hiding the frame and setting the tag "noDoorExist" gives the no-door state.
     */
    fun hideFrame() {
        hideLoading()
        flOpenPathDoor?.gone()
        tvShowHideDoor?.text = context.getString(R.string.no_door_exist)
        tvShowHideDoor?.tag = "noDoorExist"
    }

    fun showOpenPathReset() {
        showLoading()
        tvShowHideDoor?.text = itemView.context.getString(R.string.mka_setting_up)
    }

    fun showLoading() {
        pbOpenPathLoading?.visible()
    }

    fun hideLoading() {
        pbOpenPathLoading?.gone()
    }

    fun startOpenPathProvisioningProcess() {
        showLoading()
        tvShowHideDoor?.text = context.getString(R.string.start_provision)
    }

    fun startOpenPathServiceProcess() {
        showLoading()
        tvShowHideDoor?.text = context.getString(R.string.processing)
    }

    /**
     * The spinner is left unchanged here, and only the button mode and the frame change.
     */
    fun hideDoorListButton() {
        tvShowHideDoor?.text = context.getString(R.string.show_door)
        tvShowHideDoor?.tag = "showDoor"
        flOpenPathDoor?.gone()
    }

    fun setUserId() {
        Timber.d("setUserId, App.dataManager.getOpenPathUserId(): ${App.dataManager.getOpenPathUserId()}")
        // An id of 0 leaves the text unchanged; an id of 1234 shows "1234".
        if (App.dataManager.getOpenPathUserId()?.toInt() != 0) tvMobileId?.text =
            App.dataManager.getOpenPathUserId().toString()
    }
}
