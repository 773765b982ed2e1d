// Backend stand-in: POST api/restore/v1 (multipart image): the image denoised (3x3 median) and contrast-stretched per channel, with ids for the upload and the result (kept for api/video/v1/generate).
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public final class RestoreEndpoint implements BackendServer.Endpoint {
    /** The images this backend has received or made, by id. */
    static final Map<String, BufferedImage> IMAGES = new ConcurrentHashMap<>();

    @Override
    public BackendServer.Reply answer(BackendServer.Call call) throws IOException {
        if (!"POST".equals(call.method)) return BackendServer.Reply.error(405, "POST only");
        BackendServer.Part image = call.parts.get("image");
        BufferedImage input = image == null ? null : ImageIO.read(new ByteArrayInputStream(image.bytes));
        if (input == null) return BackendServer.Reply.error(400, "no image");
        BufferedImage output = stretch(median(input));
        String imageId = UUID.randomUUID().toString();
        String outputId = UUID.randomUUID().toString();
        IMAGES.put(imageId, input);
        IMAGES.put(outputId, output);
        return BackendServer.Reply.json(200, "{\"image_id\":\"" + imageId + "\",\"output_image_id\":\"" + outputId
                + "\",\"output_image\":\"" + EnhanceEndpoint.jpeg(output) + "\"}");
    }

    private static BufferedImage median(BufferedImage in) {
        int w = in.getWidth(), h = in.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] values = new int[9];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = 0;
                for (int shift = 16; shift >= 0; shift -= 8) {
                    int n = 0;
                    for (int dy = -1; dy <= 1; dy++) {
                        for (int dx = -1; dx <= 1; dx++) {
                            int c = in.getRGB(Math.max(0, Math.min(w - 1, x + dx)), Math.max(0, Math.min(h - 1, y + dy)));
                            values[n++] = (c >> shift) & 0xff;
                        }
                    }
                    Arrays.sort(values);
                    rgb |= values[4] << shift;
                }
                out.setRGB(x, y, rgb);
            }
        }
        return out;
    }

    /** Each channel's darkest value becomes 0 and its brightest 255. */
    private static BufferedImage stretch(BufferedImage img) {
        int[] low = {255, 255, 255}, high = {0, 0, 0};
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int c = img.getRGB(x, y);
                for (int i = 0; i < 3; i++) {
                    int v = (c >> (16 - 8 * i)) & 0xff;
                    low[i] = Math.min(low[i], v);
                    high[i] = Math.max(high[i], v);
                }
            }
        }
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int c = img.getRGB(x, y), rgb = 0;
                for (int i = 0; i < 3; i++) {
                    int v = (c >> (16 - 8 * i)) & 0xff;
                    int s = high[i] > low[i] ? (v - low[i]) * 255 / (high[i] - low[i]) : v;
                    rgb |= s << (16 - 8 * i);
                }
                img.setRGB(x, y, rgb);
            }
        }
        return img;
    }
}
