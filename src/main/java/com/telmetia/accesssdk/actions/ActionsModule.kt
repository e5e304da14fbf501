package com.telmetia.accesssdk.actions

import dagger.Binds
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

/**
 * Dagger binds each interface to its Al implementation, so code injecting the interface receives
 * that concrete service. It belongs to the SDK's own component (AlSdkConfigurationFactory), not to
 * the app's Hilt graph.
 */
@Module
@DisableInstallInCheck
interface ActionsModule {

    @Binds
    fun bindEnrollmentService(enrollmentService: AlEnrollmentService): IAlEnrollmentService

    @Binds
    fun bindStorageService(storageService: AlStorageService): IAlStorageService

    @Binds
    fun bindAuthenticationService(authenticationService: AlAuthenticationService): IAlAuthenticationService

    @Binds
    fun bindDeviceSearchService(deviceSearchService: AlDeviceSearchService): IAlDeviceSearchService

    @Binds
    fun bindRightsService(rightsService: AlRightsService): IAlRightsService
}
