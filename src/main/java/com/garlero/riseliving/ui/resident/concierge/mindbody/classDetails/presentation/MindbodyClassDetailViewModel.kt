/*
 * Drives the detail screen for one Mindbody class. It holds the selected class, loads its full
 * detail, registers the user with Mindbody, and books or cancels the class, publishing everything
 * the screen shows as a single MindbodyClassDetailUIState through a StateFlow. Each action
 * launches in viewModelScope, collects a flow of Result, and maps Loading, Success, Failure and
 * any thrown exception to a copy of the current state that changes only the fields involved. The
 * class must first be set through displayMindbodyClassDetail or mindBodyClasses, because
 * getClassDetail, bookClass and cancelClass read its id and dates from that shared field. Which
 * buttons show is decided by the injected use cases, while booking and cancelling change the held
 * class's totalBooked and isEnrolled in place and raise updateListItem.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassDetailUIState
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.repository.IMindbodyClassDetailRepository
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.BookClassButtonUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.CancelClassButtonUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.MindbodyClassTimingsUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.MindbodyRegisterButtonUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.PayForClassButtonUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClasses
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase.RegisterMindbodyUserUseCase
import com.garlero.riseliving.ui.util.data.DBHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MindbodyClassDetailViewModel @Inject constructor(
    val dbHelper: DBHelper,
    val repository: IMindbodyClassDetailRepository,
    val registerMindbodyUser: RegisterMindbodyUserUseCase,
    private val registerButtonUseCase: MindbodyRegisterButtonUseCase,
    private val bookClassButtonUseCase: BookClassButtonUseCase,
    private val cancelClassButtonUseCase: CancelClassButtonUseCase,
    private val classTimingsUseCase: MindbodyClassTimingsUseCase,
    private val payForClassButtonUseCase: PayForClassButtonUseCase,
) : ViewModel() {

    /**
     * The mutable flow stays private so that only this view model can emit states. The screen sees
     * the read-only StateFlow below, which always holds the latest state, starting from a default
     * MindbodyClassDetailUIState.
     */
    private val mutableMindbodyClassesDetailEvent = MutableStateFlow(MindbodyClassDetailUIState())
    val mindbodyClassesDetailEvent: StateFlow<MindbodyClassDetailUIState> =
        mutableMindbodyClassesDetailEvent


    /**
     * This is the class the screen currently shows, and every action reads and writes it.
     * Assigning it keeps a reference to the same object, so the in-place changes to totalBooked
     * and isEnrolled in bookClass and cancelClass are visible to any other holder of that object.
     */
    var mindBodyClasses: MindbodyClasses? = null
    /**
     * This is set to true after a detail load that yields a usable class, and after each
     * successful booking or cancellation. Nothing in this class resets or reads it.
     */
    var updateListItem: Boolean = false
    /**
     * This is set to true only after a successful registration. Nothing in this class resets or
     * reads it.
     */
    var initiateApiCall: Boolean = false

    /**
     * Runs the registration use case and reflects its progress in shouldShowUserRegisterLoading
     * and message. On success it hides the register button and recomputes the book and cancel
     * buttons for the class that is already held.
     */
    fun registerUser() {
        viewModelScope.launch {
            try {

                // Invoking the use case gives a flow, and each emitted Result is handled in turn.
                // If collect throws instead, the catch below clears the loading flag and shows the
                // exception message.
                registerMindbodyUser().collect { result ->
                    when (result) {
                        is Result.Failure -> {
                            // On failure the exception's message is shown and the spinner is
                            // stopped. The button flags are left as they were, so the user can try
                            // again.
                            mutableMindbodyClassesDetailEvent.update { currentState ->
                                currentState.copy(
                                    message =  result.exception.message,
                                    shouldShowUserRegisterLoading = false
                                )
                            }
                        }
                        Result.Loading -> {
                            mutableMindbodyClassesDetailEvent.update { currentState ->
                                currentState.copy(
                                    message = "",
                                    shouldShowUserRegisterLoading = true,
                                )
                            }
                        }
                        is Result.Success -> {
                            // The Mindbody user id is fetched from the repository again at this
                            // point, so the book and cancel checks use whatever id it holds after
                            // registration. showPayForClass and showNoSpotsAvailable are not
                            // recomputed here.
                            mutableMindbodyClassesDetailEvent.update { currentState ->
                                currentState.copy(
                                    shouldShowUserRegisterLoading  = false,
                                    message = result.data.msg,
                                    titleId = R.string.common_success,
                                    showRegisterMindbodyButton = false,
                                    showBookClass = bookClassButtonUseCase.shouldShowBookClass(
                                        classes = mindBodyClasses,
                                        bookedCount = mindBodyClasses?.totalBooked ?: 0,
                                        mindbodyUserId = repository.fetchMindbodyUserId(),
                                    ),
                                    showCancelClass = cancelClassButtonUseCase.shouldShowCancelClass(mindBodyClasses , repository.fetchMindbodyUserId())
                                )
                            }
                            initiateApiCall = true

                        }
                    }
                }
            } catch (e: Exception) {
                mutableMindbodyClassesDetailEvent.update { currentState ->
                    currentState.copy(
                        message =  e.message,
                        shouldShowUserRegisterLoading = false,
                    )
                }
            }
        }
    }

    /**
     * Reloads the held class from the repository, using its id, start date and end date. The
     * result replaces mindBodyClasses only if it looks like a real class.
     */
    fun getClassDetail() {
        viewModelScope.launch {
            try {
                // The id is turned into a string for the request. A null class still produces a
                // call, with null dates.
                repository.getClassDetail(
                    classId =  mindBodyClasses?.id.toString(),
                    startDate =  mindBodyClasses?.startDateTime,
                    endDate =  mindBodyClasses?.endDateTime
                ).collect() { result ->
                    when (result) {
                        is Result.Failure -> {
                            mutableMindbodyClassesDetailEvent.update { currentState ->
                                currentState.copy(
                                    showProgressBar  = false,
                                    progressBarMessageId = null,
                                    message =  result.exception.message
                                )
                            }
                        }
                        Result.Loading -> {
                            mutableMindbodyClassesDetailEvent.update { currentState ->
                                currentState.copy(
                                    showProgressBar  = true,
                                    message =  null,
                                    progressBarMessageId = R.string.common_loading_please_wait_message
                                )
                            }
                        }
                        is Result.Success -> {
                            val mindbodyClassesDetailResponse = result.data
                            // A response counts as a usable class only if its id is non-zero and
                            // its className is non-empty. For example, an id of 0 falls to the
                            // else branch, which only stops the spinner and leaves the earlier
                            // details on screen.
                            if ( ( mindbodyClassesDetailResponse.data.id != 0 ) &&  (mindbodyClassesDetailResponse.data.className.isNotEmpty()) ) {
                                // Passing the response to displayMindbodyClassDetail replaces the
                                // held class and recomputes every displayed field and button flag
                                // from it.
                                displayMindbodyClassDetail(mindbodyClassesDetailResponse.data)
                                updateListItem = true
                            } else {
                                mutableMindbodyClassesDetailEvent.update { currentState ->
                                    currentState.copy(
                                        showProgressBar  = false,
                                        progressBarMessageId = null
                                    )
                                }
                            }

                        }
                    }
                }
            } catch (e: Exception) {
                mutableMindbodyClassesDetailEvent.update { currentState ->
                    currentState.copy(
                        showProgressBar  = false,
                        progressBarMessageId = null,
                        message =  e.message,
                    )
                }
            }
        }
    }




    /**
     * Books the held class, showing the booking message with a spinner while the request runs.
     */
    fun bookClass() {
        viewModelScope.launch {
            try {
                repository.bookClassWithMindBody(mindBodyClasses?.id.toString()).collect() { result ->
                    when (result) {
                        is Result.Failure -> {
                            // On failure the book button is shown again, so a rejected booking can
                            // be retried.
                            mutableMindbodyClassesDetailEvent.update { currentState ->
                                currentState.copy(
                                    showBookClass = true,
                                    showProgressBar  = false,
                                    progressBarMessageId = null,
                                    message =  result.exception.message
                                )
                            }
                        }
                        Result.Loading -> {
                            mutableMindbodyClassesDetailEvent.update { currentState ->
                                currentState.copy(
                                    progressBarMessageId = R.string.concierge_booking_class_msg,
                                    showProgressBar  = true,
                                    message =  null
                                )
                            }
                        }
                        is Result.Success -> {
                            result.data.let {
                                // The local count is raised before the spot string is rebuilt, so
                                // the string reflects the new booking. For example, with
                                // maxCapacity 20 and totalBooked 5, totalBooked becomes 6 and
                                // availableSpots becomes "14/20".
                                mindBodyClasses?.totalBooked = (mindBodyClasses?.totalBooked ?: 0) + 1
                                // After a booking, the book button is swapped for the cancel
                                // button directly rather than through the use cases.
                                mutableMindbodyClassesDetailEvent.update { currentState ->
                                    currentState.copy(
                                        availableSpots = "${(mindBodyClasses?.maxCapacity ?: 0) - (mindBodyClasses?.totalBooked ?: 0)}" + "/" + "${mindBodyClasses?.maxCapacity ?: 0}",
                                        message = it.msg,
                                        showProgressBar  = false,
                                        progressBarMessageId = null,
                                        showBookClass = false,
                                        showCancelClass = true,
                                    )
                                }
                            }
                            // The class is marked as enrolled in place, so a later
                            // displayMindbodyClassDetail with the same object keeps it out of the
                            // no-spots case.
                            mindBodyClasses?.apply {
                                this.isEnrolled = true
                            }
                            updateListItem = true
                        }
                    }

                }
            } catch (e: Exception) {
                mutableMindbodyClassesDetailEvent.update { currentState ->
                    currentState.copy(
                        showBookClass = true,
                        showProgressBar  = false,
                        progressBarMessageId = null,
                        message =  e.message,
                    )
                }
            }
        }
    }

    /**
     * Stores the class and derives the whole detail view from it in one state update. Nulls fall
     * back to 0 for the counts, so a null class gives "0/0" spots.
     */
    fun displayMindbodyClassDetail(mindBodyClasses: MindbodyClasses?) {
        // This must be assigned before any other step, because the actions after it read this
        // field rather than the parameter.
        this.mindBodyClasses = mindBodyClasses
        // Each button flag is delegated to its use case, together with a fresh user id from the
        // repository. paymentURL is read again for each check, and every read goes through
        // dbHelper.
        mutableMindbodyClassesDetailEvent.update { currentState ->
            currentState.copy(
                className = mindBodyClasses?.className,
                classLocation = mindBodyClasses?.locationName,
                classDescription = mindBodyClasses?.classDescription,
                classInstructor = mindBodyClasses?.staffName,
                imageUrl = mindBodyClasses?.classImageUrl,
                availableSpots = "${(mindBodyClasses?.maxCapacity ?: 0) - (mindBodyClasses?.totalBooked ?: 0)}" + "/" + "${mindBodyClasses?.maxCapacity ?: 0}",
                classTimings = classTimingsUseCase.getClassTimings(
                    startDateTime = mindBodyClasses?.startDateTime,
                    endDateTime = mindBodyClasses?.endDateTime
                ),
                showProgressBar  = false,
                showBookClass = bookClassButtonUseCase.shouldShowBookClass(
                    classes = mindBodyClasses,
                    bookedCount = mindBodyClasses?.totalBooked ?: 0,
                    mindbodyUserId = repository.fetchMindbodyUserId()
                ),
                showCancelClass = cancelClassButtonUseCase.shouldShowCancelClass(mindBodyClasses , repository.fetchMindbodyUserId()),
                showRegisterMindbodyButton =  registerButtonUseCase.shouldShowMindbodyRegisterButton(
                    isPaymentUrlPresent = !(paymentURL.isNullOrEmpty()) ,
                    classes = mindBodyClasses,
                    mindbodyUserId = repository.fetchMindbodyUserId()
                ),
                // Payment is required for the class but no payment URL is configured
                showPaymentRequiredLabel = mindBodyClasses?.isPaymentRequired == true && paymentURL.isNullOrEmpty(),
                showNoSpotsAvailable = if(
                    ( mindBodyClasses?.isEnrolled == false )
                    &&  ( (( mindBodyClasses?.maxCapacity ?: 0 ) - ( mindBodyClasses?.totalBooked ?: 0 ) ) <= 0)
                ) true else false,
                showPayForClass = payForClassButtonUseCase.shouldShowPayForClass(
                    paymentUrl =  paymentURL,
                    classes = mindBodyClasses,
                    bookedCount = mindBodyClasses?.totalBooked ?: 0,
                    mindbodyUserId = repository.fetchMindbodyUserId()
                ),
            )
        }
    }

    /**
     * The getter is recomputed on every access from the stored property settings, so it returns
     * null whenever any link in that chain is null.
     */
    private val paymentURL: String?
        get() = dbHelper.validateSettingPropertyData?.mindbodyPropertySettings?.paymentURL


    /**
     * Cancels the held class, mirroring bookClass: it shows the cancel message with a spinner,
     * then swaps the buttons back on success.
     */
    fun cancelClass() {
        viewModelScope.launch {
            try {
                repository.cancelClassWithMindBody(mindBodyClasses?.id.toString()).collect() { result ->
                    when (result) {
                        is Result.Failure -> {
                            // Unlike bookClass, a failure here leaves the button flags unchanged
                            // and only stops the spinner and shows the message.
                            mutableMindbodyClassesDetailEvent.update { currentState ->
                                currentState.copy(
                                    showProgressBar  = false,
                                    progressBarMessageId = null,
                                    message =  result.exception.message
                                )
                            }
                        }
                        Result.Loading -> {
                            mutableMindbodyClassesDetailEvent.update { currentState ->
                                currentState.copy(
                                    showProgressBar  = true,
                                    progressBarMessageId = R.string.conceirge_cancel_mindbody_class,
                                    message =  null
                                )
                            }
                        }

                        is Result.Success -> {
                            result.data.let {
                                // The count is lowered before the spot string is rebuilt. For
                                // example, with maxCapacity 20 and totalBooked 6, totalBooked
                                // becomes 5 and availableSpots becomes "15/20".
                                mindBodyClasses?.totalBooked = (mindBodyClasses?.totalBooked ?: 0) - 1
                                mutableMindbodyClassesDetailEvent.update { currentState ->
                                    currentState.copy(
                                        availableSpots = "${(mindBodyClasses?.maxCapacity ?: 0) - (mindBodyClasses?.totalBooked ?: 0)}" + "/" + "${mindBodyClasses?.maxCapacity ?: 0}",
                                        message = it.msg,
                                        showProgressBar  = false,
                                        progressBarMessageId = null,
                                        showBookClass = true,
                                        showCancelClass = false,
                                    )
                                }
                            }

                            // The class is marked as not enrolled in place, matching the cancel
                            // button being hidden above.
                            mindBodyClasses?.apply {
                                this.isEnrolled = false
                            }
                            updateListItem = true
                        }
                    }
                }
            } catch (e: Exception) {
                mutableMindbodyClassesDetailEvent.update { currentState ->
                    currentState.copy(
                        showProgressBar  = false,
                        progressBarMessageId = null,
                        message =  e.message,
                    )
                }
            }
        }
    }
    /**
     * Only message changes, so every other displayed field and button flag keeps its current
     * value.
     */
    fun clearErrorMessage() {
        mutableMindbodyClassesDetailEvent.update { currentState ->
            currentState.copy(
                message =  null
            )
        }
    }
}
