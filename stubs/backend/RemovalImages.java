// Backend stand-in: the object-removal endpoints' shared part: sessions (id -> picked image) and the pixel operations that stand in for the image AI.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

final class RemovalImages {
    /** The image each session was opened with. */
    static final Map<String, BufferedImage> SESSIONS = new ConcurrentHashMap<>();

    private RemovalImages() {
    }

    static String open(BufferedImage image) {
        String id = UUID.randomUUID().toString();
        SESSIONS.put(id, image);
        return id;
    }

    static BufferedImage read(byte[] bytes) throws IOException {
        BufferedImage image = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        if (image == null) throw new IOException("no image");
        return image;
    }

    static BufferedImage readBase64(String base64) throws IOException {
        return read(Base64.getDecoder().decode(base64.trim()));
    }

    static String pngBase64(BufferedImage image) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** The image of a call: its session's, else the uploaded one (a file part or Base64 text), which opens a session. */
    static String[] sessionOf(BackendServer.Call call, String imagePart) throws IOException {
        String id = call.fields.get("session_id");
        if (id != null && SESSIONS.containsKey(id)) return new String[] {id};
        BackendServer.Part part = call.parts.get(imagePart);
        if (part == null) throw new IOException("missing " + imagePart);
        return new String[] {open(part.filename != null ? read(part.bytes) : readBase64(part.text()))};
    }

    /** The mean colour of the image's border. */
    static int borderColour(BufferedImage image) {
        long r = 0, g = 0, b = 0, n = 0;
        int w = image.getWidth(), h = image.getHeight();
        for (int x = 0; x < w; x++) {
            for (int y : new int[] {0, h - 1}) {
                int p = image.getRGB(x, y);
                r += (p >> 16) & 255; g += (p >> 8) & 255; b += p & 255; n++;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x : new int[] {0, w - 1}) {
                int p = image.getRGB(x, y);
                r += (p >> 16) & 255; g += (p >> 8) & 255; b += p & 255; n++;
            }
        }
        return (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
    }

    static boolean unlike(int p, int q) {
        return Math.abs(((p >> 16) & 255) - ((q >> 16) & 255)) + Math.abs(((p >> 8) & 255) - ((q >> 8) & 255))
                + Math.abs((p & 255) - (q & 255)) > 90;
    }

    /** The connected regions (4-neighbours) of pixels unlike the border, of at least minSize pixels, each as its box [l, t, r, b] and its mask over the box. */
    static List<Object[]> regions(BufferedImage image, int minSize) {
        int w = image.getWidth(), h = image.getHeight();
        int border = borderColour(image);
        int[] label = new int[w * h];
        List<Object[]> regions = new ArrayList<>();
        int next = 0;
        int[] stack = new int[w * h];
        for (int start = 0; start < w * h; start++) {
            if (label[start] != 0 || !unlike(image.getRGB(start % w, start / w), border)) continue;
            next++;
            List<Integer> pixels = new ArrayList<>();
            int top = 0;
            stack[top++] = start;
            label[start] = next;
            while (top > 0) {
                int i = stack[--top];
                pixels.add(i);
                int x = i % w, y = i / w;
                int[] around = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
                for (int j : around) {
                    if (j >= 0 && label[j] == 0 && unlike(image.getRGB(j % w, j / w), border)) {
                        label[j] = next;
                        stack[top++] = j;
                    }
                }
            }
            if (pixels.size() < minSize) continue;
            int l = w, t = h, r = 0, b = 0;
            for (int i : pixels) {
                l = Math.min(l, i % w); r = Math.max(r, i % w + 1); t = Math.min(t, i / w); b = Math.max(b, i / w + 1);
            }
            BufferedImage mask = new BufferedImage(r - l, b - t, BufferedImage.TYPE_INT_RGB);
            for (int i : pixels) mask.setRGB(i % w - l, i / w - t, 0xffffff);
            regions.add(new Object[] {new int[] {l, t, r, b}, mask});
        }
        return regions;
    }

    /** Marks (in marked, w x h) the white pixels of mask, scaled to w x h, or placed at box when one is given. */
    static void mark(boolean[] marked, int w, int h, BufferedImage mask, int[] box) {
        int ox = box == null ? 0 : box[0], oy = box == null ? 0 : box[1];
        int mw = box == null ? w : box[2] - box[0], mh = box == null ? h : box[3] - box[1];
        for (int y = 0; y < mh; y++) {
            for (int x = 0; x < mw; x++) {
                int px = ox + x, py = oy + y;
                if (px < 0 || py < 0 || px >= w || py >= h) continue;
                int p = mask.getRGB(x * mask.getWidth() / mw, y * mask.getHeight() / mh);
                if (((p >> 16) & 255) + ((p >> 8) & 255) + (p & 255) > 384) marked[py * w + px] = true;
            }
        }
    }

    /** A copy of image whose marked pixels are filled from their surroundings: along each row, between the nearest unmarked pixels. */
    static BufferedImage fill(BufferedImage image, boolean[] marked) {
        int w = image.getWidth(), h = image.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (!marked[y * w + x]) {
                    out.setRGB(x, y, image.getRGB(x, y));
                    continue;
                }
                int l = x, r = x;
                while (l >= 0 && marked[y * w + l]) l--;
                while (r < w && marked[y * w + r]) r++;
                int a = l >= 0 ? image.getRGB(l, y) : r < w ? image.getRGB(r, y) : borderColour(image);
                int c = r < w ? image.getRGB(r, y) : a;
                float f = l < 0 || r >= w ? 0 : (x - l) / (float) (r - l);
                int rgb = 0;
                for (int s = 16; s >= 0; s -= 8) {
                    rgb |= Math.round(((a >> s) & 255) * (1 - f) + ((c >> s) & 255) * f) << s;
                }
                out.setRGB(x, y, rgb);
            }
        }
        return out;
    }

    static BufferedImage maskImage(boolean[] marked, int w, int h) {
        BufferedImage mask = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < marked.length; i++) if (marked[i]) mask.setRGB(i % w, i / w, 0xffffff);
        return mask;
    }
}
