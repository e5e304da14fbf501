/*
 * Runs the Dallanex registration PIN dialog. When the view is created, it either resumes a
 * countdown from the view model's remaining validity or asks the fragment-scoped view model to
 * generate a PIN. Two LiveData observers drive the screen: a generation result restarts the
 * countdown or shows the resend link, and a registration result dismisses the dialog on success.
 * Completing the OTP field starts registration, and resend asks for a new PIN. Whenever timer
 * changes, countDownTimer must be rebuilt. On destroy, the activity-scoped model may be notified
 * and the countdown is cancelled.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentDallanexPinVerificationBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.common.otpLayout.OTPListener
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.setVisible
import timber.log.Timber

class DallanexPinVerifyFragment : BaseDialogFragment() {

    /**
     * This fragment-scoped instance makes the generate and register calls and owns the observed
     * LiveData.
     */
    private val dallanexViewModel: DallanexViewModel by viewModels()
    /**
     * This is the same view model type, scoped to the activity, and it is used only to report that
     * the PIN screen closed.
     */
    private val dallanexSharedViewModel: DallanexViewModel by activityViewModels()
    private var binding: FragmentDallanexPinVerificationBinding? = null
    /**
     * This is the countdown length in milliseconds; 900000 ms is fifteen minutes. The timer object
     * copies this value only when it is created.
     */
    private var timer = 900000L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This runs before the observers attach in onViewCreated, so they start from whatever
        // state the reset leaves.
        dallanexViewModel.resetPinMutableData()

        binding = FragmentDallanexPinVerificationBinding.inflate(inflater, container, false)

        context ?: return binding?.root
        return binding?.root
    }

    override fun onDestroy() {
        // The activity-scoped model is told about the close only while the activity lives on and
        // the user is still not registered on Dallanex.
        if (activity?.isFinishing == false && !dataManager.isUserRegisteredOnDallanex) {
            dallanexSharedViewModel.onPinScreenClosed()
        }
        super.onDestroy()
        hideDialog()
        // Cancelling stops any pending onTick and onFinish callbacks, so onFinish cannot later
        // clear the stored generation time after the dialog is gone.
        countDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
            Set Email in otp dialog
        */
        binding?.tvEmailHeader?.text =
            context?.resources?.getString(R.string.dallanex_enter_otp)?.let {
                String.format(
                    it,
                    dataManager.getUserEmail()
                )
            }

        dallanexViewModel.dallanexPinGenerateLiveData.observe(viewLifecycleOwner,
            Observer { result ->
                Timber.d("DallanexPinVerifyFragment - observeOnDallanexPinGeneration - result: $result")
                when (result) {
                    is Result.Loading -> {
                        showProgress(
                            Utils.getStringWithEllipsize(
                                context,
                                R.string.dallanex_creating_otp
                            )
                        )
                    }

                    is Result.Success -> {
                        hideProgress()
                        displayError(result.data)
                        binding?.otpView?.requestFocusOTP()
                        binding?.tvPinValidityInformation?.setVisible(true)
                        binding?.tvResendCode?.setVisible(false)
                        // The running countdown is cancelled first so two timers never write to
                        // the same label. timer goes back to the full 900000 ms before the rebuild
                        // because the constructor reads it.
                        countDownTimer.cancel()
                        timer = 900000L
                        countDownTimer = createCountDownTimer()
                        countDownTimer.start()
                    }

                    is Result.Failure -> {
                        hideProgress()
                        displayError(result.exception.message)
                        binding?.tvPinValidityInformation?.setVisible(false)
                        binding?.tvResendCode?.setVisible(true)
                    }
                }
            })

        // A successful registration closes the dialog. A failure leaves the dialog open with the
        // error shown, so the user can re-enter the code.
        dallanexViewModel.dallanexRegisterWithPinLiveData.observe(viewLifecycleOwner,
            Observer { result ->
                Timber.d("DallanexPinVerifyFragment - observeOnDallanexRegistrationWithPin - result: $result")
                when (result) {
                    is Result.Loading -> {
                        showProgress(
                            Utils.getStringWithEllipsize(
                                context,
                                R.string.dallanex_registering_user
                            )
                        )
                    }

                    is Result.Success -> {
                        hideProgress()
                        dismiss()
                    }

                    is Result.Failure -> {
                        hideProgress()
                        displayError(result.exception.message)
                    }
                }
            })

        Timber.d("DallanexPinVerifyFragment - onViewCreated - dataManager.dallanexOtpGeneratedTime: ${dataManager.getDallanexOtpGeneratedTime()}")

        // The dialog resumes only when a generation time is stored and the remaining validity is
        // positive. For example, an otpValidTime of 300000 gives a five-minute countdown with
        // resend hidden. Otherwise a new PIN is requested, and its Success branch starts the full
        // countdown.
        if (!dataManager.dallanexOtpGeneratedTime.isNullOrEmpty() && dallanexViewModel.otpValidTime > 0) {
            // The countdown is rebuilt here so it uses the remaining validity instead of the
            // 900000 ms default.
            timer = dallanexViewModel.otpValidTime
            countDownTimer = createCountDownTimer()
            Timber.d("DallanexPinVerifyFragment - onViewCreated - final timer: $timer")
            binding?.otpView?.requestFocusOTP()
            binding?.tvPinValidityInformation?.setVisible(true)
            binding?.tvResendCode?.setVisible(false)
            countDownTimer.start()
        } else {
            dallanexViewModel.generatePinCodeForRegistration()
        }

        binding?.ivCancel?.setOnClickListener {
            dismiss()
        }

        binding?.otpView?.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
            }

            // The full code goes to the fragment-scoped model, and the outcome arrives through the
            // registration observer.
            override fun onOTPComplete(otp: String) {
                dallanexViewModel.registerUserWithOtp(otp)
            }
        })

        binding?.tvResendCode?.setOnClickListener {
            dallanexViewModel.generatePinCodeForRegistration()
        }
    }

    /**
     * Built from `timer` when assigned, so its duration is fixed then; a later change to
     * `timer` needs a newly created instance.
     */
    private var countDownTimer: CountDownTimer = createCountDownTimer()

    /**
     * The timer counts down from the current timer value and ticks every 1000 ms. Every creation
     * site assigns the result to countDownTimer and starts it only after any older instance is
     * dropped or cancelled.
     */
    private fun createCountDownTimer(): CountDownTimer =
        object : CountDownTimer(timer, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick writes the remaining time, formatted by TimeUtil, into the validity
                // label. If the context is gone, the label gets the text "null" from toString on
                // the null result.
                binding?.tvPinValidityInformation?.text = context?.resources?.getString(
                    R.string.dallanex_resend_code_timer_information
                )?.let { String.format(it, TimeUtil.getCountDownTime(millisUntilFinished)) }.toString()
            }

            override fun onFinish() {
                // This clears the stored generation time that the resume check in onViewCreated
                // tests, and it swaps the validity text for the resend link.
                dataManager.dallanexOtpGeneratedTime = null
                binding?.tvPinValidityInformation?.setVisible(false)
                binding?.tvResendCode?.setVisible(true)
            }
        }
}
