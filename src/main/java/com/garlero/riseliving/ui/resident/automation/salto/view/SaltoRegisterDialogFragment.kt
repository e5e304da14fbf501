/*
 * Dialog that registers the user with Salto. It prefills the email field from dataManager and
 * sends the trimmed entry through the activity-scoped SaltoViewModel on each Register tap.
 * RegisterResponseObserver then hides progress and stores the outcome. Destroying the dialog hides
 * progress and cancels the pending request.
 */
package com.garlero.riseliving.ui.resident.automation.salto.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.databinding.SaltoRegisterLayoutBinding
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoCreateUserRequest
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.resident.automation.salto.viewModel.SaltoViewModel

class SaltoRegisterDialogFragment : BaseDialogFragment() {

    var binding: SaltoRegisterLayoutBinding? = null
    var saltoViewModel: SaltoViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SaltoRegisterLayoutBinding.inflate(inflater,container,false)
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
            saltoViewModel = ViewModelProvider(it).get(SaltoViewModel::class.java)
        }
        // This only prefills the field; the user may edit it before registering.
        val email = dataManager.userEmail
        if(email != null)
            binding?.etEmail?.setText(email)
        binding?.btnRegister?.setOnClickListener {
            // Leading and trailing spaces around the typed email are removed before sending; an
            // empty field is sent as an empty string.
            val request = SaltoCreateUserRequest().apply { userEmail = binding?.etEmail?.text?.toString()?.trim() }
            showProgress()
            // The same request object goes to the observer, so the email it stores is exactly the
            // one sent.
            saltoViewModel?.registerUserOnSalto(request)?.observe(this, RegisterResponseObserver(this, requireContext(), request))
        }
        binding?.ivCancel?.setOnClickListener {
            dismiss()
        }
    }

}
