/*
 * Hilt module that installs three request providers in the singleton component. They have no scope
 * annotation, so each provider runs again for every request and two callers never receive the same
 * instance from them.
 */
package com.garlero.riseliving.di.module.resident

import com.garlero.riseliving.models.resident.common.NotificationsRequest
import com.garlero.riseliving.models.resident.visitors.AddGuestRequest
import com.garlero.riseliving.models.resident.visitors.AddGuestScheduleRequest
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The resident screens' requests: a fresh, empty one for each injection. */
@Module
@InstallIn(SingletonComponent::class)
class CommonModule {

    /**
     * Also reached through AppResidentComponent.getNotificationsRequest.
     */
    @Provides
    fun provideNotificationsRequest(): NotificationsRequest = NotificationsRequest()

    @Provides
    fun provideAddGuestRequest(): AddGuestRequest = AddGuestRequest()

    @Provides
    fun provideAddGuestScheduleRequest(): AddGuestScheduleRequest = AddGuestScheduleRequest()
}
