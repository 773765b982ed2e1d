/*
 * Checks TaskCallback.then after a Remote Config activation. On success it returns true, clears
 * the fetched cache in memory and on disk, and hands the activated container's experiments to the
 * experiment registry. On failure it returns false and changes nothing.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import configstore.ConfigCache;
import configstore.ConfigContainer;
import configstore.ConfigStorage;
import experiments.ExperimentRegistry;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskCallbackTest {

    @Test
    public void activationClearsTheFetchedConfigAndHandsItsExperimentsOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // fetched.json is written first, so the later existence check proves the callback deleted
        // a real file.
        try (FileOutputStream out = context.openFileOutput("fetched.json", Context.MODE_PRIVATE)) {
            out.write('{');
        }
        FirebaseRemoteConfig config = new FirebaseRemoteConfig();
        config.fetchedCache = new ConfigCache(new ConfigStorage(context, "fetched.json"));
        // The fetched cache starts with a non-null empty container, so a cleared result (null) can
        // be told apart from it.
        config.fetchedCache.cachedTask = Tasks.forResult(new ConfigContainer(new JSONArray()));
        config.abtClient = new ExperimentRegistry();
        ConfigContainer activated = new ConfigContainer(new JSONArray("[{\"experimentId\":\"exp1\",\"variantId\":\"b\"}]"));

        assertEquals(Boolean.TRUE, new TaskCallback(config).then(Tasks.forResult(activated)));
        assertNull(config.fetchedCache.cachedTask.getResult());
        assertFalse(new File(context.getFilesDir(), "fetched.json").exists());
        assertEquals("b", config.abtClient.experiments.get(0).get("variantId"));

        // A failed activation leaves everything as it was.
        config.fetchedCache.cachedTask = Tasks.forResult(activated);
        // Failure case: the cache is set to the activated container and must still hold that same
        // object afterwards.
        assertEquals(Boolean.FALSE, new TaskCallback(config).then(Tasks.forException(new IllegalStateException())));
        assertTrue(config.fetchedCache.cachedTask.getResult() == activated);
    }
}
