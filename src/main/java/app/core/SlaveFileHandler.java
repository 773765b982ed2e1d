/*
 * Pairs a receiver and a value and implements eight one-method callbacks, each casting the pair to
 * the types it needs, so an instance works only for the callback its arguments were chosen for.
 * The methods store a loaded file, build adaptive tracks, forward a color item click, pass player
 * events on, submit a list, filter session entries and delegate a task.
 */
package app.core;

import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.Map;

import com.google.android.exoplayer2.source.TrackGroup;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundSelectionController;
import ixvelio.app.remove.screen.removebg.editbackground.ColorItem;
import ixvelio.app.remove.screen.removebg.editbackground.ColorItemModel;

public final class SlaveFileHandler implements util.ListenerSet.ListenerCallback, files.FileLoader.FileCallback,
        util.ListenerSet.ListenerAction, trackselection.TrackSelectionUtil.TrackInfo.TrackFactory,
        work.WorkQueue.Callback, reactive.Predicate, Continuation, com.airbnb.epoxy.k0_2 {
    public final Object receiver;
    public final Object value;

    public SlaveFileHandler(Object receiver, Object value) {

        this.receiver = receiver;

        this.value = value;

    }

    @Override
    public void onFileReady(File file) {
        loading.SlaveLoader.SlaveFileHolder slave = (loading.SlaveLoader.SlaveFileHolder) this.receiver;
        loading.SlaveInfo info = (loading.SlaveInfo) this.value;
        Intrinsics.checkNotNullParameter(slave, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        // The null checks throw before anything is stored. Info and file are set before the
        // callback runs, so the callback sees both; with no callback, the values simply stay on
        // the holder.
        slave.info = info;
        slave.file = file;
        Runnable runnable = slave.callback;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public com.google.common.collect.g0_2 createTracks(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        trackselection.TrackSelectionUtil.Params params = (trackselection.TrackSelectionUtil.Params) this.receiver;
        String text = (String) this.value;
        com.google.common.collect.f0_2<Integer> order = trackselection.TrackSelectionUtil.ORDER;
        com.google.common.collect.s_2.b_2 empty = com.google.common.collect.s_2.d;
        com.google.common.collect.s_2.a_2 builder = new com.google.common.collect.s_2.a_2<>();
        // One AdaptiveTrack per track, each with its own entry of formatSupport, which must be at
        // least as long as the group.
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            builder.c(new trackselection.TrackSelectionUtil.AdaptiveTrack(rendererIndex, trackGroup, trackIndex, params, formatSupport[trackIndex], text));
        }
        return builder.e();
    }

    @Override
    public void c(com.airbnb.epoxy.t_2 model, Object item, View view, int position) {
        BackgroundSelectionController.onColorItemClick((BackgroundSelectionController) this.receiver, (String) this.value, (ColorItemModel) model, (ColorItem) item, view, position);
    }

    /**
     * Wraps the raw event flags with the view model's eventTimes before handing them to the
     * listener together with the player.
     */
    @Override
    public void bindTo(Object listener, com.google.android.exoplayer2.util.FlagSet events) {
        EditorViewModel editorViewModel = (EditorViewModel) this.receiver;
        com.google.android.exoplayer2.Player player = (com.google.android.exoplayer2.Player) this.value;
        ((PlayerListener) listener).onEventsAvailable(player, new PlayerListener.EventFlags(events, editorViewModel.eventTimes));
    }

    @Override
    public void invoke(Object listener) {

        ((PlayerListener) listener).getClass();

    }

    /**
     * Returns null once the list has been handed to the adapter.
     */
    @Override
    public Object submitItems() {
        lists.ItemSubmitter itemSubmitter = (lists.ItemSubmitter) this.receiver;
        Iterable iterable = (Iterable) this.value;
        itemSubmitter.adapter.submitList(iterable);
        return null;
    }

    @Override
    public boolean test(Object obj) {

        sessions.SessionStore store = (sessions.SessionStore) this.receiver;

        limits.CachePolicy policy = (limits.CachePolicy) this.value;

        sessions.SessionEntry entry = (sessions.SessionEntry) obj;

        // With max age 5000 and min count 3, age 6000 passes, age 1000 with count 2 passes, and
        // age 1000 with count 3 fails.
        sessions.SessionMap sessionMap = sessions.SessionStore.DEFAULT;

        // Passes entries that have expired or are still below the policy's count
        return store.clock.now() - entry.getTimestamp() > policy.getMaxAgeMillis() || entry.getCount() < policy.getMinCount();

    }

    /**
     * Delegates to b with 0 as its first argument, followed by the task and the value map.
     */
    @Override
    public Object then(Task task) {

        com.google.firebase.remoteconfig.internal.b_2 handler = (com.google.firebase.remoteconfig.internal.b_2) this.receiver;

        Map values = (Map) this.value;

        int[] codes = com.google.firebase.remoteconfig.internal.b_2.j;

        return handler.b(0L, task, values);

    }

}
