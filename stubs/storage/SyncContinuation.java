// Firebase stand-in: remote config's activation step (not served), once the fetched and the activated config are read: a
// fetched config (read successfully, not null, not already the activated one) is put in the activated cache and
// TaskCallback ends the activation; otherwise it answers false.
package storage;

import app.callbacks.TaskCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import configstore.ConfigContainer;

import java.util.List;

public final class SyncContinuation implements Continuation<List<Task<?>>, Task<Object>> {
    private final FirebaseRemoteConfig remoteConfig;
    private final Task<ConfigContainer> fetched;
    private final Task<ConfigContainer> activated;

    public SyncContinuation(FirebaseRemoteConfig remoteConfig, Task<ConfigContainer> fetched, Task<ConfigContainer> activated) {
        this.remoteConfig = remoteConfig;
        this.fetched = fetched;
        this.activated = activated;
    }

    @Override
    public Task<Object> then(Task<List<Task<?>>> completed) {
        if (!fetched.isSuccessful() || fetched.getResult() == null) {
            return Tasks.forResult(false);
        }
        if (activated.isSuccessful() && activated.getResult() == fetched.getResult()) {
            return Tasks.forResult(false);
        }
        return remoteConfig.remoteSource.put(fetched.getResult()).continueWith(remoteConfig.executor, new TaskCallback(remoteConfig));
    }
}
