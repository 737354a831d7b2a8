// Stand-in for the Stable Diffusion web API server that the app posts to (SDApiService); the real
// one can't be had here. It listens on a local port and serves the three endpoints the app calls.
// txt2img and img2img render a plain image of the request's size: a colour derived from the prompt
// and the model checkpoint, with the prompt written on it (img2img draws it over its init image),
// serve it over HTTP and answer its URL. extra-single-image scales the given image by
// upscaling_resize. A request that lacks what it needs gets HTTP 422; while `down` is set, every
// request gets HTTP 503.
package sdserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

public final class SdServer {
  private final HttpServer server;
  private final Map<String, byte[]> images = new ConcurrentHashMap<>();
  private final Gson gson = new Gson();
  /** The body of the last request, as the server read it. */
  public volatile JsonObject lastRequest;
  /** While true, every request answers 503, as a server that is down. */
  public volatile boolean down;

  private SdServer(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/sdapi/v1/txt2img", ex -> handle(ex, false));
    server.createContext("/sdapi/v1/img2img", ex -> handle(ex, true));
    server.createContext("/sdapi/v1/extra-single-image", this::extraSingleImage);
    server.createContext("/images/", ex -> {
      byte[] png = images.get(ex.getRequestURI().getPath().substring("/images/".length()));
      if (png == null) answer(ex, 404, "not found", "text/plain"); else answer(ex, 200, png, "image/png");
    });
    server.start();
  }

  /** Starts a server on a free loopback port. */
  public static SdServer start() throws IOException {
    return new SdServer(0);
  }

  /** The base URL to point the app at. */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  private JsonObject read(HttpExchange ex) throws IOException {
    lastRequest = gson.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
    return lastRequest == null ? new JsonObject() : lastRequest;
  }

  private boolean refused(HttpExchange ex, boolean missing, String what) throws IOException {
    if (down) answer(ex, 503, "server is down", "text/plain");
    else if (missing || !"POST".equals(ex.getRequestMethod())) answer(ex, 422, "request needs " + what, "text/plain");
    else return false;
    return true;
  }

  private void handle(HttpExchange ex, boolean fromImage) throws IOException {
    JsonObject req = read(ex);
    String prompt = string(req, "prompt");
    JsonArray init = req.has("init_images") ? req.getAsJsonArray("init_images") : new JsonArray();
    if (refused(ex, prompt.isBlank() || (fromImage && init.isEmpty()), fromImage ? "a prompt and init_images" : "a prompt")) return;
    int width = req.has("width") ? req.get("width").getAsInt() : 512;
    int height = req.has("height") ? req.get("height").getAsInt() : 512;
    JsonObject settings = req.has("override_settings") ? req.getAsJsonObject("override_settings") : new JsonObject();
    Color color = new Color((prompt + string(settings, "sd_model_checkpoint")).hashCode() & 0xFFFFFF);

    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    if (fromImage) {
      g.drawImage(decode(init.get(0).getAsString()), 0, 0, width, height, null);
      g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
    }
    g.setColor(color);
    g.fillRect(0, 0, width, height);
    g.setComposite(AlphaComposite.SrcOver);
    boolean light = color.getRed() * 299 + color.getGreen() * 587 + color.getBlue() * 114 > 128000;
    g.setColor(light ? Color.BLACK : Color.WHITE);
    g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(12, width / 24)));
    int lineHeight = g.getFontMetrics().getHeight(), y = lineHeight;
    StringBuilder line = new StringBuilder();
    for (String word : prompt.split("\\s+")) {
      if (line.length() > 0 && g.getFontMetrics().stringWidth(line + " " + word) > width - 32) {
        g.drawString(line.toString(), 16, y);
        y += lineHeight;
        line.setLength(0);
      }
      line.append(line.length() > 0 ? " " : "").append(word);
    }
    g.drawString(line.toString(), 16, y);
    g.dispose();

    String id = UUID.randomUUID() + ".png";
    images.put(id, png(image));
    JsonObject body = new JsonObject();
    JsonArray urls = new JsonArray();
    urls.add(url() + "images/" + id);
    body.add("images", urls);
    answer(ex, 200, body.toString(), "application/json");
  }

  private void extraSingleImage(HttpExchange ex) throws IOException {
    JsonObject req = read(ex);
    String data = string(req, "image");
    if (refused(ex, data.isEmpty(), "an image")) return;
    BufferedImage source = decode(data);
    double resize = req.has("upscaling_resize") ? req.get("upscaling_resize").getAsDouble() : 2.0;
    int width = (int) Math.round(source.getWidth() * resize), height = (int) Math.round(source.getHeight() * resize);
    BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = scaled.createGraphics();
    g.drawImage(source, 0, 0, width, height, null);
    g.dispose();
    JsonObject body = new JsonObject();
    body.addProperty("image", Base64.getEncoder().encodeToString(png(scaled)));
    answer(ex, 200, body.toString(), "application/json");
  }

  private static String string(JsonObject o, String name) {
    return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
  }

  private static BufferedImage decode(String base64) throws IOException {
    return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64.substring(base64.indexOf(',') + 1))));
  }

  private static byte[] png(BufferedImage image) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "png", out);
    return out.toByteArray();
  }

  private static void answer(HttpExchange ex, int code, String body, String type) throws IOException {
    answer(ex, code, body.getBytes(StandardCharsets.UTF_8), type);
  }

  private static void answer(HttpExchange ex, int code, byte[] body, String type) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, body.length);
    ex.getResponseBody().write(body);
    ex.close();
  }
}
