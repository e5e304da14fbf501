/*
 * Wires the class detail screen to MindbodyClassDetailViewModel. On view creation, the class from
 * the shared list model is passed to the detail model, a detail request starts, and every emitted
 * UI state is drawn by render while the view lives. render alone sets texts, button visibility,
 * the loading state and dialogs. Booking and cancelling are sent only with a connection. On view
 * destruction, a result goes to the parent only when the detail model marks the row as changed.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMindbodyClassDetailBinding
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassDetailUIState
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListViewModel
import com.garlero.riseliving.utils.BaseUtil
import kotlinx.coroutines.launch

/**
 * One Mindbody class: its details and the register, book, pay and cancel actions that apply to
 * the user. The class and its row come from the class list's activity-scoped view model; when the
 * class was booked or cancelled here, the row is refreshed through the "ITEM_INDEX" result.
 */
class MindbodyClassDetailFragment : BaseFragment() {

    /**
     * Set in onCreateView; any use before that throws.
     */
    lateinit var binding: FragmentMindbodyClassDetailBinding
    val viewModel: MindbodyClassDetailViewModel by viewModels()
    /**
     * Scoped to the activity, so this screen reads the same mindbodyClasses and index that the
     * class list holds.
     */
    private val sharedViewModel: MindbodyClassesListViewModel by activityViewModels()

    companion object {
        fun newInstance(bundle: Bundle?): MindbodyClassDetailFragment {
            return MindbodyClassDetailFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMindbodyClassDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        binding.btnRegister.setOnClickListener { viewModel.registerUser() }
        binding.btnBookClass.setOnClickListener {
            // Offline, the tap only shows a dialog and no request is sent.
            if (BaseUtil.checkConnection(context)) viewModel.bookClass()
            else showDialog(getString(R.string.common_enable_internet))
        }
        binding.btnCancelClass.setOnClickListener {
            if (BaseUtil.checkConnection(context)) viewModel.cancelClass()
            else showDialog(getString(R.string.common_enable_internet))
        }
        binding.btnPayForClass.setOnClickListener {
            // The payment URL may be null; it is passed on as is.
            WebViewHelper.openWebUrl(context, dbHelper.validateSettingPropertyData?.mindbodyPropertySettings?.paymentURL)
        }
        // The class already held by the list is handed over before the detail request starts.
        viewModel.displayMindbodyClassDetail(sharedViewModel.mindbodyClasses)
        viewModel.getClassDetail()
        // Collection is cancelled with the view lifecycle, so no state is drawn after
        // onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mindbodyClassesDetailEvent.collect { render(it) }
        }
    }

    private fun render(state: MindbodyClassDetailUIState) {
        binding.tvClassName.text = state.className
        binding.tvClassTimings.text = state.classTimings
        binding.tvClassLocation.text = state.classLocation
        binding.tvClassInstructor.text = state.classInstructor
        binding.tvAvailableSpots.text = state.availableSpots
        binding.tvClassDescription.text = state.classDescription
        // A null or empty URL leaves the image view as it was.
        state.imageUrl?.takeIf { it.isNotEmpty() }?.let { Glide.with(this).load(it).into(binding.ivClassImage) }
        binding.btnRegister.setVisible(state.showRegisterMindbodyButton)
        binding.btnBookClass.setVisible(state.showBookClass)
        binding.btnPayForClass.setVisible(state.showPayForClass)
        binding.btnCancelClass.setVisible(state.showCancelClass)
        binding.tvPaymentRequired.setVisible(state.showPaymentRequiredLabel)
        binding.tvNoSpotsAvailable.setVisible(state.showNoSpotsAvailable)
        // Either loading flag shows the bar; the message shows only while loading and when it has
        // a resource id.
        val loading = state.showProgressBar || state.shouldShowUserRegisterLoading
        binding.progressBar.setVisible(loading)
        binding.tvProgressMessage.setVisible(loading && state.progressBarMessageId != null)
        state.progressBarMessageId?.let { binding.tvProgressMessage.setText(it) }
        // A message is shown once, under its title when there is one.
        if (!state.message.isNullOrEmpty()) {
            // Without a title id, the common alert title is used.
            val title = state.titleId?.let { getString(it) } ?: getString(R.string.common_alert)
            showDialogAlert(state.message, title)
            // Without clearing, the next state that still carries this message would open the
            // dialog again.
            viewModel.clearErrorMessage()
        }
    }

    override fun onDestroyView() {
        // The list row of this class is redrawn when its booking changed here.
        if (viewModel.updateListItem) {
            // Sent before super.onDestroyView. A null class reports enrolled as false.
            parentFragmentManager.setFragmentResult(
                "ITEM_INDEX",
                bundleOf("index" to sharedViewModel.index, "enrolled" to (viewModel.mindBodyClasses?.isEnrolled == true))
            )
        }
        super.onDestroyView()
    }
}
