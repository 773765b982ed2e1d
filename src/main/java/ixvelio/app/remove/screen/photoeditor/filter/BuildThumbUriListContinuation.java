/*
 * Keeps the suspended state of FilterViewModel.buildThumbUriList between resumptions: the resume
 * label, the value it was resumed with, and the locals that must survive a suspension, namely the
 * current key, the iterator, the two maps and the view model. On resumption, invokeSuspend stores
 * the result, marks the label and calls buildThumbUriList again, passing this object.
 */
package ixvelio.app.remove.screen.photoeditor.filter;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "ixvelio.app.remove.screen.photoeditor.filter.FilterViewModel", f = "FilterViewModel.kt", l = {77}, m = "buildThumbUriList")
public final class BuildThumbUriListContinuation extends ContinuationImpl {
    public String key;
    // Holds the suspension point to resume at; its sign bit is set on every resumption.
    public int label;
    public final FilterViewModel parent;
    public Object result;
    public FilterViewModel viewModel;
    public Map thumbMap;
    public Iterator iterator;
    public Map uriMap;

    public BuildThumbUriListContinuation(FilterViewModel parent, Continuation<? super BuildThumbUriListContinuation> continuation) {
        super((Continuation) continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspended function
        this.label |= Integer.MIN_VALUE;
        return FilterViewModel.buildThumbUriList(this.parent, null, this);
    }
}
