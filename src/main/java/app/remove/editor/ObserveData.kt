package app.remove.editor

import ixvelio.app.remove.screen.editor.RemoveObjectActivity

internal suspend fun RemoveObjectActivity.observeData() {
    androidx.lifecycle.q0_2.d(viewModel.uiStateMutable) { uiState ->
        binding.statusView.setState(uiState.status)
        // Status 4 clears the list; otherwise a null objects keeps the shown list.
        if (uiState.status == 4) {
            binding.resultList.setObjects(emptyList())
        } else {
            uiState.objects?.let { objects ->
                binding.resultList.setObjects(objects)
            }
        }
        refreshEditorUi()
    }
}
