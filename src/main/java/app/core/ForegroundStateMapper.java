/*
 * Maps a content item to an asynchronous result. For an "ON_FOREGROUND" event on a non-exempt
 * item, it runs the item through the session store pipeline; otherwise it wraps the item
 * unchanged. The receiver must be the MessageStreamManager and the value the event name.
 */
package app.core;

public final class ForegroundStateMapper implements util.ListenerSet.ListenerAction, functional.Function {
    public final Object receiver;
    public final Object value;

    public ForegroundStateMapper(Object receiver, Object value) {
        this.receiver = receiver;
        this.value = value;
    }

    @Override
    public final Object apply(Object sessionEntryMap) {

        reactive.AsyncResult result;

        messaging.MessageStreamManager sessionManager = (messaging.MessageStreamManager) this.receiver;
        String eventName = (String) this.value;

        content.ContentItem sessionMap = (content.ContentItem) sessionEntryMap;

        sessionManager.getClass();

        // isExempt is checked first, so an exempt item never reaches the equals call and a null
        // event name throws only for non-exempt items.
        if (!sessionMap.isExempt() && eventName.equals("ON_FOREGROUND")) {

            sessions.SessionStore store = sessionManager.store;

            // If nothing is stored, the default SessionMap instance is used, so the later stages
            // start from that instead of nothing.
            reactive.AsyncResult storedSessions = store.load().orElse(reactive.AsyncResult.of(sessions.SessionMap.getDefaultInstance()));

            SessionStoreProto sessionStoreProto = new SessionStoreProto(store, 4, sessionManager.policy);

            operators.Map storeClearer = new operators.Map(storedSessions, sessionStoreProto);

            SlaveFileHandler entryFlattener = new SlaveFileHandler(store, sessionManager.policy);

            operators.FlatMap flattenedEntries = new operators.FlatMap(storeClearer, entryFlattener);

            operators.Cache cachedEntries = new operators.Cache(flattenedEntries);

            com.applovin.exoplayer2.d0_2 identity = new com.applovin.exoplayer2.d0_2();

            singles.Filter filteredSessions = new singles.Filter(cachedEntries, identity);

            Boolean bool = Boolean.FALSE;

            if (bool == null) {

                throw new NullPointerException("value is null");

            }

            singles.Constant constant = new singles.Constant(bool);
            support.Defaults.Wrapper wrapper = new support.Defaults.Wrapper(constant);

            singles.Guard guard = new singles.Guard(filteredSessions, wrapper);

            media.Caster caster = new media.Caster(4);

            operators.Switch switchMap = new operators.Switch(guard, caster);

            // The final Map stage uses a SkyWizardViewModel built from the original item.
            SkyWizardViewModel skyWizardViewModel = new SkyWizardViewModel(sessionMap);

            result = new operators.Map(switchMap, skyWizardViewModel);

        } else {

            result = reactive.AsyncResult.of(sessionMap);

        }

        return result;

    }

    /**
     * Only casts the listener, so a null or wrongly typed listener throws.
     */
    @Override
    public final void invoke(Object playerListener) {

        ((PlayerListener) playerListener).getClass();

    }

}
