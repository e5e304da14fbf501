/*
 * Connects assignment screens to AssignmentsRepository. The categories, list and delete calls
 * store the LiveData the repository returns in a nullable field and hand it back. The detail and
 * cached-category loads run in viewModelScope and publish to private LiveData that is exposed
 * read-only. Four String LiveData carry assignment ids from one screen to another: a setter call
 * reaches whoever observes the matching getter.
 */
package com.garlero.riseliving.ui.common.assignments.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse
import com.garlero.riseliving.models.common.assignments.AssignmentsListRequest
import com.garlero.riseliving.models.common.assignments.CategoriesResponse
import com.garlero.riseliving.models.common.assignments.DeleteAssignmentResponse
import com.garlero.riseliving.ui.common.assignments.model.AssignmentListResponse
import com.garlero.riseliving.ui.common.assignments.model.Assignments
import com.garlero.riseliving.ui.common.assignments.repository.AssignmentsRepository
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.RealmResults
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AssignmentsViewModel @Inject constructor(private val assignmentsRepository: AssignmentsRepository) : ViewModel() {

    /**
     * These three fields stay null until their method first runs. Each later call swaps in a new
     * repository instance, so observers still attached to an earlier instance don't get the new
     * results.
     */
    var mutableAssignmentCategoryLiveData: MutableLiveData<CategoriesResponse>? = null
    var mutableAssignmentListLiveData: MutableLiveData<AssignmentListResponse>? = null
    var mutableDeleteAssignmentLiveData: MutableLiveData<DeleteAssignmentResponse>? = null
    /**
     * Because LiveData keeps its last value, an observer that attaches after a setter call still
     * gets the most recent id at once.
     */
    var mutableAssignmentDeleteId: MutableLiveData<String> = MutableLiveData()
    var mutableAssignmentEditId: MutableLiveData<String> = MutableLiveData()
    var mutableAssignmentDetails: MutableLiveData<String> = MutableLiveData()
    var mutableAssignmentCreateId: MutableLiveData<String> = MutableLiveData()
    private var mutableCategoryAssignmentsLiveData = MutableLiveData<RealmResults<CategoryAssignments>>()
    private val mutableAssignmentDetailLiveData = MutableLiveData<Result<AssignmentDetailResponse>>()

    fun getAssignmentDetail(assignmentId: String) {
        viewModelScope.launch {
            try {
                // Loading is published before the repository call so that observers can show
                // progress first. Setting .value directly works here because viewModelScope runs
                // on the main thread.
                mutableAssignmentDetailLiveData.value = Result.Loading
                mutableAssignmentDetailLiveData.value = assignmentsRepository.getAssignmentData(assignmentId)
            } catch (e: Exception) {
                // Any exception from the repository is turned into Failure, so the failure reaches
                // observers instead of ending the coroutine unhandled.
                mutableAssignmentDetailLiveData.postValue(Result.Failure(e))
            }
        }
    }

    /**
     * Observers see Loading, followed by either the repository's Result or a Failure from the
     * catch block.
     */
    val getAssignmentDataDetails: LiveData<Result<AssignmentDetailResponse>>
        get() = mutableAssignmentDetailLiveData

    /**
     * Each call asks the repository again and replaces mutableAssignmentCategoryLiveData with the
     * new instance.
     */
    fun getAssignmentCategories(): MutableLiveData<CategoriesResponse>? {
        mutableAssignmentCategoryLiveData = assignmentsRepository.assignmentCategories
        return mutableAssignmentCategoryLiveData
    }

    fun getAssignmentList(request: AssignmentsListRequest?): MutableLiveData<AssignmentListResponse>? {
        mutableAssignmentListLiveData = assignmentsRepository.getAssignmentsList(request)
        return mutableAssignmentListLiveData
    }

    fun deleteAssignment(assignmentId: String): MutableLiveData<DeleteAssignmentResponse>? {
        mutableDeleteAssignmentLiveData = assignmentsRepository.deleteAssignment(assignmentId)
        return mutableDeleteAssignmentLiveData
    }

    /**
     * LiveData.setValue must be called on the main thread, and the same holds for the other three
     * id setters.
     */
    fun setAssignmentDeletedId(assignmentId: String) {
        mutableAssignmentDeleteId.value = assignmentId
    }

    fun getAssignmentDeletedId(): MutableLiveData<String> {
        return mutableAssignmentDeleteId
    }


    fun setAssignmentEditedId(assignmentId: String) {
        mutableAssignmentEditId.value = assignmentId
    }

    fun getAssignmentEditedId(): MutableLiveData<String> {
        return mutableAssignmentEditId
    }


    /**
     * This writes to mutableAssignmentDetails, which is separate from the id written by
     * setAssignmentEditedId, so observers of one channel never see values sent on the other.
     */
    fun setAssignmentEditedDetailsId(assignmentId: String) {
        mutableAssignmentDetails.value = assignmentId
    }

    fun getAssignmentEditedDetailsId(): MutableLiveData<String> {
        return mutableAssignmentDetails
    }

    fun setAssignmentCreatedId(assignmentId: String) {
        mutableAssignmentCreateId.value = assignmentId
    }

    fun getAssignmentCreatedId(): MutableLiveData<String> {
        return mutableAssignmentCreateId
    }

    /**
     * The repository's LiveData is returned as it is and no field keeps it, unlike the list from
     * getAssignmentList.
     */
    fun getAssignmentsListFromCache(type: String): MutableLiveData<List<Assignments>> {
        return assignmentsRepository.getAssignmentsListCache(type)
    }

    /**
     * The result is delivered only through categoryAssignmentsLiveData, not returned here.
     */
    fun getCategoryAssignmentFromCache() {
        viewModelScope.launch {
            mutableCategoryAssignmentsLiveData.value = assignmentsRepository.categoryAssignmentFromCache
        }
    }

    /**
     * This holds no value until getCategoryAssignmentFromCache has run once.
     */
    val categoryAssignmentsLiveData: LiveData<RealmResults<CategoryAssignments>>
        get() = mutableCategoryAssignmentsLiveData

}
