/*
 * Hilt module that provides four staff request types, each from its no-argument constructor and
 * with no scope, so the singleton component does not cache them. AppComponent's getters for these
 * types, including addActivityRequest, resolve to these providers.
 */
package com.garlero.riseliving.di.module.staff

import com.garlero.riseliving.models.staff.AddActivityRequest
import com.garlero.riseliving.models.staff.AddEditTaskRequest
import com.garlero.riseliving.models.staff.AddThreadRequest
import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The staff screens' add/edit requests: a fresh, empty one for each injection. */
@Module
@InstallIn(SingletonComponent::class)
class RequestModule {

    @Provides
    fun provideAddActivityRequest(): AddActivityRequest = AddActivityRequest()

    @Provides
    fun provideAddActivityComentRequest(): AddActivityComentRequest = AddActivityComentRequest()

    @Provides
    fun provideAddThreadRequest(): AddThreadRequest = AddThreadRequest()

    @Provides
    fun provideAddEditTaskRequest(): AddEditTaskRequest = AddEditTaskRequest()
}
