package app.remove.editor

import ixvelio.app.remove.screen.editor.RemoveObjectActivity

internal suspend fun RemoveObjectActivity.observeData() {
    androidx.lifecycle.q0_2.d(viewModel.uiStateMutable) { uiState ->
        binding.statusView.setStatus(uiState.status)
        // Status 4 clears the list; otherwise a null objects keeps the shown list.
        if (uiState.status == 4) {
            binding.resultList.submitList(emptyList())
        } else {
            uiState.objects?.let { objects ->
                binding.resultList.submitList(objects)
            }
        }
        refreshEditorUi()
    }
}
