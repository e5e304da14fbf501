package com.garlero.riseliving.di.module.resident

import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The resident's booking request: a fresh, empty one for each injection. */
@Module
@InstallIn(SingletonComponent::class)
class ReservationsModule {

    @Provides
    fun provideAddReservationsRequest(): AddReservationsRequest = AddReservationsRequest()
}
