/*
 * Shows one custom booking question from the shared reservation view model as a single page of a
 * booking flow, and enables its confirm button only when a required answer is filled in. initUi
 * runs from onViewCreated. It copies the question chosen by the "question_index" argument into a
 * one-item list and binds it to a multi-type adapter whose binders call updateConfirmButton on
 * each change. It also wires the previous and next buttons to flags on the activity-scoped view
 * model. updateConfirmButton checks the shown items, sets the confirm button's enabled state and
 * text color, and writes the master list back to the view model.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCustomQuestionsBinding
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.resident.forms.questionsBinders.EmptyBinder
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmList
import me.drakeet.multitype.MultiTypeAdapter

class CustomQuestionFragment : BaseFragment() {
    private var binding: FragmentCustomQuestionsBinding? = null
    /**
     * Assigned in initUi only when a context is attached; updateConfirmButton reads its items only
     * once the list is visible, and initUi makes it visible after assigning the adapter.
     */
    lateinit var adapter: MultiTypeAdapter
    /**
     * The list actually shown, holding at most one question; it is empty when question_index is
     * out of range.
     */
    var customBookingQuestions: RealmList<Question>? = null
    /**
     * Full question list taken from the shared view model; the shown question is picked from it,
     * and this list is what gets written back.
     */
    var customBookingQuestionsMaster: RealmList<Question>? = null
    /**
     * Scoped to the activity, so every page of the booking flow and the page host share the same
     * question list and button flags.
     */
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCustomQuestionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    fun initUi() {
        customBookingQuestionsMaster = reservationSharedViewModel.customBookingQuestions
        context?.let {context ->
            adapter = MultiTypeAdapter()
            // Each Question goes through ReservationClassLinker, which picks one of these binders
            // per item; the answer binders call updateConfirmButton on a change, so the button
            // state follows the answer as it is entered.
            adapter.register(Question::class.java)
                .to(
                    ReservationMultiChoiceBinder {
                        updateConfirmButton()
                    }, // Assign view binder per data class
                    ReservationsCheckBoxBinder{
                        updateConfirmButton()
                    },
                    ReservationsShortAnswerBinder{
                        updateConfirmButton()
                    },
                    ReservationsParagraphAnswerBinder{
                        updateConfirmButton()
                    },
                    EmptyBinder()
                )
                .withClassLinker(ReservationClassLinker())
        }
        customBookingQuestionsMaster?.let { questions ->
            customBookingQuestions = RealmList()
            // Bundle.getInt returns 0 when the key is absent, so a missing index shows the first
            // question.
            val questionIndex = arguments?.getInt("question_index")
            questionIndex?.let { index ->
                if (index >= 0 && index < questions.size) {
                    customBookingQuestions?.add(questions[index])
                }
            }
            customBookingQuestions?.let { questions ->
                val layoutManager =
                    WrapContentLinearLayoutManager(context)

                binding?.rvCustomQuestion?.layoutManager = layoutManager
                binding?.rvCustomQuestion?.adapter = adapter
                binding?.rvCustomQuestion?.visible()

                adapter.items = questions
                adapter.notifyDataSetChanged()
            }
        }
        // Both buttons only pop the parent's child back stack; answers are published through
        // updateConfirmButton, not here.
        // The booking wizard (CreateReservationFragment) turns its pages on these two signals.
        binding?.btnReject?.setOnClickListener { reservationSharedViewModel.previousButtonPressed.postValue(true) }
        binding?.btnConfirm?.setOnClickListener { reservationSharedViewModel.nextButtonPressed.postValue(true) }
        // Previous is disabled on the first page, meaning index 0 or a missing "index" key, since
        // getInt defaults to 0; with no arguments bundle the comparison is null != 0, so it stays
        // clickable.
        ViewUtil.setClickableButton(binding?.btnReject, arguments?.getInt("index") != 0,false)
        context?.let { body ->
            binding?.btnReject?.setTextColor(
                ContextCompat.getColor(
                    body,
                    if (arguments?.getInt("index") == 0) R.color.slotButtonDisableText else R.color.dark_sky_blue
                )
            )
        }
        // Sets the confirm state before the user touches any answer.
        updateConfirmButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun updateConfirmButton() {
        // Without a question list the confirm button stays disabled
        var isMandatoryCheck = binding?.rvCustomQuestion == null
        var isAvailable = true
        // The answer checks run only once initUi has made the list visible; otherwise the flags
        // keep their starting values.
        val isClientCustomQuestionChecked = binding?.rvCustomQuestion?.isVisible() ?: false
        if (isClientCustomQuestionChecked) {
            val itemList = adapter.items as? List<Question>

            if (itemList != null) {
                // One entry per required question, added as true and set false by the type checks
                // below. Each check writes the last entry, which belongs to the current question
                // because the check only changes it when that question is required.
                val mandatoryConditionCount = ArrayList<Boolean>()
                itemList.forEach { question ->
                    if(question.isRequired == true) {
                        mandatoryConditionCount.add(true)
                    }
                    when (question.type) {
                        "5f96afe5ae495c694ba440e7" -> {
                            try {
                                if (question.options?.isNotEmpty() == true) {
                                    val value = question.options?.get(0)?.value
                                    if (value.isNullOrEmpty() && question.isRequired == true) {
                                        mandatoryConditionCount[mandatoryConditionCount.size - 1] = false
                                    }
                                }
                            } catch (ignored: Exception) {
                            }
                        }

                        "5bd007fdb4a34fbfed9d377a" -> {
                            try {
                                if (question.options?.isNotEmpty() == true) {
                                    val value = question.options?.get(0)?.value
                                    if (value.isNullOrEmpty() && question.isRequired == true) {
                                        mandatoryConditionCount[mandatoryConditionCount.size - 1] = false
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        "5bd007fdb4a34fbfed9d377b" -> {
                            try {
                                if (question.options?.isNotEmpty() == true) {
                                    val value = question.options?.get(0)?.value
                                    if (value.isNullOrEmpty() && question.isRequired == true) {
                                        mandatoryConditionCount[mandatoryConditionCount.size - 1] = false
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        "5bd007fdb4a34fbfed9d3777" -> {
                            if (question.isRequired == true) {
                                // Passes only when at least one option has booleanValue true.
                                mandatoryConditionCount[mandatoryConditionCount.size - 1] = question.options?.none { it.booleanValue == true } != true
                            }
                        }
                        "5bd007fdb4a34fbfed9d3778" -> {
                            if (question.isRequired == true) {
                                // Example: a required question with options [false, false] leaves
                                // the entries as [false], so the branch below disables confirm.
                                mandatoryConditionCount[mandatoryConditionCount.size - 1] = question.options?.any { it.booleanValue == true } ?: false
                            }
                        }
                    }
                }
                // all on an empty list is true, so a page with no required questions gets confirm
                // enabled.
                if (mandatoryConditionCount.all { it }) {
                    isMandatoryCheck = false
                } else if (customBookingQuestions?.any { it.isRequired == true } == true) {
                    isMandatoryCheck = false
                    isAvailable = false
                }
            }
        }
        ViewUtil.setClickableButton(
            binding?.btnConfirm,
            !isMandatoryCheck && isAvailable, false
        )
        // Runs on every answer change, republishing the full master list to the shared view model.
        reservationSharedViewModel.customBookingQuestions = customBookingQuestionsMaster
        context?.let {
            binding?.btnConfirm?.setTextColor(
                ContextCompat.getColor(
                    it, if (!isMandatoryCheck && isAvailable)
                        R.color.white else R.color.slotButtonDisableText
                )
            )
        }
    }

    companion object {
        /**
         * The arguments should carry "question_index" for the question shown and "index" for the
         * page position that controls the previous button.
         */
        fun newInstance(args: Bundle): CustomQuestionFragment {
            val frag = CustomQuestionFragment()
            frag.arguments = args
            return frag
        }
    }
}
