/*
 * Shows the Salto SVN doors in a list and sends a door-open request when a row is slid. The door
 * list arrives through LiveData on a view model taken from the host activity. It is copied into a
 * list the adapter holds, and the adapter is told to redraw. An open response that asks for
 * registration resets the user and posts a state change back through the same view model.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.gone
import com.garlero.riseliving.databinding.FragmentSaltoSvnDoorListBinding
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper
import com.garlero.riseliving.ui.resident.automation.saltoSvn.interfaces.DoorSlideListener
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoor
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class SaltoSvnDoorFragment : BaseFragmentWithScrollRecyclerView() {
    private var binding: FragmentSaltoSvnDoorListBinding? = null
    /**
     * Taken from the activity's ViewModelProvider in onCreateView, so it is the instance other
     * screens of that activity share; stays null if no activity is attached.
     */
    var saltoSvnViewModel: SaltoSvnViewModel? = null
    /**
     * The adapter is given this same list object, so it is changed in place with clear and addAll
     * rather than replaced.
     */
    private val saltoSvnDoorList: ArrayList<SaltoSvnDoor> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.let {
            saltoSvnViewModel = ViewModelProvider(it).get(SaltoSvnViewModel::class.java)
        }
        binding = FragmentSaltoSvnDoorListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zeroing remove, add and move animations makes full refreshes from notifyDataSetChanged
        // redraw rows at once.
        binding?.rvData?.itemAnimator?.setRemoveDuration(0)
        binding?.rvData?.itemAnimator?.addDuration = 0
        binding?.rvData?.itemAnimator?.moveDuration = 0
        onContentLoadStart()
    }

    override fun getDataListSize(): Int {
        return saltoSvnDoorList.size
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    override fun initAdapter() {
        context?.let { context ->
            setRecyclerViewAdapter(
                SaltoSvnDoorAdapter(
                    context,
                    dataManager,
                    saltoSvnDoorList,
                    object : DoorSlideListener {
                        override  fun onDoorSlide(saltoSvnDoor: SaltoSvnDoor) {
                            // Each slide gets a fresh open-door LiveData from the view model and
                            // observes it for the view's lifecycle; any response message is shown.
                            saltoSvnViewModel?.observeOnSaltoSvnOpenDoor(saltoSvnDoor.guid)?.observe(
                                viewLifecycleOwner
                            ) { response ->
                                displayError(response?.msg)
                                // This action means the user must register again: the stored flag
                                // is cleared, the Salto process is stopped and REGISTER_REQUIRED
                                // is posted to the shared state LiveData.
                                if (response?.action == "salto_svn_user_register") {
                                    dataManager.isSaltoSvnUser = false
                                    SaltoSvnHelper.getInstance(context).stopSaltoProcess()
                                    saltoSvnViewModel?.mutableSaltoStateLiveData?.postValue("REGISTER_REQUIRED")
                                }
                            }
                        }
                    })
            )
        }
    }

    override fun getListData(skip: Int) {
        saltoSvnViewModel?.observeOnSaltoSvnDoorList()?.observe(viewLifecycleOwner) { doorList ->
            setDoorList(doorList)
        }
    }

    fun setDoorList(doorList: ArrayList<SaltoSvnDoor>?) {
        // A null or empty list only hides the background; the rows already held stay in the list.
        if (doorList.isNullOrEmpty()) {
            binding?.clBackground?.gone()
        } else {
            binding?.clBackground?.visible()
            saltoSvnDoorList.clear()
            saltoSvnDoorList.addAll(doorList)
            recyclerViewAdapter?.notifyDataSetChanged()
        }
    }

    fun updateDoorList() {
        recyclerViewAdapter?.notifyDataSetChanged()
    }


    override fun isLoadMoreInProgress(): Boolean = true

    companion object {
        fun newInstance(): SaltoSvnDoorFragment {
            return SaltoSvnDoorFragment()
        }
    }
}
