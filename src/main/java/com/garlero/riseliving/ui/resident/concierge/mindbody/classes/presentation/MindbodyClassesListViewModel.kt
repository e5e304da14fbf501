/*
 * Keeps the resident's class list in a StateFlow of MindbodyClassesListUIState, and exposes two
 * one-shot signals as LiveData. fetchWeekClassList moves the stored classesDate window through the
 * date use case. It empties the list and pulses updateIconAndClassListEvent. getClassesList passes
 * that window to fetchClassesList, which cancels any running fetch, clears the list and shows
 * loading. It then turns the server result into MindbodyClassUiState rows with timings and
 * upper-cased date headers. The same mutable classesList object is reused and mutated in place
 * across every call. Each row carries a callback that fires launchClassDetailEvent, and
 * updateListItem edits a row's enrollment in place.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.ClassesDate
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateMode
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassUiState
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClasses
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassesListUIState
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.repository.IMindbodyClassesListRepository
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.HeaderDateUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.IStartAndEndDateUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase.StartAndEndTimeUseCase
import com.garlero.riseliving.utils.TimeUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The [MindbodyClassesListViewModel] class is responsible for managing and providing
 * Mindbody classes data to the UI.
 *
 * This ViewModel class provides the following functionality:
 *
 * - Fetching mindbody classes from the server for a given start and end date.
 * - Provides live data to inform the UI about fetched Mindbody data.
 *
 * @property repository A [IMindbodyClassesListRepository] instance used to retrieve data from the
 * server for given start and end date.
 * @property job A [Job] object holding the current job.
 */
