/*
 * Fills the LifeStart information page from the property settings that dbHelper reads once the
 * view exists. The binding exists only between onCreateView and onDestroyView, so every access
 * goes through a null-safe call.
 */
package com.garlero.riseliving.ui.resident.concierge.lifeStart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlero.riseliving.databinding.FragmentInformationBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.packages.PackageFragmentClickListener
import com.garlero.riseliving.utils.ViewUtil

/**
 * The LifeStart information page: the property's heat-map text (closable) above its information
 * text, both HTML from the property settings.
 */
class InformationFragment : BaseFragment() {

    /**
     * Null outside the view's lifetime; onDestroyView clears it so the fragment does not hold on
     * to the old view tree.
     */
    var binding: FragmentInformationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInformationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val setting = dbHelper.validateSettingPropertyData
        val heatMap = setting?.lifeStartHeatMap
        // Null and empty both hide the whole heat-map block, so no empty box is shown.
        if (heatMap.isNullOrEmpty()) {
            binding?.layoutHeatMap?.gone()
        } else {
            ViewUtil.loadHtmlData(binding?.tvHeatMap, heatMap)
        }
        // The information text is passed even when it is null, and ViewUtil receives that null as
        // is.
        ViewUtil.loadHtmlData(binding?.tvInformation, setting?.lifeStartInformation)
        // Everything is read locally in one pass, so the spinner is hidden as soon as the texts
        // are set.
        binding?.progressBar?.gone()
        // Closing hides the heat map (PackageFragmentClickListener kind 6).
        binding?.ivCloseHeatMap?.setOnClickListener(PackageFragmentClickListener(this, 6))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun newInstance(): InformationFragment = InformationFragment()
    }
}
