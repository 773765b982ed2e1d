// Backend stand-in: POST api/object_removal/v5/onetouch_suggest: suggests removing each connected region of the uploaded image (part image) unlike its border, with its box and mask.
package backend;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.List;

public final class OneTouchSuggestEndpoint implements BackendServer.Endpoint {
    /** The last call, as the app sent it. */
    public static volatile BackendServer.Call last;

    @Override
    public BackendServer.Reply answer(BackendServer.Call call) throws IOException {
        last = call;
        BackendServer.Part image = call.parts.get("image");
        if (image == null) return BackendServer.Reply.error(400, "missing image");
        List<Object[]> regions = RemovalImages.regions(RemovalImages.read(image.bytes), 16);
        StringBuilder suggestions = new StringBuilder();
        for (int i = 0; i < regions.size(); i++) {
            int[] box = (int[]) regions.get(i)[0];
            if (i > 0) suggestions.append(',');
            suggestions.append("{\"box\":[").append(box[0]).append(',').append(box[1]).append(',').append(box[2]).append(',').append(box[3])
                    .append("],\"mask\":\"").append(RemovalImages.pngBase64((BufferedImage) regions.get(i)[1]))
                    .append("\",\"mask_id\":\"suggestion-").append(i).append("\",\"object_name\":\"object\",\"type\":\"other\"}");
        }
        return BackendServer.Reply.json(200, "{\"suggestions\":[" + suggestions + "]}");
    }
}
