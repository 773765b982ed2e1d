// Firebase in-app messaging stand-in: the proto storage client, kept in memory: the message last written.
package messaging;

import com.google.protobuf.w_2;
import java.util.concurrent.atomic.AtomicReference;

public final class ProtoStorage extends AtomicReference<w_2> {
    public ProtoStorage(w_2 initial) {
        super(initial);
    }
}
