/*
 * Drives the press-and-hold compare button. On press it shows the ui state's imagePath; on release
 * or cancel it shows the selected result's animeImagePath instead. All events are consumed.
 */
package app.anime.result;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ResultTouchListener implements View.OnTouchListener {
    public final AnimeResultFragment owner;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        AnimeResultFragment animeResultFragment = owner;
        Intrinsics.checkNotNullParameter(animeResultFragment, "this$0");
        // Masking with 255 drops the pointer-index bits, so the values 0, 1 and 3 match the base
        // down, up and cancel actions for any pointer.
        int i = event.getAction() & 255;
        if (i != 0) {
            // Cancel is treated like up, so the view is restored when the gesture is interrupted;
            // other actions such as move change nothing.
            if (i == 1 || i == 3) {
                AnimeMediaResult animeMediaResult = ((AnimeResultUiState) ((AnimeResultViewModel) animeResultFragment.viewModel.getValue()).uiState.getValue()).selected;
                String str = animeMediaResult != null ? animeMediaResult.animeImagePath : null;
                // With no selected result the empty string is passed on rather than null.
                if (str == null) {
                    str = "";
                }
                animeResultFragment.showImage(str);
            }
        } else {
            animeResultFragment.showImage(((AnimeResultUiState) ((AnimeResultViewModel) animeResultFragment.viewModel.getValue()).uiState.getValue()).imagePath);
        }
        // Returning true for the down event is what makes the view keep delivering the later up or
        // cancel events to this listener.
        return true;
    }

    public ResultTouchListener(AnimeResultFragment animeResultFragment) {
        this.owner = animeResultFragment;
    }
}
