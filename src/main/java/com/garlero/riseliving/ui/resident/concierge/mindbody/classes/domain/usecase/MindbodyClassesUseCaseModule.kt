package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.usecase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * The class list works out its date ranges with StartAndEndDateUseCase.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class MindbodyClassesUseCaseModule {
    @Binds
    abstract fun bindStartAndEndDateUseCase(useCase: StartAndEndDateUseCase): IStartAndEndDateUseCase
}
