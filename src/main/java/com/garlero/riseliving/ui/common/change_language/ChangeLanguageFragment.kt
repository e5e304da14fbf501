/*
 * Lists the supported languages with the current app language ticked, and offers a back arrow.
 * onCreateView inflates the binding. onViewCreated then builds the list and passes it to
 * ChangeLanguageRVAdapter with this fragment's view model, the shared view model and dataManager.
 * It also observes changeLanguageEvent through a ScreenResultObserver tied to this fragment.
 */
package com.garlero.riseliving.ui.common.change_language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.callbacks.ScreenResultObserver
import com.garlero.riseliving.databinding.FragmentChangeLanguageBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.shared.SharedViewModel
import com.garlero.riseliving.utils.LocaleHelper

class ChangeLanguageFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentChangeLanguageBinding
    val viewModel: ChangeLanguageViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance,
     * unlike viewModel, which belongs to this fragment.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.ivBack.id -> {
                activity?.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangeLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val masterDataEngLanguageList = LocaleHelper.getSupportedLanguages(dataManager)
        for (master in masterDataEngLanguageList) {
            // This is an exact string match with the app locale's language code. A code of en
            // ticks an entry abbreviated en but not one abbreviated en-US, and every matching
            // entry gets flagged.
            if (master.languageAbbreviation == LocaleHelper.getAppLocale().language) {
                master.isSelected = true
            }
        }
        //adapter
        binding.rvChangeLanguage.adapter = ChangeLanguageRVAdapter(
            masterDataEngLanguageList,
            viewModel,
            sharedViewModel,
            dataManager
        )

        //add listener on view
        binding.ivBack.setOnClickListener(this)

        //observe view model event handler
        viewModel.changeLanguageEvent.observe(
            viewLifecycleOwner, ScreenResultObserver(this, 1)
        )
    }

    companion object {
        fun newInstance(args: Bundle) = ChangeLanguageFragment().apply {
            arguments = args
        }
    }
}
