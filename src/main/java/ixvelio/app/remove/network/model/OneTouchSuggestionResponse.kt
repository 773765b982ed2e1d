package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/** The answer of PhotoApi.getOneTouchSuggestion: the objects one touch suggests removing. */
data class OneTouchSuggestionResponse(
    @SerializedName("suggestions")
    val suggestions: List<DetectObjectModel> = emptyList(),
)
