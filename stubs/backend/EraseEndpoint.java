// Backend stand-in: POST api/v6/erase: fills the masked pixels (mask_base, mask_brush, mask_objects' box masks) of the session's image (or the Base64 original_preview_image) from their surroundings; answers the edited image and the whole mask.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.UUID;

public final class EraseEndpoint implements BackendServer.Endpoint {
    /** The last call, as the app sent it. */
    public static volatile BackendServer.Call last;

    @Override
    public BackendServer.Reply answer(BackendServer.Call call) throws IOException {
        last = call;
        String session = RemovalImages.sessionOf(call, "original_preview_image")[0];
        BufferedImage image = RemovalImages.SESSIONS.get(session);
        int w = image.getWidth(), h = image.getHeight();
        boolean[] marked = new boolean[w * h];
        for (String name : new String[] {"mask_base", "mask_brush"}) {
            String mask = call.fields.get(name);
            if (mask != null && !mask.isEmpty()) RemovalImages.mark(marked, w, h, RemovalImages.readBase64(mask), null);
        }
        JsonArray deleted = new JsonArray();
        String objects = call.fields.get("mask_objects");
        if (objects != null && !objects.isEmpty()) {
            for (JsonElement element : JsonParser.parseString(objects).getAsJsonArray()) {
                JsonObject object = element.getAsJsonObject();
                JsonArray b = object.getAsJsonArray("box");
                int[] box = {b.get(0).getAsInt(), b.get(1).getAsInt(), b.get(2).getAsInt(), b.get(3).getAsInt()};
                if (object.has("mask") && !object.get("mask").isJsonNull()) {
                    RemovalImages.mark(marked, w, h, RemovalImages.readBase64(object.get("mask").getAsString()), box);
                }
            }
        }
        JsonObject edited = new JsonObject();
        edited.addProperty("image_id", UUID.randomUUID().toString());
        edited.addProperty("image", RemovalImages.pngBase64(RemovalImages.fill(image, marked)));
        edited.addProperty("mask", RemovalImages.pngBase64(RemovalImages.maskImage(marked, w, h)));
        JsonObject reply = new JsonObject();
        reply.addProperty("session_id", session);
        reply.add("edited_image", edited);
        reply.add("deleted_ids", deleted);
        return BackendServer.Reply.json(200, reply.toString());
    }
}
