package ixvelio.app.remove.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The answer of PhotoApi.generateVideo: where the made video can be fetched. */
@Keep
data class AnimeVideoResponse(
    @SerializedName("video_url")
    val videoUrl: String?,
)
