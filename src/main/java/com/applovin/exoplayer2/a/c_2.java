/*
 * Holds an int and two objects and implements four callback interfaces, each of which casts d and
 * e to its own types, so an instance serves only the role it was built for. apply appends an Entry
 * to an EntryList and returns a completable write, invoke forwards to a_2.G or a_2.c by c, run
 * stores a value in a ValueCache, and then clears a pending key.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.protobuf.w_2;

import callbacks.IndexedCallback;

import core.CachedValue;
import core.RecordStore;
import core.ValueCache;
import core.WriteAction;

import functions.Action;
import functions.Function;

import reactivefunctions.Functions;

import messages.PendingRequests;

import records.Entry;
import records.EntryList;

import reactiveops.CompletableFromAction;
import reactiveops.CompletablePeek;

import util.Results;

public final class c_2 implements p.a_2, Function, Action, Continuation {

    public final int c;
    public final Object d;
    public final Object e;

    public c_2(Object first, int kind, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final Object apply(Object value) {
        RecordStore store = (RecordStore) this.d;
        Entry entry = (Entry) this.e;
        EntryList current = (EntryList) value;
        EntryList defaultList = RecordStore.DEFAULT;
        // The builder is seeded with the current list, and the entry is added to builder.d before
        // q() yields the list that gets written.
        w_2.a_2 builder = EntryList.newBuilder(current);
        builder.s();
        EntryList.addEntry(entry, (EntryList) builder.d);
        EntryList updated = (EntryList) builder.q();
        WriteAction writeAction = new WriteAction(store.storage, updated);
        CompletableFromAction source = new CompletableFromAction(writeAction);
        IndexedCallback callback = new IndexedCallback(store, 2, updated);
        Functions.EmptyConsumer noOp = Functions.EMPTY_CONSUMER;
        // Wraps the write of the updated list to store.storage and attaches an IndexedCallback
        // built from the store, 2 and the updated list.
        return new CompletablePeek(source, noOp, callback);
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.c;
        // c of 0 expects e to be an e_2, and any other c expects a String.
        if (kind == 0) {
            a_2.G((b_2.a_2) this.d, (e_2) this.e, (b_2) listener);
        } else {
            a_2.c((b_2.a_2) this.d, (String) this.e, (b_2) listener);
        }
    }

    @Override
    public final void run() {
        ValueCache cache = (ValueCache) this.d;
        CachedValue cachedValue = (CachedValue) this.e;
        CachedValue empty = ValueCache.EMPTY;
        cache.current = Results.of(cachedValue);
    }

    @Override
    public final Object then(Task task) {
        PendingRequests requests = (PendingRequests) this.d;
        String key = (String) this.e;
        // The key is removed under the PendingRequests monitor, and the task is returned unchanged
        // so its outcome passes through.
        synchronized (requests) {
            requests.active.remove(key);
            return task;
        }
    }
}
