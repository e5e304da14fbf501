package app.auth

import androidx.lifecycle.MutableLiveData

/**
 * Posts whether a session is stored: a username/password token pair or OAuth credentials.
 */
class LoggedInCheck(
    private val liveData: MutableLiveData<Boolean>,
    private val repository: AuthRepositoryImpl
) : Runnable {
    override fun run() {
        liveData.postValue(repository.hasStoredCredentials())
    }
}
