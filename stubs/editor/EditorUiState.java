// Firebase stand-in: data transport's forced sender's holder (not served): the transport a blocking send goes through.
package editor;

import model.Payload;
import transport.Transport;

public final class EditorUiState {
    public final Transport<Payload> sender;

    public EditorUiState(Transport<Payload> sender) {
        this.sender = sender;
    }
}
