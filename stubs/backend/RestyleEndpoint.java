// Backend stand-in: POST api/v1/restyle (input_image or image_id, style_id) -> {imageId, outputImage}: the image in the style's colours; GET ?output=<id> serves that output.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public final class RestyleEndpoint implements BackendServer.Endpoint {
    /** The POST calls received, in order (a test reads what the app sent). */
    public static final List<BackendServer.Call> received = new CopyOnWriteArrayList<>();

    private final Map<String, BufferedImage> uploads = new ConcurrentHashMap<>();
    private final Map<String, byte[]> outputs = new ConcurrentHashMap<>();

    @Override
    public BackendServer.Reply answer(BackendServer.Call call) throws IOException {
        if ("GET".equals(call.method)) return output(outputs, call);
        received.add(call);
        String styleId = call.fields.get("style_id");
        if (styleId == null || styleId.isEmpty()) return BackendServer.Reply.error(400, "missing style_id");
        String imageId = call.fields.get("image_id");
        BufferedImage image;
        if (call.parts.containsKey("input_image") && call.parts.get("input_image").filename != null) {
            image = decode(call.parts.get("input_image").bytes);
            if (image == null) return BackendServer.Reply.error(400, "input_image is no image");
            imageId = "img" + (uploads.size() + 1);
            uploads.put(imageId, image);
        } else {
            image = imageId == null ? null : uploads.get(imageId);
            if (image == null) return BackendServer.Reply.error(404, "no image " + imageId);
        }
        String outputId = imageId + "-" + styleId;
        outputs.put(outputId, png(restyle(image, styleId)));
        return BackendServer.Reply.json(200, "{\"imageId\":\"" + imageId + "\",\"outputImage\":\"" + call.base
                + call.path.substring(1) + "?output=" + outputId + "\"}");
    }

    /** sketch: grey (luma); oil: 4 levels a channel; any other style: the negative. */
    static BufferedImage restyle(BufferedImage in, String styleId) {
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int p = in.getRGB(x, y);
                int r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
                if (styleId.equals("sketch")) {
                    r = g = b = (299 * r + 587 * g + 114 * b) / 1000;
                } else if (styleId.equals("oil")) {
                    r = r / 64 * 85; g = g / 64 * 85; b = b / 64 * 85;
                } else {
                    r = 255 - r; g = 255 - g; b = 255 - b;
                }
                out.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
        return out;
    }

    static BufferedImage decode(byte[] bytes) throws IOException {
        return ImageIO.read(new ByteArrayInputStream(bytes));
    }

    static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The stored output the query's output names, as a PNG. */
    static BackendServer.Reply output(Map<String, byte[]> outputs, BackendServer.Call call) {
        byte[] png = outputs.get(String.valueOf(call.query.get("output")));
        return png == null ? BackendServer.Reply.error(404, "no output") : new BackendServer.Reply(200, "image/png", png);
    }
}
