// Backend stand-in: POST api/v6/save_large_image (multipart dst = the edit and src = the original, Base64): the large image, the edit upscaled to twice the larger of the two sizes (bilinear), as Base64 JPEG under "image".
package backend;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;

public final class SaveLargeImageEndpoint implements BackendServer.Endpoint {
    @Override
    public BackendServer.Reply answer(BackendServer.Call call) throws IOException {
        if (!"POST".equals(call.method)) return BackendServer.Reply.error(405, "POST only");
        String dst = call.fields.get("dst");
        String src = call.fields.get("src");
        BufferedImage edit = dst == null ? null : RemovalImages.readBase64(dst);
        BufferedImage original = src == null ? null : RemovalImages.readBase64(src);
        if (edit == null || original == null) return BackendServer.Reply.error(400, "no dst or src image");
        int width = 2 * Math.max(edit.getWidth(), original.getWidth());
        int height = 2 * Math.max(edit.getHeight(), original.getHeight());
        BufferedImage large = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = large.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(edit, 0, 0, width, height, null);
        g.dispose();
        return BackendServer.Reply.json(200, "{\"image\":\"" + EnhanceEndpoint.jpeg(large) + "\"}");
    }
}
