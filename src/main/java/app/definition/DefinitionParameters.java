/*
 * Holds an ordered, mutable list of parameter objects that starts empty; toString prints the class
 * name followed by the list, passed through CollectionUtils.toList.
 */
package app.definition;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DefinitionParameters {
    public final List<Object> parameters;

    /**
     * obj is not read; every instance starts with a new empty ArrayList, whichever constructor is
     * used.
     */
    public DefinitionParameters(Object obj) {
        this.parameters = new ArrayList<>();
    }

    public DefinitionParameters() {
        this(null);
    }

    @Override
    public String toString() {
        return Intrinsics.stringPlus("DefinitionParameters", CollectionUtils.toList(this.parameters));
    }
}
