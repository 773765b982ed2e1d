/*
 * Holds the outputs of one anime conversion: the converted image's file path and gallery Uri, an
 * output id, and three video locations (URL, gallery path, internal storage path). It is an
 * immutable value type, so a change means building a new instance, through the full constructor or
 * through copy. All five strings are checked for null on construction, and only the gallery Uri
 * may be null. equals, hashCode and toString cover all six fields in the same order.
 */
package app.anime.result;

import android.net.Uri;

import com.google.android.gms.internal.ads.tf2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and set once in the six-argument constructor, so two instances with equal
 * fields are interchangeable for equals and hashCode.
 */
public final class AnimeMediaResult {
    public final String animeImagePath;
    /**
     * This is the only field allowed to be null; equals treats null as a value, and hashCode
     * counts it as 0.
     */
    public final Uri animeImageGalleryUri;
    public final String outputImageId;
    public final String videoGalleryPath;
    public final String videoInternalStoragePath;
    public final String videoUrl;

    /**
     * Passes mask 63, which is 1+2+4+8+16+32, so every bit is set: all five strings become "" and
     * the Uri is null, giving an all-empty result.
     */
    public AnimeMediaResult() {
        this(null, null, 63);
    }

    /**
     * Checks each string argument before assigning any field, so a null string throws and no
     * object is built; animeImageGalleryUri is not checked.
     */
    public AnimeMediaResult(String animeImagePath, Uri animeImageGalleryUri, String outputImageId, String videoUrl, String videoGalleryPath, String videoInternalStoragePath) {
        Intrinsics.checkNotNullParameter(animeImagePath, "animeImagePath");
        Intrinsics.checkNotNullParameter(outputImageId, "outputImageId");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(videoGalleryPath, "videoGalleryPath");
        Intrinsics.checkNotNullParameter(videoInternalStoragePath, "videoInternalStoragePath");
        this.animeImagePath = animeImagePath;
        this.animeImageGalleryUri = animeImageGalleryUri;
        this.outputImageId = outputImageId;
        this.videoUrl = videoUrl;
        this.videoGalleryPath = videoGalleryPath;
        this.videoInternalStoragePath = videoInternalStoragePath;
    }

    // Each set bit of the mask replaces the matching argument with an empty string.
    public AnimeMediaResult(String animeImagePath, String outputImageId, int i) {
        // The Uri argument is always null here, so bit 2 has no effect, and the three video
        // strings have no parameter of their own and come only from their bits.
        this((i & 1) != 0 ? "" : animeImagePath, null, (i & 4) != 0 ? "" : outputImageId, (i & 8) != 0 ? "" : null, (i & 16) != 0 ? "" : null, (i & 32) != 0 ? "" : null);
    }

    /**
     * A set bit keeps the field from the source instance. A clear bit takes the value passed in
     * for the Uri and the three video strings. For example, i = 13 (1|4|8) keeps the image path,
     * output id and video URL, and takes the Uri and both video paths from the arguments. The
     * chosen strings are null-checked again before the new instance is built.
     */
    public static AnimeMediaResult copy(AnimeMediaResult animeMediaResult, Uri uri, String videoUrl, String videoGalleryPath, String videoInternalStoragePath, int i) {
        String animeImagePath;
        Uri uri2;
        String outputImageId;
        String videoGalleryPath2;
        String videoInternalStoragePath2;
        if ((i & 1) != 0) {
            animeImagePath = animeMediaResult.animeImagePath;
        } else {
            animeImagePath = null;
        }
        if ((i & 2) != 0) {
            uri2 = animeMediaResult.animeImageGalleryUri;
        } else {
            uri2 = uri;
        }
        if ((i & 4) != 0) {
            outputImageId = animeMediaResult.outputImageId;
        } else {
            outputImageId = null;
        }
        // videoUrl is overwritten in place, so when bit 8 is clear the caller's argument passes
        // through unchanged.
        if ((i & 8) != 0) {
            videoUrl = animeMediaResult.videoUrl;
        }
        if ((i & 16) != 0) {
            videoGalleryPath2 = animeMediaResult.videoGalleryPath;
        } else {
            videoGalleryPath2 = videoGalleryPath;
        }
        if ((i & 32) != 0) {
            videoInternalStoragePath2 = animeMediaResult.videoInternalStoragePath;
        } else {
            videoInternalStoragePath2 = videoInternalStoragePath;
        }
        animeMediaResult.getClass();
        Intrinsics.checkNotNullParameter(animeImagePath, "animeImagePath");
        Intrinsics.checkNotNullParameter(outputImageId, "outputImageId");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(videoGalleryPath2, "videoGalleryPath");
        Intrinsics.checkNotNullParameter(videoInternalStoragePath2, "videoInternalStoragePath");
        return new AnimeMediaResult(animeImagePath, uri2, outputImageId, videoUrl, videoGalleryPath2, videoInternalStoragePath2);
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference short-circuits; after that, the fields are compared in declaration order
        // and the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimeMediaResult)) {
            return false;
        }
        AnimeMediaResult animeMediaResult = (AnimeMediaResult) other;
        // Intrinsics.areEqual compares null to null as equal, which matters for the nullable Uri.
        if (!Intrinsics.areEqual(this.animeImagePath, animeMediaResult.animeImagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animeImageGalleryUri, animeMediaResult.animeImageGalleryUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputImageId, animeMediaResult.outputImageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, animeMediaResult.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoGalleryPath, animeMediaResult.videoGalleryPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoInternalStoragePath, animeMediaResult.videoInternalStoragePath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from animeImagePath's hash times 31 and adds the Uri's hash, or 0 when it is
        // null. That running value is then threaded through tf2.b with outputImageId, videoUrl and
        // videoGalleryPath in turn, and videoInternalStoragePath's hash is added last, so the
        // field order affects the result.
        int hashCode = this.animeImagePath.hashCode() * 31;
        Uri uri = this.animeImageGalleryUri;
        return this.videoInternalStoragePath.hashCode() + tf2.b(this.videoGalleryPath, tf2.b(this.videoUrl, tf2.b(this.outputImageId, (hashCode + (uri == null ? 0 : uri.hashCode())) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces "AnimeMediaResult(animeImagePath=…, …, videoInternalStoragePath=…)". The final
        // field and the closing ')' are appended through com.airbnb.epoxy.v_2.a, which returns the
        // finished string.
        StringBuilder sb = new StringBuilder("AnimeMediaResult(animeImagePath=");
        sb.append(this.animeImagePath);
        sb.append(", animeImageGalleryUri=");
        sb.append(this.animeImageGalleryUri);
        sb.append(", outputImageId=");
        sb.append(this.outputImageId);
        sb.append(", videoUrl=");
        sb.append(this.videoUrl);
        sb.append(", videoGalleryPath=");
        sb.append(this.videoGalleryPath);
        sb.append(", videoInternalStoragePath=");
        return com.airbnb.epoxy.v_2.a(sb, this.videoInternalStoragePath, ')');
    }
}
