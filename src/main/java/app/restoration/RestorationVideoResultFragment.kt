package app.restoration

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.d
import app.layout.binding.VideoResultFragmentBinding
import b5.e_2
import com.google.android.gms.internal.ads.n2_2
import com.google.android.gms.internal.ads.rj_2
import j1.b0_2
import j1.p0_2
import app.callbacks.l_2
import app.callbacks.o0_2
import app.callbacks.s_2
import ixvelio.app.remove.R
import vm.launchWithViewLifecycle

class RestorationVideoResultFragment : Fragment(R.layout.fragment_anime_video_result) {

    private var player: o0_2? = null

    /**
     * Position, item index and playWhenReady are saved in onStop and handed to the new player in
     * onStart, so a stop and start resumes where playback left off.
     */
    private var playbackPosition: Long = 0
    private var currentItemIndex = DEFAULT_INDEX

    private var playWhenReady = true

    // resolves the view model on first use
    private val viewModel: RestorationViewModel by dd.b_2.j(3) { e.c_2.p(this, RestorationViewModel::class) }

    private var bindingHolder: VideoResultFragmentBinding? = null

    /**
     * Throws between onDestroyView and the next onCreateView, since bindingHolder is null there.
     */
    private val binding
        get() = requireNotNull(bindingHolder)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // The binding is only set when super returns a root view.
        root?.let { bindingHolder = VideoResultFragmentBinding.bind(it) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        launchWithViewLifecycle(this) {
            viewModel.uiState.d { uiModel ->
                binding.previewImage.apply {
                    val imagePath = uiModel.editBitmapFilePath ?: ""
                    val imageLoader = rj_2.b(context)
                    val request = w4.g_2.a_2(context)
                    request.c = imagePath
                    request.b(this)
                    imageLoader.c(request.a())
                    // The preview stays visible while loading or while there is no video path, and
                    // is hidden once a video path is present.
                    visibility = if (uiModel.progressLoading != null || uiModel.getDisplayVideoPath().isEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                uiModel.getDisplayVideoPath().let { videoPath ->
                    if (videoPath.isNotEmpty()) {
                        player?.apply {
                            if (M().p() <= 0) {
                                b0_2.a_2().also { it.b = Uri.parse(videoPath) }.a()
                                    .also { player?.Y(it) }
                                f()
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
        bindingHolder = null
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.g()
    }

    override fun onStart() {
        super.onStart()
        binding.playerView.setControllerAutoShow(false)
        // a builder may only be built once
        val builder = s_2(requireContext())
        e_2.d(!builder.t)
        builder.t = true
        // The player exists only between onStart and onStop, so onPause and onResume do nothing
        // while it is null.
        player = o0_2(builder)
            .also { binding.playerView.setPlayer(it) }
            .also {
                it.o0(playWhenReady)
                it.j(currentItemIndex, playbackPosition)
                it.l.a(ExoplayerPlayListener())
            }
    }

    override fun onStop() {
        super.onStop()
        player?.let {
            // These values are read before k0() and before player is cleared, so the next onStart
            // can restore them.
            playbackPosition = it.currentPosition
            currentItemIndex = it.F()
            playWhenReady = it.k()
            it.k0()
        }
        player = null
    }

    inner class ExoplayerPlayListener : p0_2.c_2 {

        override fun o0(isPlaying: Boolean) {
            if (isPlaying) {
                dd.b_2.h(viewLifecycleOwner).launchWhenStarted {
                    n2_2.h(500L)
                    binding.playerView.l?.g()
                }
                // The thumbnail is hidden once playback reports it is playing.
                binding.thumbnailBackground.visibility = View.GONE
            } else {
                binding.playerView.e().apply {
                    this@RestorationVideoResultFragment.binding.playerView.f(this)
                }
            }
        }

        override fun l0(error: l_2) {
            xm.a_2.a.g(error)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
