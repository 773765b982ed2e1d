/*
 * Performs one deferred action on a target and an argument, both held as Object and cast in run()
 * according to kind. Kind 2 asks the target's sender to dispatch at highest priority and then
 * releases a latch. Kind 3 lazily opens shared preferences into a holder. Any other kind past 3
 * hides a view and reports false to an optional callback. The casts in run() require the target
 * and argument to match the kind.
 */
package app.tasks;

import android.view.View;
import android.content.Context;
import android.database.SQLException;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;

import transportruntime.TransportImpl;
import delivery.Target;
import delivery.DeliveryRuntime;

import com.applovin.exoplayer2.d.g_2;

import java.util.concurrent.CountDownLatch;

import app.remove.listeners.AnimationDefaults;

import logging.LogTags;

import model.Payload;

import editor.EditorUiState;

import perf.PerfPrefsHolder;

import functions.l_2;

import vi.j_2;

import transport.Priority;
import transport.Transport;

// Runnable that performs one of several deferred actions, chosen by kind.
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target, argument;

    /**
     * The kind fixed here selects the branch in run(), which casts object and argument to that
     * branch's types; a mismatched pair fails there with ClassCastException, not here.
     */
    public BackgroundTask(final Object object, final int kind, final Object argument) {
        this.kind = kind;
        this.target = object;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: ((TaskHost.Holder) this.target).getClass();
                final int initMarker = TaskHost.INIT_MARKER;
                throw null;
            case 1: g_2.a_2.d((g_2.a_2) this.target, (g_2) this.argument);
                break;
            case 2: final EditorUiState uiState = (EditorUiState) this.target;
                final CountDownLatch latch = (CountDownLatch) this.argument;
                uiState.getClass();
                try {
                    final Transport<Payload> sender = uiState.sender;
                    final Priority priority = Priority.HIGHEST;
                    // Only a TransportImpl exposes the context needed to build a highest-priority
                    // target; for any other sender nothing is dispatched.
                    if (sender instanceof TransportImpl) {
                        final Target context = ((TransportImpl) sender).context.atPriority(priority);
                        DeliveryRuntime.getInstance().dispatcher.dispatch(context, 1);
                    } else if (Log.isLoggable(LogTags.tag("ForcedSender"), 5)) {
                        String.format("Expected instance of `TransportImpl`, got `%s`.", sender);
                    }
                }
                catch (SQLException ex) {}
                // Reached after a dispatch or a caught SQLException, so a thread waiting on the
                // latch is released in both cases.
                latch.countDown();
                break;
            case 3: final PerfPrefsHolder holder = (PerfPrefsHolder) this.target;
                final Context context = (Context) this.argument;
                // Preferences are opened at most once: an existing instance is kept, and a null
                // context leaves the field null for a later run.
                if (holder.preferences == null && context != null) {
                    holder.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                    break;
                }
                break;
            // Any kind other than 0 to 3, including a negative one, lands here.
            default:
                final AnimationDefaults animation = (AnimationDefaults) this.target;
                final l_2 callback = (l_2) this.argument;
                final DecelerateInterpolator interpolator = AnimationDefaults.INTERPOLATOR;
                j_2.f(animation, "this$0");
                // GONE, so the view also stops taking layout space.
                animation.view.setVisibility(View.GONE);
                // The callback is optional; when present it receives false after the view is
                // hidden.
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                }
                break;
        }
    }
}
