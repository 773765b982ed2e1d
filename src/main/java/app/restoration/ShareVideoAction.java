package app.restoration;

import ixvelio.app.remove.screen.restore.RestorationViewModel;
import android.content.Context;

import kotlin.Unit;

import functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import sharing.ShareHelper;

public final class ShareVideoAction extends Lambda implements NullaryFunction {
    public final RestorationViewModel $viewModel;
    public final int $requestCode;

    public ShareVideoAction(RestorationViewModel restorationViewModel, int i) {
        super(0);
        this.$viewModel = restorationViewModel;
        this.$requestCode = i;
    }

    @Override
    public final Object invoke() {
        Context context = this.$viewModel.getContext();
        // The state is read at invocation time; a null gallery path becomes the empty string, and
        // neither the internal path nor the URL is consulted.
        String realPath = ((RestorationUiModel) this.$viewModel.uiState.getValue()).videoGalleryPath;
        if (realPath == null) {
            realPath = "";
        }
        ShareHelper.share(context, realPath, "video/*", this.$requestCode);
        return Unit.INSTANCE;
    }
}
