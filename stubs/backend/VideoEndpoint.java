// Backend stand-in: POST api/video/v1/generate (form image_id, output_image_id, style): a one-second MJPEG AVI fading from the uploaded image to the restored one, answered as video_url; GET with ?id= serves it.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public final class VideoEndpoint implements BackendServer.Endpoint {
    private static final int FRAMES = 10;
    private static final int FPS = 10;
    private final Map<String, byte[]> videos = new ConcurrentHashMap<>();

    @Override
    public BackendServer.Reply answer(BackendServer.Call call) throws IOException {
        if ("GET".equals(call.method)) {
            byte[] video = videos.get(call.query.getOrDefault("id", ""));
            return video == null ? BackendServer.Reply.error(404, "no such video") : new BackendServer.Reply(200, "video/x-msvideo", video);
        }
        if (!"POST".equals(call.method)) return BackendServer.Reply.error(405, "POST or GET only");
        if (!call.missing("image_id", "output_image_id").isEmpty()) return BackendServer.Reply.error(400, "missing " + call.missing("image_id", "output_image_id"));
        BufferedImage from = RestoreEndpoint.IMAGES.get(call.fields.get("image_id"));
        BufferedImage to = RestoreEndpoint.IMAGES.get(call.fields.get("output_image_id"));
        if (from == null || to == null) return BackendServer.Reply.error(404, "no such image");
        List<byte[]> frames = new ArrayList<>();
        for (int i = 0; i < FRAMES; i++) frames.add(jpeg(blend(from, to, i / (float) (FRAMES - 1))));
        String id = UUID.randomUUID().toString();
        videos.put(id, avi(frames, to.getWidth(), to.getHeight()));
        return BackendServer.Reply.json(200, "{\"video_url\":\"" + call.base + "api/video/v1/generate?id=" + id + "\"}");
    }

    private static BufferedImage blend(BufferedImage a, BufferedImage b, float t) {
        BufferedImage out = new BufferedImage(b.getWidth(), b.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                int ca = a.getRGB(Math.min(x, a.getWidth() - 1), Math.min(y, a.getHeight() - 1)), cb = b.getRGB(x, y), rgb = 0;
                for (int shift = 16; shift >= 0; shift -= 8) {
                    rgb |= Math.round(((ca >> shift) & 0xff) * (1 - t) + ((cb >> shift) & 0xff) * t) << shift;
                }
                out.setRGB(x, y, rgb);
            }
        }
        return out;
    }

    private static byte[] jpeg(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /** A RIFF AVI: hdrl (avih, one MJPG video strl), movi (one 00dc chunk a frame), idx1. */
    private static byte[] avi(List<byte[]> frames, int w, int h) {
        int max = frames.stream().mapToInt(f -> f.length).max().orElse(0);
        ByteBuffer avih = le(56).putInt(1_000_000 / FPS).putInt(max * FPS).putInt(0).putInt(0x10).putInt(frames.size())
                .putInt(0).putInt(1).putInt(max).putInt(w).putInt(h);
        ByteBuffer strh = le(56).put(fourcc("vids")).put(fourcc("MJPG")).putInt(0).putInt(0).putInt(0).putInt(1).putInt(FPS)
                .putInt(0).putInt(frames.size()).putInt(max).putInt(-1).putInt(0).putShort((short) 0).putShort((short) 0)
                .putShort((short) w).putShort((short) h);
        ByteBuffer strf = le(40).putInt(40).putInt(w).putInt(h).putShort((short) 1).putShort((short) 24).put(fourcc("MJPG"))
                .putInt(w * h * 3);
        byte[] strl = list("strl", chunk("strh", strh.array()), chunk("strf", strf.array()));
        byte[] hdrl = list("hdrl", chunk("avih", avih.array()), strl);
        List<byte[]> chunks = new ArrayList<>();
        ByteBuffer idx = le(16 * frames.size());
        int offset = 4;
        for (byte[] frame : frames) {
            byte[] c = chunk("00dc", frame);
            chunks.add(c);
            idx.put(fourcc("00dc")).putInt(0x10).putInt(offset).putInt(frame.length);
            offset += c.length;
        }
        byte[] movi = list("movi", chunks.toArray(new byte[0][]));
        byte[] body = concat(fourcc("AVI "), hdrl, movi, chunk("idx1", idx.array()));
        return concat(fourcc("RIFF"), le(4).putInt(body.length).array(), body);
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static byte[] fourcc(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] chunk(String id, byte[] data) {
        byte[] padded = data.length % 2 == 0 ? data : concat(data, new byte[1]);
        return concat(fourcc(id), le(4).putInt(data.length).array(), padded);
    }

    private static byte[] list(String type, byte[]... items) {
        return chunk("LIST", concat(fourcc(type), concat(items)));
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }
}
