package com.telmetia.accesssdk.actions

import dagger.Binds
import dagger.Module

/**
 * Dagger binds each interface to its Al implementation, so code injecting the interface receives
 * that concrete service.
 */
@Module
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
