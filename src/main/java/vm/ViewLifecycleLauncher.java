package vm;

/** ViewLifecycleScope under the name the edit-background screen uses. */
public final class ViewLifecycleLauncher extends util.ViewLifecycleScope {
    private ViewLifecycleLauncher() {
    }
}
