// Backend stand-in: POST api/v2/enhance and api/v2/pro/enhance (multipart image, factor): the image upscaled by the factor with smoothing and sharpened, and the faces found (one box around skin-toned pixels when they cover 2% of the image, else none).
package backend;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

public final class EnhanceEndpoint implements BackendServer.Endpoint {
    @Override
    public BackendServer.Reply answer(BackendServer.Call call) throws IOException {
        if (!"POST".equals(call.method)) return BackendServer.Reply.error(405, "POST only");
        BackendServer.Part image = call.parts.get("image");
        BufferedImage input = image == null ? null : ImageIO.read(new ByteArrayInputStream(image.bytes));
        if (input == null) return BackendServer.Reply.error(400, "no image");
        int factor;
        try {
            factor = Integer.parseInt(call.fields.getOrDefault("factor", "").trim());
        } catch (NumberFormatException e) {
            return BackendServer.Reply.error(400, "no factor");
        }
        if (factor < 1 || factor > 8) return BackendServer.Reply.error(400, "factor out of range");
        BufferedImage output = sharpen(upscale(input, factor));
        StringBuilder json = new StringBuilder("{\"output_image\":\"").append(jpeg(output)).append("\",\"faces\":[");
        int[] face = skinBox(input);
        if (face != null) {
            BufferedImage crop = input.getSubimage(face[0], face[1], face[2] - face[0] + 1, face[3] - face[1] + 1);
            json.append("{\"id\":0,\"image\":\"").append(jpeg(crop)).append("\",\"selectable\":true}");
        }
        return BackendServer.Reply.json(200, json.append("]}").toString());
    }

    private static BufferedImage upscale(BufferedImage input, int factor) {
        BufferedImage out = new BufferedImage(input.getWidth() * factor, input.getHeight() * factor, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(input, 0, 0, out.getWidth(), out.getHeight(), null);
        g.dispose();
        return out;
    }

    /** Each channel pushed away from its 4 neighbours' mean (a plain unsharp step). */
    private static BufferedImage sharpen(BufferedImage in) {
        int w = in.getWidth(), h = in.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = in.getRGB(x, y);
                int[] n = {in.getRGB(Math.max(0, x - 1), y), in.getRGB(Math.min(w - 1, x + 1), y),
                        in.getRGB(x, Math.max(0, y - 1)), in.getRGB(x, Math.min(h - 1, y + 1))};
                int rgb = 0;
                for (int shift = 16; shift >= 0; shift -= 8) {
                    int v = (c >> shift) & 0xff;
                    int sum = 0;
                    for (int m : n) sum += (m >> shift) & 0xff;
                    int s = Math.max(0, Math.min(255, v + (4 * v - sum) / 2));
                    rgb |= s << shift;
                }
                out.setRGB(x, y, rgb);
            }
        }
        return out;
    }

    /** The box (left, top, right, bottom) of the skin-toned pixels, or null when they are under 2%. */
    static int[] skinBox(BufferedImage in) {
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = -1, bottom = -1, count = 0;
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int c = in.getRGB(x, y);
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                if (r > 95 && g > 40 && b > 20 && r > g && r > b && r - Math.min(g, b) > 15 && Math.abs(r - g) > 15) {
                    count++;
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        return count * 50 < in.getWidth() * in.getHeight() ? null : new int[] {left, top, right, bottom};
    }

    static String jpeg(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