@HiltViewModel
class MindbodyClassesListViewModel @Inject constructor(
    val repository: IMindbodyClassesListRepository,
    private val headerDateUseCase: HeaderDateUseCase,
    private val dateUseCase: IStartAndEndDateUseCase,
    private val startAndEndTimeUseCase: StartAndEndTimeUseCase,
) : ViewModel() {

    /**
     * The latest fetch coroutine. fetchClassesList cancels it while it is still active, so only
     * the newest request writes a success or failure result into the state.
     */
    private var job: Job? = null

    var mindbodyClasses: MindbodyClasses? = null

    /**
     * The initial state already holds the default date window, so the UI has a range to show
     * before any fetch runs.
     */
    private var mutableMindbodyClassesListEvent =
        MutableStateFlow(MindbodyClassesListUIState(classesBetweenDates = dateUseCase.getDates(DateMode.DEFAULT, null)))
    val mindbodyClassesListEvent: StateFlow<MindbodyClassesListUIState> = mutableMindbodyClassesListEvent

    /**
     * The Triple holds the launch flag, the class to open and its adapter position. The resting
     * value (false, null, -1) means no launch is pending.
     */
    private var mutableLaunchClassDetailEvent: MutableLiveData<Triple<Boolean, MindbodyClasses?, Int>> =
        MutableLiveData(Triple(false, null, -1))
    val launchClassDetailEvent: LiveData<Triple<Boolean, MindbodyClasses?, Int>> = mutableLaunchClassDetailEvent

    private var mutableUpdateIconAndClassListEvent: MutableLiveData<Boolean> =
            MutableLiveData(false)
    val updateIconAndClassListEvent: LiveData<Boolean> = mutableUpdateIconAndClassListEvent

    /**
     * The current date window. fetchWeekClassList uses it as the base for the next window and
     * replaces it, and getClassesList reads its start and end dates.
     */
    var classesDate: ClassesDate? = dateUseCase.getDates(DateMode.DEFAULT, null)

    var index = -1

    /**
     * Function to fetch the mindbody classes list for a given start and end date.
     *
     * @param startDate Start date to fetch classes from the server.
     * @param endDate End date to fetch classes from the server.
     */
    @SuppressLint("SimpleDateFormat")
    fun fetchClassesList(startDate: String, endDate: String) {
        // A cancelled earlier fetch gets a CancellationException at its next suspension point and
        // ends in the first catch block below. That block leaves isLoading true, because this
        // newer fetch takes over the state.
        if (job?.isActive == true) {
            Timber.d("${MindbodyClassesListViewModel::class.java.name} - ${MindbodyClassesListViewModel::class.java.enclosingMethod?.name} - Cancelling job : $job")
            job?.cancel()
        }

        job = viewModelScope.launch {
            try {
                // This list is the same object that the current state holds. Clearing it empties
                // the visible list in place, and every later copy keeps passing the same reference
                // on.
                val classesList = mutableMindbodyClassesListEvent.value.classesList
                // lastDate is reset before getHeaderDate runs for each row of the new result, so a
                // date left over from the previous list is not reused.
                headerDateUseCase.lastDate = null
                classesList.clear()
                // Shows loading over an empty list. shouldNotifyList is true so that the UI
                // redraws the cleared list.
                mutableMindbodyClassesListEvent.update {
                    it.copy(
                            isLoading = true,
                            classesList = classesList,
                            errorMessage = null,
                            showEmptyListMessage = false,
                            shouldNotifyList = true
                    )
                }
                // Request the server for the classes between the start and end date.
                when (val result = repository.fetchClassesListFromServer(
                        startDate = startDate,
                        endDate = endDate
                )) {
                    // The repository answers only with Success or Failure.
                    Result.Loading -> Unit
                    is Result.Success -> {
                        // Rows are appended to the shared list in the order the server returned
                        // them, and each row's header is computed in that same order.
                        val state = mutableMindbodyClassesListEvent.value
                        for (classes in result.data.data) {
                            state.classesList.add(
                                    MindbodyClassUiState(
                                            className = classes.className,
                                            classTimings = startAndEndTimeUseCase.getTime(
                                                    startDateTime = classes.startDateTime,
                                                    endDateTime = classes.endDateTime
                                            ),
                                            enrolled = if (classes.isEnrolled) View.VISIBLE else View.GONE,
                                            location = classes.locationName,
                                            dateHeader = headerDateUseCase
                                                    .getHeaderDate(currentDate = classes.startDateTime)
                                                    .uppercase(), // Convert into uppercase.
                                            startDateTime = classes.startDateTime,
                                            launchClassDetail = { adapterPosition ->
                                                launchMindbodyClassDetail(classes, adapterPosition)
                                            }
                                    )
                            )
                        }
                        // showEmptyListMessage is true only when the server returned zero classes,
                        // since the list was emptied before the request.
                        mutableMindbodyClassesListEvent.value = state.copy(
                                isLoading = false,
                                classesList = state.classesList,
                                errorMessage = null,
                                showEmptyListMessage = state.classesList.isNullOrEmpty(),
                                shouldNotifyList = false
                        )
                    }

                    is Result.Failure -> {
                        // The list is still the one cleared at the start, so a failure shows the
                        // error message together with the empty-list message.
                        val state = mutableMindbodyClassesListEvent.value
                        mutableMindbodyClassesListEvent.value = state.copy(
                                isLoading = false,
                                classesList = state.classesList,
                                errorMessage = result.exception.message,
                                showEmptyListMessage = true,
                                shouldNotifyList = false,
                        )
                    }
                }
            } catch (e: CancellationException) {
                // A cancelled fetch leaves classesList alone and keeps isLoading true, so the
                // replacing fetch's loading state is not overwritten.
                e.printStackTrace()
                Timber.d("${this::class.java.name} - ${this::class.java.enclosingMethod?.name} - Job cancelled : $Unit")
                mutableMindbodyClassesListEvent.update {
                    it.copy(
                            isLoading = true,
                            errorMessage = null,
                            showEmptyListMessage = false,
                    )
                }
            } catch (exception: Exception) {
                // Any other exception, including one thrown while mapping rows, removes rows that
                // were already added before the error message is shown.
                val state = mutableMindbodyClassesListEvent.value
                state.classesList.clear()
                mutableMindbodyClassesListEvent.value = state.copy(
                        isLoading = false,
                        classesList = state.classesList,
                        errorMessage = exception.message,
                        showEmptyListMessage = true,
                        shouldNotifyList = false,
                )
            }
        }
        // launch returns at once, so this logs the new job before its request completes.
        Timber.d("${MindbodyClassesListViewModel::class.java.name} - ${MindbodyClassesListViewModel::class.java.enclosingMethod?.name} - New job : $job")
    }

    /**
     * Moves the selected dates according to the given [dateMode], updates the list state and
     * signals the UI to refresh the icon and the class list.
     *
     * @param dateMode used to determine the new start and end date.
     */
    fun fetchWeekClassList(dateMode: DateMode) {
        // Only moves the date window and empties the list; it does not call the server itself.
        try {
            val classesList = mutableMindbodyClassesListEvent.value.classesList
            classesList.clear()

            // getDates derives the next window from dateMode and the current classesDate. If it
            // returns null, classesDate is kept and the run branch below handles the state.
            dateUseCase.getDates(
                    dateMode = dateMode,
                    date = classesDate
            )?.also { dates ->
                classesDate = dates
                mutableMindbodyClassesListEvent.update { state ->
                    val isStartDateBeforeEndDate = TimeUtil.isStartDateBeforeEndDate(
                            startDate = dates.startDate,
                            endDate = TimeUtil.getCurrentDateStringInPropertyTimeZone()
                    )
                    // The two positional copies differ only in their fourth argument. It is true
                    // when the new window's start date is before the current date in the property
                    // time zone.
                    if (isStartDateBeforeEndDate) {
                        state.copy(false, classesDate, classesList, true, null, false, true)
                    } else {
                        state.copy(false, classesDate, classesList, false, null, false, true)
                    }
                }
                Timber.d("${MindbodyClassesListViewModel::class.java.name} - ${MindbodyClassesListViewModel::class.java.enclosingMethod?.name} - $classesDate")
                // Set to true and then back to false in the finally block. Active observers see
                // the true value at once, while later observers find it already reset.
                mutableUpdateIconAndClassListEvent.value = true
            } ?: run {
                // With no new window, the state keeps its isLoading value and the unchanged
                // classesDate, and the fourth argument is set to true.
                mutableMindbodyClassesListEvent.update {
                    it.copy(it.isLoading, classesDate, classesList, true, null, false, true)
                }
            }
        } finally {
            mutableUpdateIconAndClassListEvent.value = false
        }
    }

    /**
     * Does nothing when classesDate is null, so no request is made without a window.
     */
    fun getClassesList() {
        classesDate?.also {
            Timber.d("${MindbodyClassesListViewModel::class.java.name} - ${MindbodyClassesListViewModel::class.java.enclosingMethod?.name} - $classesDate")
            fetchClassesList(
                    startDate = it.startDate,
                    endDate = it.endDate
            )
        }
    }

    /**
     * Fires the same true-then-false pulse as fetchWeekClassList, without changing the dates or
     * the list.
     */
    fun refreshMindbodyClassesList() {
        try {
            mutableUpdateIconAndClassListEvent.value = true
        } finally {
            mutableUpdateIconAndClassListEvent.value = false
        }
    }

    /**
     * position must be a valid index into the current classesList, or an IndexOutOfBoundsException
     * is thrown. The row object is mutated in place.
     */
    fun updateListItem(position: Int, isEnrolled: Boolean, mindbodyClass: MindbodyClasses?) {
        mutableMindbodyClassesListEvent.update {  state ->
            state.classesList[position].apply {
                // When mindbodyClass is null, the row keeps its existing detail callback and only
                // its enrollment changes.
                mindbodyClass?.also { classes ->
                    launchClassDetail = { adapterPosition ->
                        launchMindbodyClassDetail(classes, adapterPosition)
                    }
                }
                enrolled = if (isEnrolled) View.VISIBLE else View.GONE
            }
            state.copy(classesList = state.classesList)
        }
    }

    // Emits a one-shot launch event and resets it right after.
    private fun launchMindbodyClassDetail(mindbodyClass: MindbodyClasses, position: Int) {
        // Delivers the launch to active observers and then resets it, so an observer that
        // subscribes later does not reopen a stale class. Both setValue calls must run on the main
        // thread.
        try {
            mutableLaunchClassDetailEvent.value = Triple(true, mindbodyClass, position)
        } finally {
            mutableLaunchClassDetailEvent.value = Triple(false, null, -1)
        }
    }
}
