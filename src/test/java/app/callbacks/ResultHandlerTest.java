/*
 * Tests ResultHandler in two roles: as a success listener that feeds a Maybe emitter, and as a
 * predicate that matches an event name against a campaign's triggers.
 */
package app.callbacks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import campaigns.ThickContent;
import io.reactivex.Maybe;
import rx.maybe.MaybeCreate;
import triggers.Trigger;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ResultHandlerTest {

    private static Maybe<Object> maybeOf(Task<Object> task) {
        // Using Runnable::run as the executor delivers the success callback on the calling thread,
        // and the task is already complete, so test() sees the outcome without waiting.
        return new MaybeCreate<>(emitter -> task.addOnSuccessListener(Runnable::run, new ResultHandler(emitter, 0)));
    }

    @Test
    public void theMaybeOfATaskEmitsItsResultOnceAndANullResultAsAnError() {
        maybeOf(Tasks.forResult("config")).test().assertResult("config");
        // A null task result is not emitted as a value; the Maybe ends with a NullPointerException
        // instead.
        maybeOf(Tasks.forResult(null)).test().assertNoValues().assertError(NullPointerException.class);
        new MaybeCreate<Object>(emitter -> {
            new ResultHandler(emitter, 0).onSuccess("first");
            // Two handlers share one emitter. The first success completes the Maybe and the second
            // value is dropped.
            new ResultHandler(emitter, 0).onSuccess("second");
        }).test().assertResult("first");
    }

    @Test
    public void anEventMatchesATriggerByEitherNameOrAForegroundTestCampaign() {
        ThickContent campaign = new ThickContent(null, null, false, Arrays.asList(
                new Trigger("ON_FOREGROUND", new Trigger.Event("")),
                new Trigger("UNKNOWN_TRIGGER", new Trigger.Event("purchase"))));
        // ON_FOREGROUND matches the first trigger by its name and purchase matches the second by
        // its event name. share matches neither.
        assertTrue(new ResultHandler("ON_FOREGROUND", 3).test(campaign));
        assertTrue(new ResultHandler("purchase", 3).test(campaign));
        assertFalse(new ResultHandler("share", 3).test(campaign));

        ThickContent noTriggers = new ThickContent(null, null, false, Collections.emptyList());
        ThickContent foreground = new ThickContent(null, null, true, Collections.emptyList());
        // Without triggers, only a campaign whose third constructor flag is set matches, and then
        // only for the ON_FOREGROUND event.
        assertFalse(new ResultHandler("ON_FOREGROUND", 3).test(noTriggers));
        assertTrue(new ResultHandler("ON_FOREGROUND", 3).test(foreground));
        assertFalse(new ResultHandler("purchase", 3).test(foreground));
    }
}
