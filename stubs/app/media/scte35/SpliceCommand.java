// Stand-in for ExoPlayer's SCTE-35 command base (its subclasses' constructors are private there).
package app.media.scte35;

import android.os.Parcel;

public abstract class SpliceCommand extends com.google.android.exoplayer2.metadata.scte35.SpliceCommand {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Nothing here parcels a splice command; only its fields are read.
    }
}
