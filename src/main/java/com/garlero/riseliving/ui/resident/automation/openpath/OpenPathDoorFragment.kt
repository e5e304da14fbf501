/*
 * Shows the OpenPath doors in a list fed by the activity-scoped OpenPathViewModel. onViewCreated
 * sets the heading and starts content loading in the base class. getListData attaches a single
 * observer to the view model's door list, and each emission goes to setDoorList, which copies the
 * doors into the list the adapter holds, publishes the count and refreshes the rows.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvevik.mobileaccesscore.OpenpathItem
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentOpenpathdoorListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.openpath.viewmodels.OpenPathViewModel
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class OpenPathDoorFragment : BaseFragmentWithScrollRecyclerView() {

    private var binding: FragmentOpenpathdoorListBinding? = null
    var openPathViewModel: OpenPathViewModel? = null
    var openPathItemList: ArrayList<OpenpathItem> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.let {
            // Scoped to the activity, so this fragment shares the door list and the count with the
            // activity's other users of OpenPathViewModel.
            openPathViewModel = ViewModelProvider(it)[OpenPathViewModel::class.java]
        }
        binding = FragmentOpenpathdoorListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Zero durations make item changes appear at once instead of animating.
            rvData.itemAnimator?.removeDuration = 0
            rvData.itemAnimator?.addDuration = 0
            rvData.itemAnimator?.moveDuration = 0
        }
        // select_door is a format string; its placeholder is filled with access_door, lowercased
        // in the app's locale.
        context?.resources?.getString(R.string.select_door)?.let { it1 ->
            binding?.tvHeading?.text = String.format(
                it1,
                context?.resources?.getString(R.string.access_door)
                    ?.lowercase(LocaleHelper.getLocale())
            )
        }
        onContentLoadStart()
    }

    override fun initAdapter() {
        context?.let {
            // The adapter keeps this exact ArrayList instance, so setDoorList must change it in
            // place with clear and addAll; reassigning the field would leave the adapter showing
            // the old list.
            openPathItemList = ArrayList()
            setRecyclerViewAdapter(
                OpenPathDoorAdapter(it, openPathItemList)
            )
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    override fun getDataListSize(): Int {
        return openPathItemList.size
    }

    override fun isLoadMoreInProgress(): Boolean {
        return true
    }

    override fun getListData(page: Int) {
        // Existing observers for this view lifecycle are removed first, so repeated calls leave
        // exactly one observer and each emission is handled once.
        openPathViewModel?.observeOnOpenPathDoorList()?.let { observeData ->
            observeData.removeObservers(viewLifecycleOwner)
            observeData.observe(viewLifecycleOwner) { setDoorList(it) }
        }
    }

    override fun isContentLoadAlwaysNeeded(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): OpenPathDoorFragment {
            return OpenPathDoorFragment()
        }
    }

    fun setDoorList(openPathItems: ArrayList<OpenpathItem>?) {
        // A null or empty list only hides the background; the previous doors stay in
        // openPathItemList and no count is posted.
        if (!openPathItems.isNullOrEmpty()) {
            binding?.clBackground?.visible()
            openPathItemList.clear()
            openPathItemList.addAll(openPathItems)
            // postValue publishes the new door count to the shared view model, and it is delivered
            // on the main thread.
            openPathViewModel?.mutableOpenPath?.postValue(openPathItemList.size)
            getRecyclerViewAdapter()?.notifyDataSetChanged()
        } else {
            binding?.clBackground?.gone()
        }
    }

     fun updateDoorList() {
        // Redraws every row from the current list without changing its contents.
        getRecyclerViewAdapter()?.notifyDataSetChanged()
    }
}
