/*
 * Backs the edit-profile screen: fetchUIData fills a StateFlow with field values and enabled flags
 * from the repository and three use cases, and updateUserProfileInformation validates a request
 * before sending it through the repository. Outcomes reach the UI on two LiveData streams. One
 * carries Loading and then the repository's Result or a Failure; the other carries string resource
 * IDs for validation messages. Camera support creates a MediaStore image entry and keeps photo
 * URIs in SavedStateHandle so they are restored with saved state.
 */
package com.garlero.riseliving.ui.common.editProfile

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse
import com.garlero.riseliving.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    val context: Application,
    val repo: IEditProfileRepository,
    private val enableFirstAndLastNameUseCase: EnableFirstAndLastNameUseCase,
    private val enableInputFieldUseCase: EnableInputFieldUseCase,
    private val enableEmailInputFieldUseCase: EnableEmailUseCase,
    private val savedStateHandle: SavedStateHandle
) : AndroidViewModel(context) {

    /**
     * Exposed read-only through getEditProfileUIState; fetchUIData replaces the whole value with a
     * copy.
     */
    private var mutableEditProfileUIState = MutableStateFlow(EditProfileUIState())
    private var mutableUpdateUserEvent = MutableLiveData<Result<UpdateUserProfileResponse>>()
    /**
     * Holds string resource IDs, which isUserInformationValid sets only when a check fails.
     */
    private var mutableSnackBarEvent = MutableLiveData<Int>()

    fun getEditProfileUIState(): StateFlow<EditProfileUIState> = mutableEditProfileUIState

    fun getUpdateUserEvent(): LiveData<Result<UpdateUserProfileResponse>> = mutableUpdateUserEvent

    fun getSnackBarEvent(): LiveData<Int> = mutableSnackBarEvent

    fun updateUserProfileInformation(user: UpdateUserProfileRequest, imageData: String?) {
        viewModelScope.launch {
            try {
                // Validation runs before Loading is posted, so an invalid request produces only a
                // snackbar message and no update event.
                if (!isUserInformationValid(user)) {
                    return@launch
                }
                mutableUpdateUserEvent.value = Result.Loading
                mutableUpdateUserEvent.value = repo.updateUserProfileInformation(user, imageData)
            } catch (e: Exception) {
                // An exception from validation or from the repository call is reported as Failure
                // on the same stream.
                mutableUpdateUserEvent.value = Result.Failure(e)
            }
        }
    }

    var uri: Uri? = null

    // Inserts a new image entry into MediaStore, using the primary external volume from Q onwards
    suspend fun createPhotoUri(): Uri? {
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL_PRIMARY
            )
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        // The insert runs on the IO dispatcher and may return null, which is passed on to the
        // caller unchanged.
        val uri = withContext(Dispatchers.IO) {
            context.contentResolver.insert(collection, ContentValues().apply {
                put(
                    MediaStore.Images.Media.DISPLAY_NAME, generateFilename("jpg")
                )
            })
        }
        return uri
    }

    private fun generateFilename(extension: String): String {
        // With currentTimeMillis at 12345 and extension "jpg", this yields "rise-12345.jpg"; two
        // calls in the same millisecond give the same name.
        return "rise-${System.currentTimeMillis()}.$extension"
    }

    /**
     * Checks run in order (first name, last name, email, phone) and stop at the first failure, so
     * each call posts at most one message. A null email or phone reaches the validator as the text
     * "null".
     */
    private fun isUserInformationValid(user: UpdateUserProfileRequest): Boolean {
        return when {
            user.firstname.isNullOrEmpty() -> {
                mutableSnackBarEvent.value = R.string.common_firstname_validation
                false
            }
            user.lastname.isNullOrEmpty() -> {
                mutableSnackBarEvent.value = R.string.common_lastname_validation
                false
            }
            !Utils.isEmailAddressValid(user.email.toString()) -> {
                mutableSnackBarEvent.value = R.string.common_invalid_email
                false
            }
            !Utils.isPhoneNumberValid(user.phoneNo.toString()) -> {
                mutableSnackBarEvent.value = R.string.visitor_phone_validation
                false
            }
            else -> true
        }
    }

    fun fetchUIData() {
        val user = repo.fetchUserInfo()
        // copy takes positional arguments, so their order must match the parameter order of
        // EditProfileUIState. The first-and-last-name result is computed twice and fills two
        // consecutive positions.
        mutableEditProfileUIState.value = mutableEditProfileUIState.value.copy(
            user.firstName,
            user.lastName,
            user.email,
            user.phoneNumber,
            enableFirstAndLastNameUseCase.invoke(),
            enableFirstAndLastNameUseCase.invoke(),
            enableEmailInputFieldUseCase.invoke(),
            enableInputFieldUseCase.invoke()
        )
    }

    val canWriteInMediaStore: Boolean
        get() {
            // from Q onwards it is not required to check permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true
            // Below Q, writing is allowed only once WRITE_EXTERNAL_STORAGE has been granted.
            return ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }

    fun loadCameraMedia(uri: Uri) {
        // Stored under a key separate from the temporary photo URI; this class never reads it
        // back.
        savedStateHandle["currentMediaUri"] = uri
    }

    fun saveTemporarilyPhotoUri(uri: Uri?) {
        savedStateHandle["temporaryPhotoUri"] = uri
    }

    fun getTemporaryPhotoUri(): Uri? {
        return savedStateHandle["temporaryPhotoUri"]
    }
}
