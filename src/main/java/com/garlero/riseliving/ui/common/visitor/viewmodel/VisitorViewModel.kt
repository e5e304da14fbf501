/*
 * Drives the visitor category screen by collecting the repository flow in viewModelScope and
 * folding each Result into one UI state held in a StateFlow, which the screen reads without being
 * able to change it. Loading shows a progress message, and Success with a non-empty list stores
 * that list. Failure or a thrown exception hides progress and sets an error message. The chosen
 * category is kept apart from that state, in LiveData.
 */
package com.garlero.riseliving.ui.common.visitor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.visitor.VisitorCategoryData
import com.garlero.riseliving.models.common.visitor.VisitorCategoryUIState
import com.garlero.riseliving.ui.common.visitor.repository.IVisitorRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VisitorViewModel  @Inject constructor(
    val repo: IVisitorRepository
) : ViewModel() {

    var visitorDataList: ArrayList<VisitorCategoryData>? = arrayListOf()
    val selectedVisitorCategory = MutableLiveData<VisitorCategoryData>()

    /**
     * update applies each copy atomically, so only the fields named in a branch change and the
     * others carry over.
     */
    private var mutableVisitorCategoryListEvent: MutableStateFlow<VisitorCategoryUIState> =
        MutableStateFlow(VisitorCategoryUIState())
    val visitorCategoryListEvent: StateFlow<VisitorCategoryUIState> =
        mutableVisitorCategoryListEvent

    /**
     * Each call launches a new collection, so calling twice runs two requests that both write to
     * the same state.
     */
    fun getVisitorCategoryList() {
        viewModelScope.launch {
            try {
                repo.getVisitorCategoryList().collect { result ->
                    when (result) {
                        is Result.Loading -> {
                            // Clears any earlier error, so a retry does not keep showing the old
                            // message.
                            mutableVisitorCategoryListEvent.update { event ->
                                event.copy(showProgressBar = true, progressBarMessageId = R.string.common_loading_please_wait_message, message = null)
                            }
                        }

                        is Result.Success -> {

                            if (result.data.visitorCategoryData != null && result.data.visitorCategoryData!!.isNotEmpty()) {
                                mutableVisitorCategoryListEvent.update { event ->
                                    event.copy(
                                        showProgressBar = false,
                                        progressBarMessageId = null,
                                        message = null,
                                        visitorCategoryList = result.data.visitorCategoryData
                                    )
                                }
                            } else {
                                // A null or empty list only hides progress; the previous list is
                                // left unchanged, so the screen keeps its last categories.
                                mutableVisitorCategoryListEvent.update { event ->
                                    event.copy(showProgressBar = false, progressBarMessageId = null)
                                }
                            }
                        }


                        is Result.Failure -> {
                            // exception.message can be null, so a failure may still leave message
                            // null.
                            mutableVisitorCategoryListEvent.update { event ->
                                event.copy(showProgressBar = false, progressBarMessageId = null, message = result.exception.message)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Handles exceptions that propagate out of collect, so the coroutine ends with
                // progress hidden instead of failing with the spinner still shown.
                mutableVisitorCategoryListEvent.update { event ->
                    event.copy(showProgressBar = false, progressBarMessageId = null, message = e.message)
                }
            }
        }
    }

    fun setSelectedVisitorCategory(visitorCategoryData: VisitorCategoryData) {
        // postValue may be called from any thread and delivers on the main thread; if several
        // values are posted before delivery, observers see only the last one.
        selectedVisitorCategory.postValue(visitorCategoryData)
    }
}
