/*
 * Shows a restoration result as a preview image and, once the UI state carries a non-empty video
 * path, as a video in an ExoPlayer. The player exists only between onStart and onStop. onStop
 * saves the position, item index and play-when-ready flag, then releases the player, and the next
 * onStart builds a fresh player from those fields. Each UI state update sets the preview's
 * visibility and, when the player has no media yet, loads the video into it. A listener hides the
 * thumbnail once playback starts and shows the controls again when it stops.
 */
package app.restoration

import ixvelio.app.remove.screen.restore.RestorationViewModel
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.d
import app.layout.binding.VideoResultFragmentBinding
import com.google.android.gms.internal.ads.n2_2
import com.google.android.gms.internal.ads.rj_2
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import ixvelio.app.remove.R
import ext.launchWithLifecycle

class RestorationVideoResultFragment : Fragment(R.layout.fragment_anime_video_result) {

    private var player: ExoPlayer? = null

    private var playbackPosition: Long = 0
    /**
     * Used by seekTo on the first onStart; each onStop replaces it with the player's current item
     * index.
     */
    private var currentItemIndex = DEFAULT_INDEX

    private var playWhenReady = true

    // resolves the view model on first use
    private val viewModel: RestorationViewModel by dd.b_2.j(3) { e.c_2.p(this, RestorationViewModel::class) }

    private var bindingHolder: VideoResultFragmentBinding? = null

    /**
     * Throws IllegalArgumentException outside the span between onCreateView binding the root and
     * onDestroyView clearing it.
     */
    private val binding
        get() = requireNotNull(bindingHolder)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout id passed to the Fragment constructor lets the superclass inflate the root,
        // which is then bound rather than inflated again.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        root?.let { bindingHolder = VideoResultFragmentBinding.bind(it) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        launchWithLifecycle(viewLifecycleOwner) {
            viewModel.uiState.d { uiModel ->
                binding.previewImage.apply {
                    val imagePath = uiModel.editBitmapFilePath ?: ""
                    val imageLoader = rj_2.b(context)
                    val request = w4.g_2.a_2(context)
                    request.c = imagePath
                    request.b(this)
                    imageLoader.c(request.a())
                    // The preview stays visible while progressLoading is non-null or no video path
                    // exists; a loaded state with a non-empty path hides it.
                    visibility = if (uiModel.progressLoading != null || uiModel.getDisplayVideoPath().isEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                uiModel.getDisplayVideoPath().let { videoPath ->
                    if (videoPath.isNotEmpty()) {
                        player?.apply {
                            // Only an empty timeline gets a media item, so repeated state updates
                            // don't reload a video already set. A player rebuilt in onStart starts
                            // empty, so the next update loads the video into it. A state update
                            // that arrives while player is null is skipped.
                            if (currentTimeline.windowCount <= 0) {
                                MediaItem.fromUri(Uri.parse(videoPath))
                                    .also { player?.setMediaItem(it) }
                                prepare()
                            }
                        }
                    }
                }
            }
        }
        viewModel.load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view's binding; from here on the binding getter
        // throws until a new view is created.
        bindingHolder = null
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onStart() {
        super.onStart()
        binding.playerView.setControllerAutoShow(false)
        // A new player is built on every start because onStop releases and clears the previous
        // one.
        player = ExoPlayer.Builder(requireContext()).build()
            .also { binding.playerView.setPlayer(it) }
            .also {
                it.playWhenReady = playWhenReady
                it.seekTo(currentItemIndex, playbackPosition)
                it.addListener(ExoplayerPlayListener())
            }
    }

    override fun onStop() {
        super.onStop()
        player?.let {
            // These values are read before release() and before player is cleared, so the next onStart
            // can restore them.
            playbackPosition = it.currentPosition
            currentItemIndex = it.currentMediaItemIndex
            playWhenReady = it.playWhenReady
            it.release()
        }
        player = null
    }

    inner class ExoplayerPlayListener : Player.Listener {

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Playing hides the thumbnail and, after the launched block, the controls; any stop in
            // playback shows the controls again.
            if (isPlaying) {
                dd.b_2.h(viewLifecycleOwner).launchWhenStarted {
                    n2_2.h(500L)
                    binding.playerView.hideController()
                }
                binding.thumbnailBackground.visibility = View.GONE
            } else {
                binding.playerView.showController()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // The error is only passed on to xm.a_2.a.g; the player itself is left as it is.
            xm.a_2.a.g(error)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
