/*
 * Shows discovered BluBox door devices in a list and turns a slide on a row into an unlock request
 * through the activity-scoped view model. Devices come either from the view model's discovery
 * LiveData, observed when the base class asks for list data, or from a BluboxDoorListener that
 * pushes an array once the view is created. Each unlock result is observed and turned into an
 * access log, sent through the same view model, with the device attached when it is known.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentOpenpathdoorListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.blubox.adapter.BluboxDoorListAdapter
import com.garlero.riseliving.ui.resident.automation.blubox.exception.BluboxApiException
import com.garlero.riseliving.ui.resident.automation.blubox.interfaces.BluBoxDoorSlideListener
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber

@Suppress("Unused", "PropertyName")
class BluboxDoorListFragment : BaseFragmentWithScrollRecyclerView(), BluBoxDoorSlideListener {

    /**
     * Scoped to the host activity, so discovery and unlock state are shared with anything else
     * using that activity's view model.
     */
    private val bluboxViewModel: BluboxViewModel by activityViewModels()
    /**
     * The adapter is handed this same list, and setDoorList refills it in place rather than
     * replacing it, so the adapter keeps seeing the current entries.
     */
    private var bluBoxDoorsList = ArrayList<BluBoxDeviceInformation>()

    private var binding: FragmentOpenpathdoorListBinding? = null

    private var doorListener: BluboxDoorListener? = null

    companion object {
        fun newInstance(): BluboxDoorListFragment {
            return BluboxDoorListFragment()
        }
    }

    override fun getLayoutManager(): WrapContentLinearLayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    /**
     * Does nothing when the fragment has no context, and the value returned by
     * BluboxHelper.getInstance is not kept.
     */
    override fun initAdapter() {
        context?.let { context ->

            setRecyclerViewAdapter(
                BluboxDoorListAdapter(
                    context = context,
                    dataManager = dataManager,
                    bluBoxDoorsList = bluBoxDoorsList,
                    doorSlideListener = this
                )
            )

            BluboxHelper.getInstance(context)

        }
    }

    /**
     * The page number is ignored, and each call registers another observer of the discovery data,
     * tied to the view lifecycle.
     */
    override fun getListData(page: Int) {
        bluboxViewModel.mutableDeviceDiscoveryData.observe(
            viewLifecycleOwner,
            Observer { discoveredDevices -> setDoorList(discoveredDevices) }
        )
    }

    override fun getDataListSize(): Int {
        return bluBoxDoorsList.size
    }

    override fun isLoadMoreInProgress(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentOpenpathdoorListBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the heading's format string with the lowercased access-door text in the app
        // locale; the !! throws if LocaleHelper returns no locale.
        context?.resources?.getString(R.string.select_door_staff)?.let { string ->
            binding?.tvHeading?.text =
                String.format(
                    string,
                    context?.resources?.getString(R.string.access_door)
                        ?.lowercase(
                            LocaleHelper.getLocale()!!
                        )
                )
        }

        // Zero durations make refreshed rows appear, move and vanish without animation.
        binding?.rvData?.itemAnimator?.removeDuration = 0
        binding?.rvData?.itemAnimator?.addDuration = 0
        binding?.rvData?.itemAnimator?.moveDuration = 0

        onContentLoadStart()
        // A Success carries the unlocked device. A Failure carries it only when its exception is a
        // BluboxApiException, so other failures are logged without reader info.
        bluboxViewModel.getUnlockDeviceEvent().observe(
            viewLifecycleOwner,
            Observer { result ->
                when (result) {
                    is Result.Success -> saveAccessLog(true, result.data)
                    is Result.Failure -> saveAccessLog(false, (result.exception as? BluboxApiException)?.deviceInformation)
                    else -> {}
                }
            }
        )
        // Runs last, so a listener set before the view existed can deliver its devices now;
        // without a listener nothing happens.
        doorListener?.onViewReady(this)
    }

    fun setListener(listener: BluboxDoorListener?) {
        doorListener = listener
    }

    /**
     * Hands the devices of a discovery to the fragment once its view is there, on the UI thread.
     */
    class BluboxDoorListener(
        private val activity: Activity?,
        private val devices: Array<BluBoxDeviceInformation>
    ) {
        /**
         * Copies the array into a new ArrayList before handing it over, and does nothing when the
         * activity is null.
         */
        fun onViewReady(fragment: BluboxDoorListFragment) {
            activity?.runOnUiThread { fragment.setDoorList(ArrayList(devices.toList())) }
        }
    }

    /**
     * A null or empty list only hides the background and leaves earlier entries in place;
     * otherwise the entries are replaced and the adapter is reset.
     */
    fun setDoorList(BluboxDoorList: ArrayList<BluBoxDeviceInformation>?) {
        Timber.d("BluboxDoorListFragment-setDoorList-BluboxDoorList: $BluboxDoorList")
        if (!BluboxDoorList.isNullOrEmpty()) {
            binding?.clBackground?.visible()
            bluBoxDoorsList.clear()
            bluBoxDoorsList.addAll(BluboxDoorList)
            resetRecyclerViewAdapter()
        } else {
            binding?.clBackground?.gone()
        }
    }

    /**
     * The outcome comes back later through the unlock event observed in onViewCreated.
     */
    override fun onDoorSlide(deviceInformation: BluBoxDeviceInformation) {
        Timber.d("BluboxDoorListFragment-onDoorSlide-deviceInformation: $deviceInformation")
        bluboxViewModel.unlockBluboxDoor(deviceInformation)
    }

    /**
     * Sends fixed platform and access type codes. Reader id and name are set only when a device is
     * known, and a null name is sent as an empty string.
     */
    fun saveAccessLog(status: Boolean, bluBoxDevice: BluBoxDeviceInformation?) {
        val accessLogRequest = AccessLogRequest().apply {
            platformType = 9
            this.status = status
            accessType = 14
        }
        bluBoxDevice?.let {
            accessLogRequest.readerInfo =
                AccessLogRequest.ReaderInfo().apply {
                    readerId = it.deviceId
                    readerName = it.name ?: ""
                }
        }
        bluboxViewModel.saveAccessLog(accessLogRequest)
    }

}
