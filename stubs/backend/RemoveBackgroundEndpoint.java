// Backend stand-in: POST api/rmbg/v1 (the cut-out mask of the uploaded image: white where a pixel is unlike the border colour, black elsewhere); GET ?result=n gives the mask PNG.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public final class RemoveBackgroundEndpoint implements BackendServer.Endpoint {
    /** The last upload (its part and size), for tests that check what the app sent. */
    public static volatile BackendServer.Part lastUpload;
    public static volatile BufferedImage lastImage;

    private final List<byte[]> results = new CopyOnWriteArrayList<>();

    @Override
    public BackendServer.Reply answer(BackendServer.Call call) throws IOException {
        if ("GET".equals(call.method)) return result(results, call);
        BackendServer.Part part = call.parts.isEmpty() ? null : call.parts.values().iterator().next();
        BufferedImage image = part == null ? null : ImageIO.read(new ByteArrayInputStream(part.bytes));
        if (image == null) return BackendServer.Reply.error(400, "no image part");
        lastUpload = part;
        lastImage = image;
        int w = image.getWidth(), h = image.getHeight();
        int border = borderColour(image);
        BufferedImage mask = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                mask.setRGB(x, y, distance(image.getRGB(x, y), border) > 60 ? 0xFFFFFF : 0);
            }
        }
        results.add(png(mask));
        return BackendServer.Reply.json(200, "{\"mask\":\"" + call.base + call.path.substring(1) + "?result=" + (results.size() - 1) + "\"}");
    }

    /** The mean colour of the image's outermost pixels. */
    static int borderColour(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (x != 0 && y != 0 && x != w - 1 && y != h - 1) continue;
                int c = image.getRGB(x, y);
                r += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF; n++;
            }
        }
        return (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
    }

    static int distance(int a, int b) {
        return Math.abs(((a >> 16) & 0xFF) - ((b >> 16) & 0xFF)) + Math.abs(((a >> 8) & 0xFF) - ((b >> 8) & 0xFF))
                + Math.abs((a & 0xFF) - (b & 0xFF));
    }

    static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A mask made earlier, by its number. */
    static BackendServer.Reply result(List<byte[]> results, BackendServer.Call call) {
        String n = call.query.get("result");
        int i = n == null || !n.matches("\\d+") ? -1 : Integer.parseInt(n);
        if (i < 0 || i >= results.size()) return BackendServer.Reply.error(404, "no result " + n);
        return new BackendServer.Reply(200, "image/png", results.get(i));
    }
}
