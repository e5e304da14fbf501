/*
 * Draws each MindbodyInformationUIState from the view model: the HTML information text, the heat
 * map button, the heat map panel with its web view, and an error label. Clicks only forward to the
 * view model, and every visibility comes from the state, so the view model decides what is shown.
 * Tapping the error label asks for the information again.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garlero.riseliving.databinding.FragmentMindbodyInformationBinding
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.model.MindbodyInformationUIState
import kotlinx.coroutines.launch

/**
 * The Mindbody information tab: the property's information text and, behind a button, its heat
 * map page.
 */
class MindbodyInformationFragment : BaseFragment() {

    /**
     * Set in onCreateView; any use before that throws.
     */
    lateinit var binding: FragmentMindbodyInformationBinding
    val viewModel: MindbodyInformationViewModel by viewModels()

    companion object {
        fun newInstance(): MindbodyInformationFragment {
            return MindbodyInformationFragment().apply {
                // An empty bundle; this screen reads no arguments.
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMindbodyInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnHeatMap.setOnClickListener { viewModel.openHeatMapView() }
        binding.ivCloseHeatMap.setOnClickListener { viewModel.closeHeatMapView() }
        binding.tvError.setOnClickListener { viewModel.fetchMindbodyInformation() }
        // Collection stops with the view lifecycle, so render never runs without a view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mindbodyInformationEvent.collect { render(it) }
        }
    }

    private fun render(state: MindbodyInformationUIState) {
        // A null text renders as empty; HTML tags are turned into styled text in compact mode.
        binding.tvInformation.text =
            HtmlCompat.fromHtml(state.mindbodyInformationText ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.tvInformation.setVisible(state.isInformationVisible)
        binding.btnHeatMap.setVisible(state.isHeatMapButtonVisible)
        binding.clHeatMap.setVisible(state.isHeatMapVisible)
        // The page is loaded only while the heat map is open, and only once for its address.
        val url = state.heatMapUrl
        // Comparing with the web view's current URL keeps a repeat state with the same address
        // from reloading the page.
        if (state.isHeatMapEnabled && url != null && binding.wvHeatMap.url != url) {
            binding.wvHeatMap.loadUrl(url)
        }
        binding.tvError.setVisible(state.isErrorVisible)
    }
}
