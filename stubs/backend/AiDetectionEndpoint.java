// Backend stand-in: POST api/v6/ai_detection: the objects of the uploaded preview (original_preview_image) or of the session's image: each connected region unlike the border, with its box and mask; taller than wide is a person.
package backend;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

public final class AiDetectionEndpoint implements BackendServer.Endpoint {
    /** The last call, as the app sent it. */
    public static volatile BackendServer.Call last;

    @Override
    public BackendServer.Reply answer(BackendServer.Call call) throws IOException {
        last = call;
        String session = RemovalImages.sessionOf(call, "original_preview_image")[0];
        BufferedImage image = RemovalImages.SESSIONS.get(session);
        List<Object[]> regions = RemovalImages.regions(image, 16);
        StringBuilder objects = new StringBuilder();
        for (int i = 0; i < regions.size(); i++) {
            int[] box = (int[]) regions.get(i)[0];
            boolean person = box[3] - box[1] > box[2] - box[0];
            if (i > 0) objects.append(',');
            objects.append("{\"box\":[").append(box[0]).append(',').append(box[1]).append(',').append(box[2]).append(',').append(box[3])
                    .append("],\"mask\":\"").append(RemovalImages.pngBase64((BufferedImage) regions.get(i)[1]))
                    .append("\",\"mask_id\":\"").append(i + 1)
                    .append("\",\"object_name\":\"").append(person ? "person" : "object")
                    .append("\",\"accuracy\":0.9,\"type\":\"").append(person ? "person" : "other").append("\"}");
        }
        return BackendServer.Reply.json(200, "{\"event_id\":\"" + UUID.randomUUID() + "\",\"session_id\":\"" + session
                + "\",\"detected_objects\":[" + objects + "]}");
    }
}
