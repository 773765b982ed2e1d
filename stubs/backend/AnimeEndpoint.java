// Backend stand-in: POST api/imagen/v1 (input_image, style, endpoint) -> {imageId, outputs[{outputImageId, outputImage}]}: the image posterized with darkened edges, and its mirror; GET ?output=<id> serves an output.
package backend;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnimeEndpoint implements BackendServer.Endpoint {
    /** The POST calls received, in order (a test reads what the app sent). */
    public static final List<BackendServer.Call> received = new CopyOnWriteArrayList<>();

    private final Map<String, byte[]> outputs = new ConcurrentHashMap<>();

    @Override
    public BackendServer.Reply answer(BackendServer.Call call) throws IOException {
        if ("GET".equals(call.method)) return RestyleEndpoint.output(outputs, call);
        received.add(call);
        BackendServer.Part upload = call.parts.get("input_image");
        BufferedImage image = upload == null ? null : RestyleEndpoint.decode(upload.bytes);
        if (image == null) return BackendServer.Reply.error(400, "input_image is no image");
        if (call.missing("style").size() > 0) return BackendServer.Reply.error(400, "missing style");
        String imageId = "anime" + (received.size());
        BufferedImage anime = anime(image);
        StringBuilder json = new StringBuilder("{\"imageId\":\"" + imageId + "\",\"outputs\":[");
        for (int i = 0; i < 2; i++) {
            String outputId = imageId + "-" + (i + 1);
            outputs.put(outputId, RestyleEndpoint.png(i == 0 ? anime : mirror(anime)));
            json.append(i == 0 ? "" : ",").append("{\"outputImageId\":\"").append(outputId).append("\",\"outputImage\":\"")
                    .append(call.base).append(call.path.substring(1)).append("?output=").append(outputId).append("\"}");
        }
        return BackendServer.Reply.json(200, json.append("]}").toString());
    }

    /** 4 levels a channel; a pixel whose luma differs from its right or lower neighbour's by over 48 turns black. */
    static BufferedImage anime(BufferedImage in) {
        int w = in.getWidth(), h = in.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = in.getRGB(x, y);
                boolean edge = (x + 1 < w && Math.abs(luma(p) - luma(in.getRGB(x + 1, y))) > 48)
                        || (y + 1 < h && Math.abs(luma(p) - luma(in.getRGB(x, y + 1))) > 48);
                int r = ((p >> 16) & 255) / 64 * 85, g = ((p >> 8) & 255) / 64 * 85, b = (p & 255) / 64 * 85;
                out.setRGB(x, y, edge ? 0 : (r << 16) | (g << 8) | b);
            }
        }
        return out;
    }

    static BufferedImage mirror(BufferedImage in) {
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) out.setRGB(in.getWidth() - 1 - x, y, in.getRGB(x, y));
        }
        return out;
    }

    private static int luma(int p) {
        return (299 * ((p >> 16) & 255) + 587 * ((p >> 8) & 255) + 114 * (p & 255)) / 1000;
    }
}
