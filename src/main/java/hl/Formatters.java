package hl;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Formats for the analytics events' list parameters. */
public final class Formatters {
    private Formatters() {
    }

    /** One enhanced face as (face id, model index), written "faceId:modelIndex". */
    public static final Function1<Pair<?, ?>, CharSequence> FACE_MODEL_PAIR =
            pair -> pair.getFirst() + ":" + pair.getSecond();
}
