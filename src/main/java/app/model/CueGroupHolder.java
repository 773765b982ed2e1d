/*
 * Wraps a list of subtitle cues as an immutable copy, so later changes to the caller's list never
 * show through. EMPTY holds no cues.
 */
package app.model;

import com.google.android.exoplayer2.text.Cue;
import com.google.common.collect.ImmutableList;

import media.Bundleable;

import java.util.List;

public final class CueGroupHolder implements Bundleable {
    public static final CueGroupHolder EMPTY = new CueGroupHolder(ImmutableList.of());
    public final ImmutableList<Cue> cues;

    public CueGroupHolder(List<Cue> cueList) {
        this.cues = ImmutableList.copyOf(cueList);
    }
}
