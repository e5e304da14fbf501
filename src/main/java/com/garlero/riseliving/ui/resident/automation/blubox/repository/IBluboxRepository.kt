/*
 * Lists the suspend operations a BluBox repository offers: starting the scan service, logging in
 * and refreshing, syncing cards, moving credentials to a device, and generating or fetching login
 * credentials. Most results come wrapped in a nullable Result. syncSharedCards returns the bare
 * response instead, and transferCredentials returns a non-null Result carrying the device.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.repository

import com.tordafen.BluIDSDK.models.LoginResponse
import com.tordafen.BluIDSDK.models.SyncPersonCardsResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxLoginDetailResponse
import com.garlero.riseliving.ui.resident.automation.blubox.model.GenerateCredentialResponse

interface IBluboxRepository {

    suspend fun startScanService(activity: BaseActivity)

    suspend fun bluboxLogin(email: String, password: String): Result<LoginResponse>?

    suspend fun refreshLogin(): Result<LoginResponse>?

    suspend fun syncPersonCard(): Result<SyncPersonCardsResponse>?

    suspend fun syncSharedCards(): SyncPersonCardsResponse?

    suspend fun transferCredentials(deviceInformation: BluBoxDeviceInformation):  Result<BluBoxDeviceInformation>

    suspend fun generateCredential(): Result<GenerateCredentialResponse>?
    suspend fun getBluBoxLoginCredentials(): Result<BluBoxLoginDetailResponse>?
}
