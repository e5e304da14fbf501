/*
 * A dialog shows a floor picker filled from a list of floor names, then reports the shown floor to
 * a listener and closes once the user has been idle for 1.5 seconds. setListener stores the
 * header, list and listener, and onViewCreated reads them to fill the picker and start the timer.
 * Touching the layout or scrolling the picker restarts the timer, while the close icon dismisses
 * without reporting.
 */
package com.garlero.riseliving.ui.resident.schindler

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garlero.riseliving.databinding.FragmentLargeElevatorBinding
import com.garlero.riseliving.ui.base.BaseDialogFragment

class CurrentFloorZoomFragment : BaseDialogFragment() {
    /**
     * view binding
     */
    private var fragmentLargeElevatorBinding: FragmentLargeElevatorBinding? = null

    /**
     * header name
     */
    private var headerName: String? = null

    /**
     * floor list
     */
    private var floorNameList: java.util.ArrayList<String>? = null

    /**
     * selected floor listener
     */
    private var selectedFloorListener: SelectedFloorListener? = null

    /**
     * handler
     */
    private var handler: Handler? = null

    /**
     * handler runnable
     */
    private var myRunnable: Runnable? = null

    /**
     * static data members
     */
    companion object {
        const val TAG = "CurrentFloorZoomFragment"
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        fragmentLargeElevatorBinding =
                FragmentLargeElevatorBinding.inflate(inflater, container, false)
        // Both branches return the same root view.
        return if (context == null) fragmentLargeElevatorBinding?.root
        else fragmentLargeElevatorBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler()
        // after the timeout, report the picked floor and close
        myRunnable = Runnable {
            // If the binding is gone, position falls back to 0. getOrNull skips the listener when
            // position is outside the list, for example when the list is empty.
            val position = fragmentLargeElevatorBinding?.mvpCurrentFloor?.value ?: 0
            floorNameList?.getOrNull(position)?.let { floorName ->
                selectedFloorListener?.onSetValue(floorName, position)
            }
            dismiss()
        }
        fragmentLargeElevatorBinding?.tvHeading?.text = headerName
        // The local copy lets the formatter lambda capture a non-null list.
        val floorNameList = this.floorNameList
        if (floorNameList != null) {
            fragmentLargeElevatorBinding?.mvpCurrentFloor?.setMinValue(0)
            // Picker indexes match list indexes, so five floors give 0..4.
            fragmentLargeElevatorBinding?.mvpCurrentFloor?.setMaxValue(floorNameList.size - 1)
            fragmentLargeElevatorBinding?.mvpCurrentFloor?.setFormatter { index ->
                floorNameList[index]
            }
        }

        screenTimer()

        fragmentLargeElevatorBinding?.ivClose?.setOnClickListener {
            dismiss()
        }

        // Returning false leaves the touch unconsumed, so child views still get it.
        fragmentLargeElevatorBinding?.mainLayout?.setOnTouchListener { _, _ ->
            screenTimer()
            false
        }

        // on floor name change picker
        fragmentLargeElevatorBinding?.mvpCurrentFloor?.setOnScrollListener { _, _ ->
            screenTimer()
        }
    }

    /**
     * handle screen timer
     */
    fun screenTimer() {
        /* restart the timer */
        val myRunnable = this.myRunnable
        // myRunnable is null until onViewCreated runs, so earlier calls do nothing.
        if (myRunnable != null) {
            handler?.removeCallbacks(myRunnable)
            // Removing the callback before posting means only one countdown is ever pending, and
            // each call pushes it back by a full 1500 ms.
            handler?.postDelayed(myRunnable, 1500L)
        }
    }

    /**
     * set listener
     */
    fun setListener(
            headerName: String?,
            floorNameList: java.util.ArrayList<String>,
            selectedFloorListener: SelectedFloorListener
    ) {
        // This must be called before the view is created, because onViewCreated reads these fields
        // only once.
        this.selectedFloorListener = selectedFloorListener
        this.floorNameList = floorNameList
        this.headerName = headerName
    }

    /**
     * interface
     */
    interface SelectedFloorListener {
        /**
         * The index is the picker position, which is also the position in the floor list.
         */
        fun onSetValue(string: String, index: Int)
    }

}
