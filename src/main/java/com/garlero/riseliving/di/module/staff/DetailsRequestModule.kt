/*
 * Hilt module that supplies the activity and valet detail requests from their no-argument
 * constructors. They are unscoped in the singleton component, so each call to
 * AppComponent.getActivityDetailsRequest or getValetDetailsRequest builds a new object.
 */
package com.garlero.riseliving.di.module.staff

import com.garlero.riseliving.models.staff.details.ActivityDetailsRequest
import com.garlero.riseliving.models.staff.details.ValetDetailsRequest
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The staff detail screens' requests: a fresh, empty one for each injection. */
@Module
@InstallIn(SingletonComponent::class)
class DetailsRequestModule {

    @Provides
    fun provideActivityDetailsRequest(): ActivityDetailsRequest = ActivityDetailsRequest()

    @Provides
    fun provideValetDetailsRequest(): ValetDetailsRequest = ValetDetailsRequest()
}
