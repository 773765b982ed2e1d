// Firebase in-app messaging stand-in: the action that writes a stored list to its storage, under the name the sources
// use (core.WriteAction does the write).
package messaging;

import com.google.protobuf.w_2;

public final class WriteCall extends core.WriteAction<w_2> {
    public WriteCall(ProtoStorage storage, w_2 value) {
        super(storage, value);
    }
}
