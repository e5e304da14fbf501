/*
 * Dialog that drives Salto login through the activity-scoped SaltoViewModel. On view creation it
 * announces itself through observeOnLoginDialog and wires the login and resend buttons to
 * view-model calls whose results go to MkeyDataObserver and LoginMessageObserver. Each call shows
 * progress first, and the observer hides it. Destroying the dialog hides progress and cancels any
 * pending request.
 */
package com.garlero.riseliving.ui.resident.automation.salto.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.SaltoLoginLayoutBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoLoginRequest
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.resident.automation.salto.viewModel.SaltoViewModel

class SaltoLoginDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView and read by MkeyDataObserver to show errors on passwordWrapper.
     */
    var binding: SaltoLoginLayoutBinding? = null
    var saltoViewModel: SaltoViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SaltoLoginLayoutBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        hideDialog()
        saltoViewModel?.cancelRequest()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Scoped to the activity, not the fragment, so the view model and its LiveData outlive
            // this dialog.
            saltoViewModel = ViewModelProvider(it).get(SaltoViewModel::class.java)
        }
        saltoViewModel?.observeOnLoginDialog()?.postValue(true)
        val emailId = dataManager.getSaltoUserEmailId()
        if (emailId != null) {
            binding?.etEmail?.hint = "${resources.getString(R.string.common_email)} : $emailId"
        }
        binding?.btnLogin?.setOnClickListener {
            // The request carries the stored endpoint ID and the SDK public key from SaltoHelper;
            // no text from the layout is read here.
            val request = SaltoLoginRequest().apply {
                endpointId = dataManager.getEndPointID()
                saltoSDKPublicKey = SaltoHelper.getInstance(requireContext()).getSaltoPublicKey()
            }
            showProgress()
            saltoViewModel?.loginAndGetMkeyData(request)?.observe(this, MkeyDataObserver(this, requireContext()))
        }
        binding?.tvResend?.setOnClickListener {
            showProgress()
            saltoViewModel?.resendVerificationLink()?.observe(this, LoginMessageObserver(this, requireContext()))
        }
        binding?.ivCancel?.setOnClickListener {
            dismiss()
        }
        // When the register step flagged the email as existing (see RegisterResponseObserver), the
        // resend-verification row is hidden.
        if (dataManager.isSaltoEmailExist) {
            binding?.llResendVerification?.gone()
        }
    }
}
