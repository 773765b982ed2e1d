/*
 * Binds the video result screen. bind looks up a preview image, an ExoPlayer PlayerView and a
 * thumbnail background under the root and fails on the first one that is missing. The constructor
 * then stores them, with the root cast to FrameLayout.
 */
package app.layout.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.exoplayer2.ui.PlayerView;
import ixvelio.app.remove.R;

/** Views of fragment_anime_video_result that RestorationVideoResultFragment uses. */
public final class VideoResultFragmentBinding {
    public final FrameLayout root;
    public final ImageView previewImage;
    public final PlayerView playerView;
    public final View thumbnailBackground;

    public VideoResultFragmentBinding(FrameLayout root, ImageView previewImage, PlayerView playerView, View thumbnailBackground) {
        this.root = root;
        this.previewImage = previewImage;
        this.playerView = playerView;
        this.thumbnailBackground = thumbnailBackground;
    }

    /** Finds each view by id; a missing one is reported by its resource name. */
    public static VideoResultFragmentBinding bind(View root) {
        ImageView previewImage = root.findViewById(R.id.previewImage);
        PlayerView playerView = root.findViewById(R.id.playerView);
        View thumbnailBackground = root.findViewById(R.id.thumbnailBackground);
        // The first null, checked in the order previewImage, playerView, thumbnailBackground,
        // decides the id reported. If only playerView is missing, missing is R.id.playerView. 0
        // means none is missing, since a valid resource id is never 0.
        int missing = previewImage == null ? R.id.previewImage : playerView == null ? R.id.playerView : thumbnailBackground == null ? R.id.thumbnailBackground : 0;
        if (missing != 0) {
            // The message names the id's resource name, not its number, via getResourceName.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missing)));
        }
        // Casting root throws ClassCastException if the layout's root is not a FrameLayout.
        return new VideoResultFragmentBinding((FrameLayout) root, previewImage, playerView, thumbnailBackground);
    }
}
