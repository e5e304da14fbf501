/*
 * Suspends while collecting, pushing each emitted UI state into the data binding.
 */
package com.garlero.riseliving.ui.common.editProfile

internal suspend fun EditProfileFragment.collectEditProfileUiState() {
    viewModel.getEditProfileUIState().collect { uiState ->
        binding.uiState = uiState
    }
}
