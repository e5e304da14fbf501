/*
 * Lets the user sign one custom booking question on a signature pad, saves the signature as a PNG
 * file and stores its path as the answer. The question comes from the activity-scoped shared
 * reservation view model's list, picked by the "question_index" argument. After a file is written,
 * that list entry is replaced and the shared view model is told to move forward. The confirm
 * button, placeholder and clear label follow the pad's signing, clearing and restored state.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.graphics.Bitmap
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentReservationSignatureBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.signature.views.SignaturePad
import com.garlero.riseliving.utils.signature.views.SignaturePadViewModel
import com.garlero.riseliving.visible
import com.garlero.riseliving.utils.writeBytesToFile
import io.realm.RealmList
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID

class ReservationSignatureFragment : BaseFragment() {
    companion object { fun newInstance(args: Bundle) = ReservationSignatureFragment().apply { arguments = args } }
    private var binding: FragmentReservationSignatureBinding? = null
    private val reservationSharedViewModel by activityViewModels<ReservationSharedViewModel>()
    /**
     * Holds at most one question, the one chosen by "question_index", so index 0 here always means
     * that question.
     */
    var customBookingQuestions: RealmList<Question>? = null
    /**
     * The shared list itself; the answered question is written back into it at "question_index".
     */
    private var customBookingQuestionsMaster: RealmList<Question>? = null
    /**
     * Scoped to this fragment, unlike the shared view model, so the pad's state is kept for this
     * screen only.
     */
    private val signaturePadViewModel by viewModels<SignaturePadViewModel>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentReservationSignatureBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun initUi() {
        binding?.signaturePad?.setViewModel(signaturePadViewModel)
        customBookingQuestionsMaster = reservationSharedViewModel.customBookingQuestions
        customBookingQuestionsMaster?.let { questions ->
            customBookingQuestions = RealmList()
            // Bundle.getInt returns 0 when the key is absent, so a missing argument selects the
            // first question; an out-of-range index leaves the list empty.
            arguments?.getInt("question_index")?.let { index ->
                if (index >= 0 && index < questions.size) {
                    customBookingQuestions?.add(questions[index])
                }
            }
        }
        customBookingQuestions?.let {
            if (it.isNotEmpty()) {
                binding?.tvQuestion?.text = it[0]?.question
            }
        }
        // Reject posts to the shared view model instead of navigating directly.
        binding?.btnReject?.setOnClickListener { reservationSharedViewModel.previousButtonPressed.postValue(true) }
        binding?.btnConfirm?.setOnClickListener { getSignature() }
        binding?.tvQuestion?.movementMethod = ScrollingMovementMethod()
        binding?.signaturePad?.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                updateConfirmButton(true)
                binding?.tvPlaceHolder?.gone()
                binding?.tvClear?.visible()
            }

            override fun onSigned() {}

            override fun onClear() {
                // After clearing, confirm stays enabled only for an optional question; a null list
                // makes the comparison false, so confirm is disabled.
                updateConfirmButton(customBookingQuestions?.get(0)?.isRequired == false)
                binding?.tvClear?.invisible()
                binding?.tvPlaceHolder?.visible()
            }
        })

        binding?.tvClear?.setOnClickListener {
            binding?.signaturePad?.clear()
        }

        // "index" is a separate argument from "question_index"; when it is 0 or absent, reject is
        // disabled and dimmed.
        if (arguments?.getInt("index") == 0) {
            ViewUtil.setClickableButton(binding?.btnReject, false, false)
            context?.let { binding?.btnReject?.setTextColor(ContextCompat.getColor(it, R.color.slotButtonDisableText)) }
        } else {
            ViewUtil.setClickableButton(binding?.btnReject, true, false)
            context?.let { binding?.btnReject?.setTextColor(ContextCompat.getColor(it, R.color.dark_sky_blue)) }
        }
        // Initial state before any stroke: an optional question can be confirmed unsigned, a
        // required one cannot.
        updateConfirmButton(customBookingQuestions?.get(0)?.isRequired == false)
        binding?.tvClear?.invisible()
        // Observed with the view's lifecycle; when the pad reports a restored signature, the UI is
        // set as if signing had started.
        signaturePadViewModel.restoreState.observe(viewLifecycleOwner) { restoreState ->
            if (restoreState) {
                updateConfirmButton(true)
                binding?.tvPlaceHolder?.gone()
                binding?.tvClear?.visible()
            }
        }
    }

    /**
     * Changes both clickability and text colour, white when enabled and the disabled colour
     * otherwise.
     */
    fun updateConfirmButton(isEnabled: Boolean) {
        ViewUtil.setClickableButton(binding?.btnConfirm, isEnabled, false)
        context?.let {
            binding?.btnConfirm?.setTextColor(
                ContextCompat.getColor(
                    it,
                    if (isEnabled) R.color.white else R.color.slotButtonDisableText
                )
            )
        }
    }

    fun getSignature() {
        try {
            // If the pad gives no bitmap, nothing is saved and no error is shown.
            binding?.signaturePad?.signatureBitmap.let { bitmap ->
                var imageFile: File? = null
                bitmap?.let {
                    val stream = ByteArrayOutputStream()
                    // PNG is lossless, so the quality value of 50 has no effect on the output.
                    it.compress(Bitmap.CompressFormat.PNG, 50, stream)
                    val byteArray: ByteArray = stream.toByteArray()
                    // A random UUID name gives each confirmed signature its own file rather than
                    // overwriting an earlier one.
                    val filename = UUID.randomUUID().toString() + ".png"
                    // imageFile stays null when there is no context or the write yields nothing,
                    // which leads to the error dialog below.
                    context?.let { imageFile = writeBytesToFile(it, byteArray, "from_picker", filename) }
                    imageFile?.let { file ->
                        customBookingQuestions?.let {
                            if (it.isNotEmpty()) {
                                it[0]?.options?.let { options ->
                                    if (options.isNotEmpty()) {
                                        // The first option carries the answer as the file's
                                        // absolute path, flagged as a file.
                                        options[0]?.value = file.absolutePath
                                        options[0]?.isFile = true
                                        options[0] = options[0]
                                        customBookingQuestions?.get(0)?.options = options
                                        customBookingQuestions?.get(0)?.isAnswered = true
                                    }
                                    // Runs even when options is empty, so an unanswered question
                                    // is still written back; a missing argument writes to index 0.
                                    arguments?.let {
                                        customBookingQuestionsMaster?.set(
                                            it.getInt("question_index"),
                                            customBookingQuestions?.get(0)
                                        )
                                    }
                                }
                            }
                        }
                        // Moving forward happens only after a file exists, whether or not a
                        // question was updated.
                        reservationSharedViewModel.nextButtonPressed.postValue(true)
                    } ?: showDialogAlert(context?.resources?.getString(R.string.common_unexpected_error), "")
                }
            }
        } catch (exception: Exception) {
            // Failures are only printed; the user gets no message and stays on this screen.
            exception.printStackTrace()
        }
    }
}
