// Adapter: coil's ImageRequest under another name; the same as imagerequest.ImageRequest.
package requests;

public final class ImageRequest extends imagerequest.ImageRequest {
    private ImageRequest() {
    }
}
