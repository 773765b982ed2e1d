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
        // One-touch suggestions (step 3) are boxed on the pad until removed (step 4) or asked again.
        binding.vSnapPad.setDetectedObjects(if (uiState.status == 3) uiState.detections.orEmpty() else emptyList())
        refreshEditorUi()
    }
}
