// Backend stand-in: POST api/sky/v1 (the sky mask of the uploaded image: transparent where bright or bluish pixels join the top edge, opaque black elsewhere); GET ?result=n gives the mask PNG.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public final class SkyMaskEndpoint implements BackendServer.Endpoint {
    /** The last upload, for tests that check what the app sent. */
    public static volatile BackendServer.Part lastUpload;

    private final List<byte[]> results = new CopyOnWriteArrayList<>();

    @Override
    public BackendServer.Reply answer(BackendServer.Call call) throws IOException {
        if ("GET".equals(call.method)) return RemoveBackgroundEndpoint.result(results, call);
        BackendServer.Part part = call.parts.get("input_image");
        BufferedImage image = part == null ? null : ImageIO.read(new ByteArrayInputStream(part.bytes));
        if (image == null) return BackendServer.Reply.error(400, "no input_image part");
        lastUpload = part;
        int w = image.getWidth(), h = image.getHeight();
        boolean[] sky = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int x = 0; x < w; x++) {
            if (skyLike(image.getRGB(x, 0))) { sky[x] = true; queue.add(x); }
        }
        while (!queue.isEmpty()) {
            int p = queue.poll(), x = p % w, y = p / w;
            int[][] next = {{x - 1, y}, {x + 1, y}, {x, y - 1}, {x, y + 1}};
            for (int[] q : next) {
                if (q[0] < 0 || q[1] < 0 || q[0] >= w || q[1] >= h) continue;
                int i = q[1] * w + q[0];
                if (!sky[i] && skyLike(image.getRGB(q[0], q[1]))) { sky[i] = true; queue.add(i); }
            }
        }
        BufferedImage mask = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < sky.length; i++) mask.setRGB(i % w, i / w, sky[i] ? 0 : 0xFF000000);
        results.add(RemoveBackgroundEndpoint.png(mask));
        return BackendServer.Reply.json(200, "{\"mask\":\"" + call.base + call.path.substring(1) + "?result=" + (results.size() - 1) + "\"}");
    }

    /** Blue above red and green, or bright in all three. */
    private static boolean skyLike(int c) {
        int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
        return (b > r + 30 && b >= g) || (r > 200 && g > 200 && b > 200);
    }
}
