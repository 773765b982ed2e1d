/*
 * Checks that ArchTaskExecutor's main-thread executor posts work to the main looper instead of
 * running it inline. It also checks that the disk I/O executor runs work on a different thread.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArchTaskExecutorTest {

    @Test
    public void postsToTheMainLooperAndRunsDiskWorkElsewhere() throws Exception {
        List<String> ran = new ArrayList<>();
        ArchTaskExecutor.mainThreadExecutor.execute(() -> ran.add("main"));
        // Nothing runs until Robolectric's paused main looper is idled.
        assertEquals(0, ran.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("main"), ran);

        // A one-element array lets the lambda hand back its thread. The latch makes that write
        // visible to the test and bounds the wait at five seconds.
        Thread[] diskThread = new Thread[1];
        CountDownLatch done = new CountDownLatch(1);
        ArchTaskExecutor.diskIoExecutor.execute(() -> {
            diskThread[0] = Thread.currentThread();
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotEquals(Thread.currentThread(), diskThread[0]);
    }
}
