/*
 * Shows a week of Mindbody classes in a scrolling list, with previous and next buttons that move
 * between weeks. It reads one stored Mindbody configuration object to decide the list's bottom
 * padding. It then collects the fragment view model's UI state to drive the shimmer, the buttons,
 * the date text, errors, the empty message and adapter refreshes. Tapping a class hands its list
 * and index to an activity-scoped view model and opens the detail screen. A fragment result from
 * the parent fragment later updates that one row's enrollment.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMindbodyClassesListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation.MindbodyClassDetailFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateMode
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassesListUIState
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.utils.MindbodyClassesListAdapter
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationData
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import kotlinx.coroutines.launch
import org.jetbrains.anko.setBottomPadding
import timber.log.Timber

class MindbodyClassesListFragment : BaseFragmentWithScrollRecyclerView() {

    lateinit var binding: FragmentMindbodyClassesListBinding
    val viewModel: MindbodyClassesListViewModel by viewModels()
    /**
     * Same class as viewModel but scoped to the activity, so it is a separate instance that other
     * fragments of that activity can reach.
     */
    private val sharedViewModel: MindbodyClassesListViewModel by activityViewModels()

    companion object {
        fun newInstance(): MindbodyClassesListFragment {
            return MindbodyClassesListFragment().apply {
                // Arguments are an empty bundle, so the fragment reads no launch options.
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMindbodyClassesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // copyFromRealm returns a detached copy, so its fields stay readable apart from the Realm
        // instance; findFirst gives null when nothing is stored, and any exception is logged and
        // also yields null.
        val  mindbodyConfigurationData: MindbodyConfigurationData? = try {
            dbHelper.mRealm.where(MindbodyConfigurationData::class.java)
              .findFirst()?.let {
                  dbHelper.mRealm
                    .copyFromRealm(it)
              }
        } catch (ex: Exception) {
            Timber.d("getObjectByClass Exception ${ex.message}")
            null
        }
        val hasHeatMapText = !mindbodyConfigurationData?.heatMapText.isNullOrEmpty()
        val hasInfoText = !mindbodyConfigurationData?.mindbodyInformationText.isNullOrEmpty()
        // Padding drops to zero only when both texts are null or empty; a null configuration
        // counts as having neither.
        if (!hasHeatMapText && !hasInfoText) {
            binding.veilRecyclerView.setBottomPadding(binding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_0dp))
        }
        binding.clPrevious.setOnClickListener {
            viewModel.fetchWeekClassList(DateMode.PREVIOUS)
        }

        binding.clNext.setOnClickListener {
            viewModel.fetchWeekClassList(DateMode.NEXT)
        }


        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mindbodyClassesListEvent.collect {
                // Each emission is cast to MindbodyClassesListUIState, so any other type emitted
                // here would throw.
                val mindbodyClassesListUIState = it as MindbodyClassesListUIState

                if (mindbodyClassesListUIState.isLoading) {
                    showVeilShimmer()
                } else {
                    // Reads the flow's current value rather than the collected item; a non-empty
                    // list triggers a full redraw before the load is marked finished.
                    if (((viewModel.mindbodyClassesListEvent.value) as MindbodyClassesListUIState).classesList.isNotEmpty()) {
                        recyclerViewAdapter?.notifyDataSetChanged()
                    }
                    onContentLoadEnd()
                }

                // A null flag counts as not disabled, so the button stays fully opaque and
                // clickable.
                if (mindbodyClassesListUIState.disablePreviousButton == true) {
                    binding.clPrevious.alpha = 0.5F
                    binding.clPrevious.isClickable = false
                } else {
                    binding.clPrevious.alpha = 1.0F
                    binding.clPrevious.isClickable = true
                }
                mindbodyClassesListUIState.classesBetweenDates?.let { classesBetweenDates ->
                    binding.tvWeekDates.text=classesBetweenDates.dateText
                }
                // Only a non-empty message is shown, and its action calls onContentLoadStart to
                // load again.
                mindbodyClassesListUIState.errorMessage?.takeIf { it.isNotEmpty()
                }?.let {
                    displayErrorWithActionListener(
                        it
                    ) {
                        onContentLoadStart()
                    }
                }


                // The empty message and the list are toggled together, so exactly one of them is
                // visible.
                if (mindbodyClassesListUIState.showEmptyListMessage) {
                    binding.tvNoResults.visible()
                    binding.veilRecyclerView.gone()
                } else {
                    binding.tvNoResults.gone()
                    binding.veilRecyclerView.visible()
                }

                if (mindbodyClassesListUIState.shouldNotifyList) {
                    recyclerViewAdapter?.notifyDataSetChanged()
                }
            }

        }
        // A true event restarts loading; false is ignored. The shared instance below is watched in
        // the same way.
        viewModel.updateIconAndClassListEvent.observe(viewLifecycleOwner) { updateIconAndClassListEvent ->
            if (updateIconAndClassListEvent) {
                onContentLoadStart()
            }

        }
        sharedViewModel.updateIconAndClassListEvent.observe(viewLifecycleOwner) { updateClassList ->
            if (updateClassList) {
                onContentLoadStart()
            }
        }
        // The event holds a flag, the class list and the tapped index; nothing happens unless the
        // flag is true.
        viewModel.launchClassDetailEvent.observe(viewLifecycleOwner) { updateNavigator ->
            if(updateNavigator.first) {
                val bundle = bundleOf(
                    "toolbarType" to "toolbarWithBackIcon",
                    "isDefaultToolbarVisible" to false
                )
                bundle.putBoolean("isVisibleBottomTabs", false)
                // List and index go to the activity-scoped instance so they survive after this
                // fragment is left.
                sharedViewModel.mindbodyClasses = updateNavigator.second
                sharedViewModel.index = updateNavigator.third
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.getActiveMenu(), MindbodyClassDetailFragment.newInstance(bundle)
                )
            }
        }
        // The listener is on the parent fragment. Missing keys read as index 0 and not enrolled,
        // and only that row is redrawn.
        parentFragment?.setFragmentResultListener("ITEM_INDEX") { _, result ->
            val selectedIndex = result.getInt("index")
            val isEnroll = result.getBoolean("enrolled")
            viewModel.updateListItem(selectedIndex, isEnroll, sharedViewModel.mindbodyClasses)
            recyclerViewAdapter?.notifyItemChanged(selectedIndex)
        }

    }

    override fun getLayoutManager(): WrapContentLinearLayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun getDataListSize(): Int {
        // Size comes from the list in the current state value.
        return ((viewModel.mindbodyClassesListEvent.value) as MindbodyClassesListUIState).classesList.size
    }

    /**
     * currentPage is ignored, and each call fetches through getClassesList.
     */
    override fun getListData(currentPage: Int) {
        viewModel.getClassesList()
    }

    override fun initAdapter() {
        // The adapter receives the list held by the state at this moment; later notify calls pass
        // it no new list.
        recyclerViewAdapter =
            MindbodyClassesListAdapter(((viewModel.mindbodyClassesListEvent.value) as MindbodyClassesListUIState).classesList)
    }

    override fun isLoadMoreInProgress(): Boolean {
        // Always reports true, whatever the real load state.
        return true
    }
}
