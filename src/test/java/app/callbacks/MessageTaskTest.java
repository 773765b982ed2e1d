/*
 * Runs a MessageTask over a PlayerMessage. It checks that the message's type and payload reach its
 * target and that the message is marked processed and delivered. It also checks that an
 * ExoPlaybackException thrown by the target comes out wrapped in a RuntimeException.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageTaskTest {

    @Test
    public void deliversTheMessageTypeAndPayloadAndMarksItHandledEvenWhenTheTargetFails() {
        List<Object> received = new ArrayList<>();
        PlayerMessage message = new PlayerMessage(null, (type, payload) -> received.addAll(Arrays.asList(type, payload)),
                null, 3, null, null);
        // Type and payload are set on the fields after construction. The target lambda records
        // both in the order it receives them.
        message.type = 7;
        message.payload = "surface";
        new MessageTask(new PopupHelper(), 0, message).run();
        assertEquals(Arrays.asList(7, "surface"), received);
        assertTrue(message.isProcessed);
        assertTrue(message.isDelivered);

        PlayerMessage failing = new PlayerMessage(null, (type, payload) -> {
            throw ExoPlaybackException.createForUnexpected(new IllegalStateException());
        }, null, 0, null, null);
        try {
            new MessageTask(new PopupHelper(), 0, failing).run();
            fail();
        } catch (RuntimeException expected) {
            assertTrue(expected.getCause() instanceof ExoPlaybackException);
        }
        // The target threw, yet the message still counts as processed.
        assertTrue(failing.isProcessed);
    }
}
