/*
 * Shows lock devices in two RecyclerViews, one for nearby devices and one for online devices, and
 * sends an unlock request when a row is tapped. The view model is shared through the activity, and
 * two of its LiveData streams are observed for the lifetime of the view. Each list that arrives
 * replaces the contents of the backing ArrayList in place. The matching adapter is then told to
 * redraw, and the outer container's visibility is recomputed. initAdapter needs the binding to
 * exist, so it runs in onViewCreated, after onCreateView has inflated it.
 */
package com.garlero.riseliving.ui.resident.automation.schlage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSchlageDoorListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragmentObserver
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class SchlageDoorFragment : BaseFragment(), OnItemClickListener {

    var binding: FragmentSchlageDoorListBinding? = null

    var rvAdapterOnline: SchlageDoorAdapter? = null
    private var schlageViewModel: SchlageViewModel? = null
    private var rvAdapterNearBy: SchlageDoorAdapter? = null
    /**
     * The adapters keep references to these same list objects, so the lists are cleared and
     * refilled rather than reassigned; a new list object would never reach an adapter.
     */
    var deviceItemListOnline: ArrayList<SchlageDevice> = arrayListOf()
    var deviceItemListNearby: ArrayList<SchlageDevice> = arrayListOf()
    var itemPosition = -1

    fun initAdapter() {
        context?.let { context ->
            rvAdapterNearBy = SchlageDoorAdapter(context, false, null, dataManager,
                deviceItemListNearby, childFragmentManager, onItemClickListener = this)
            binding?.rvDataNearBy?.adapter = rvAdapterNearBy
            binding?.rvDataNearBy?.layoutManager = WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // A change duration of zero makes redraws after notifyDataSetChanged happen without a
            // change animation.
            binding?.rvDataNearBy?.itemAnimator?.changeDuration = 0L

            rvAdapterOnline = SchlageDoorAdapter(context, false, null, dataManager,
                deviceItemListOnline, childFragmentManager, onItemClickListener = this)
            binding?.rvDataOnline?.adapter = rvAdapterOnline
            binding?.rvDataOnline?.layoutManager = WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding?.rvDataOnline?.itemAnimator?.changeDuration = 0L
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.let {
            // Scoped to the activity, so this instance is shared with other fragments of that
            // activity; it stays null if there is no activity.
            schlageViewModel = ViewModelProvider(it).get(SchlageViewModel::class.java)
        }
        binding = FragmentSchlageDoorListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.resources?.getString(R.string.select_door_staff)?.let {
            // Fills the heading's format placeholder with the access-door label, lowercased in the
            // app's locale.
            binding?.tvHeading?.text = String.format(it, getContext()?.resources?.getString(R.string.access_door)?.lowercase(LocaleHelper.getLocale()))
        }

        initAdapter()
        onContentLoadStart()
        schlageViewModel?.observeOnSchlageDoorListNearby()?.observe(viewLifecycleOwner, Observer {
            // Null emissions are skipped, so the current rows remain on screen; an empty list
            // still passes through and hides the section.
            val res = it ?: return@Observer
            setDoorListNearby(res)
        })

        schlageViewModel?.observeOnSchlageDoorListOnline()?.observe(viewLifecycleOwner, Observer {
            val res = it ?: return@Observer
            setDoorListOnline(res)
        })
    }

    fun setDeviceListVisibility() {
        // The background is hidden only when both lists are empty; for example, 0 nearby and 2
        // online devices keep it visible.
        if (deviceItemListNearby.isEmpty() && deviceItemListOnline.isEmpty()) {
            binding?.clBackground?.gone()
        } else {
            binding?.clBackground?.visible()
        }
    }

    fun setDoorListNearby(deviceList: ArrayList<SchlageDevice>?) {
        // On null or empty input the backing list is cleared, and the heading and list views are
        // hidden.
        if(!deviceList.isNullOrEmpty()){
            binding?.tvHeadingNearBy?.visible()
            binding?.rvDataNearBy?.visible()
            deviceItemListNearby.clear()
            deviceItemListNearby.addAll(deviceList)
            // Both setters post to the same mutableSchlage, so its value is the size of whichever
            // list was set last.
            schlageViewModel?.mutableSchlage?.postValue(deviceItemListNearby.size)
            rvAdapterNearBy?.notifyDataSetChanged()
        }else{
            deviceItemListNearby.clear()
            rvAdapterNearBy?.notifyDataSetChanged()
            binding?.tvHeadingNearBy?.gone()
            binding?.rvDataNearBy?.gone()
        }
        setDeviceListVisibility()
    }

    fun setDoorListOnline(devicesList: ArrayList<SchlageDevice>?) {
        // On null or empty input, only the heading and list views are hidden; deviceItemListOnline
        // keeps its previous entries, and setDeviceListVisibility still counts them.
        if(!devicesList.isNullOrEmpty()){
            // The whole incoming list, including devices that are not locks, goes to dbHelper
            // before filtering.
            dbHelper.updateArrayListDBAsync(devicesList)

            binding?.tvHeadingOnline?.visible()
            binding?.rvDataOnline?.visible()
            deviceItemListOnline.clear()
            // Only devices whose isLock is true are kept, and a null isLock counts as false; for
            // example, true, false and null give one row, and 1 is posted.
            deviceItemListOnline.addAll(devicesList.filter {
                it.isLock == true
            })
            schlageViewModel?.mutableSchlage?.postValue(deviceItemListOnline.size)
            rvAdapterOnline?.notifyDataSetChanged()
        }else{
            binding?.tvHeadingOnline?.gone()
            binding?.rvDataOnline?.gone()
        }
        setDeviceListVisibility()
    }


    override fun onClick(position: Int) {
        // The position is checked against deviceItemListOnline and the device id is read from that
        // list; out-of-range values such as -1 are dropped. Each tap registers
        // unlockDeviceObserver on the LiveData that the unlock call returns.
        if (position in 0 until deviceItemListOnline.size) {
            schlageViewModel?.unlockSchlageDevice(
                deviceItemListOnline[position].id, position)
                ?.observe(viewLifecycleOwner, unlockDeviceObserver)
        }
    }

    /**
     * Resets the unlocked row and shows the answer's message.
     */
    val unlockDeviceObserver = ChatFragmentObserver(this, 9)

    /**
     * Starts a new search for the doors nearby when the SDK is ready for one.
     */
    fun searchDoor() {
        context?.applicationContext?.let {
            // The helper is asked first, and searchDevices is not called when it answers no.
            if (SchlageHelper.getInstance(it).canSchlageDeviceSearchPerformed()) {
                SchlageHelper.getInstance(it).searchDevices()
            }
        }
    }

    fun updateDoorList() {
        // Redraws the nearby rows from deviceItemListNearby as it stands, without changing the
        // list.
        rvAdapterNearBy?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets its data from the activity-scoped view model.
         */
        fun newInstance(): SchlageDoorFragment {
            return SchlageDoorFragment()
        }
    }
}
