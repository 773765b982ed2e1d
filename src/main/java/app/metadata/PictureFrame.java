/*
 * Holds one picture embedded in media metadata: its type, MIME type, description, width, height,
 * colour depth and count, and raw bytes. It is built either from a raw byte stream by fromReader
 * or from a Parcel. writeToParcel writes the fields in the same order that the Parcel constructor
 * reads them back. When applied to media metadata, it passes the bytes and the picture type on as
 * artwork.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.HashCodes;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.Arrays;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import kotlin.text.Charsets;

public final class PictureFrame implements Metadata.Entry {
    public final int colorCount;
    public final String description;
    public final int depth;
    public final int height;
    public final String mimeType;
    public final int pictureType;
    public final byte[] pictureData;
    public final int width;
    public static final Parcelable.Creator<PictureFrame> CREATOR = new Parcelable.Creator() {
        @Override
        public PictureFrame createFromParcel(Parcel parcel) {
            return new PictureFrame(parcel);
        }

        @Override
        public PictureFrame[] newArray(int size) {
            return new PictureFrame[size];
        }
    };

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int depth, int colorCount, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }

    /**
     * Reads the fields in a fixed order, with each string and the picture data preceded by an int
     * length: type, then the MIME type in US-ASCII, then the description in the reader's default
     * charset, then width, height, depth and colour count, and finally the data bytes.
     */
    public static PictureFrame fromReader(ParsableByteArray reader) {
        int pictureType = reader.readInt();
        String mimeType = reader.readString(reader.readInt(), Charsets.US_ASCII);
        String description = reader.readString(reader.readInt());
        int width = reader.readInt();
        int height = reader.readInt();
        int depth = reader.readInt();
        int colorCount = reader.readInt();
        // If the length read here is negative, the array allocation throws
        // NegativeArraySizeException before any bytes are read.
        byte[] byteArray = new byte[reader.readInt()];
        reader.readBytes(byteArray, 0, byteArray.length);
        return new PictureFrame(pictureType, mimeType, description, width, height, depth, colorCount, byteArray);
    }

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder builder) {
        builder.maybeSetArtworkData(this.pictureData, this.pictureType);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PictureFrame.class != obj.getClass()) {
            return false;
        }
        PictureFrame pictureFrame = (PictureFrame) obj;
        // The MIME type and description are compared with equals on this side, so both must be
        // non-null here. The picture data is compared by content, not by reference.
        if (this.pictureType != pictureFrame.pictureType || !this.mimeType.equals(pictureFrame.mimeType) || !this.description.equals(pictureFrame.description) || this.width != pictureFrame.width || this.height != pictureFrame.height || this.depth != pictureFrame.depth || this.colorCount != pictureFrame.colorCount || !Arrays.equals(this.pictureData, pictureFrame.pictureData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain, where 527 is 17 times 31. It combines the same
        // fields that equals compares, so equal frames hash equally, and it adds the picture bytes
        // last, by content.
        return Arrays.hashCode(this.pictureData) + ((((HashCodes.mix(this.description, HashCodes.mix(this.mimeType, (527 + this.pictureType) * 31, 31), 31) + this.width) * 31 + this.height) * 31 + this.depth) * 31 + this.colorCount) * 31;
    }

    @Override
    public final String toString() {
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.pictureType);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.depth);
        parcel.writeInt(this.colorCount);
        parcel.writeByteArray(this.pictureData);
    }

    /**
     * Must read in exactly the order writeToParcel writes: type, MIME type, description, width,
     * height, depth, colour count, then the bytes.
     */
    public PictureFrame(Parcel parcel) {
        this.pictureType = parcel.readInt();
        String str = parcel.readString();
        int sdkInt = Util.SDK_INT;
        this.mimeType = str;
        this.description = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.depth = parcel.readInt();
        this.colorCount = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }
}
