// Facebook SDK stand-in under an obfuscated name (not served): the task that sends the app's activation (kind 1) for an
// app id; sent keeps the app ids sent.
package androidx.emoji2.text;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class m_2 implements Runnable {
    public static final List<String> sent = new CopyOnWriteArrayList<>();
    private final String appId;
    private final int kind;

    public m_2(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            sent.add(appId);
        }
    }
}
