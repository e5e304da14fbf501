package com.garlero.riseliving.di.module.staff

import com.garlero.riseliving.models.staff.ContactRequest
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The staff list screens' requests: a fresh, empty one for each injection. */
@Module
@InstallIn(SingletonComponent::class)
class ListRequestModule {

    @Provides
    fun provideContactRequest(): ContactRequest = ContactRequest()
}
