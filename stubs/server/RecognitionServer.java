// Stand-in for the recognition web APIs the camera screen calls, which cannot be had here:
// Baidu-style token (oauth/2.0/token), OCR (rest/2.0/ocr/...), image-classify (baike) and
// image-process (style_trans) endpoints, and Meitu-style media_info_list endpoints (v1/...).
// Listens on loopback, port from its argument:  java -cp target/classes server.RecognitionServer 8765
// Answers are computed from the uploaded image: labels and words from its size and mean colour,
// processed pictures (grey; inverted for style endpoints) as base64 PNG. Needs only the JDK.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Answers every path in handle: paths under /v1/ take media_data from the JSON body and return a
 * processed PNG, and all other paths parse the form body and query. The token path puts a new
 * token into the shared set, and every other path needs a token from that set before baidu picks
 * an answer by path. decode gives null on bad input, so each branch returns its format error.
 */
public final class RecognitionServer {
    private static final Pattern MEDIA_DATA = Pattern.compile("\"media_data\"\\s*:\\s*\"([^\"]*)\"");
    private final HttpServer http;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public RecognitionServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("listening on http://127.0.0.1:" + new RecognitionServer(Integer.parseInt(args[0])).getPort() + "/");
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        String answer;
        // Unlike the public service, which asks for an API key and secret, these paths check no
        // key or token; any decodable media_data is answered.
        if (path.startsWith("/v1/")) {
            Matcher m = MEDIA_DATA.matcher(body);
            BufferedImage image = m.find() ? decode(m.group(1).replace("\\/", "/")) : null;
            answer = image == null ? "{\"ErrorCode\":20003,\"ErrorMsg\":\"image format error\"}"
                    : "{\"media_info_list\":[{\"media_data\":\"" + process(image, path.contains("style"))
                    + "\",\"media_profiles\":{\"media_data_type\":\"png\"}}]}";
        } else {
            Map<String, String> form = form(body);
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            if (path.equals("/oauth/2.0/token")) {
                // Unlike the real token endpoint, which checks the credentials, any client_id and
                // client_secret are accepted here, as long as both are present.
                if (form.containsKey("client_id") && form.containsKey("client_secret")) {
                    String token = "24." + UUID.randomUUID().toString().replace("-", "");
                    tokens.add(token);
                    // The token is kept only in memory and never expires here, whatever expires_in
                    // says, so a restart makes every issued token invalid.
                    answer = "{\"access_token\":\"" + token + "\",\"expires_in\":2592000}";
                } else {
                    status = 401;
                    answer = "{\"error\":\"invalid_client\",\"error_description\":\"unknown client id\"}";
                }
            } else if (!tokens.contains(query.get("access_token"))) {
                answer = "{\"error_code\":110,\"error_msg\":\"Access token invalid or no longer valid\"}";
            } else {
                BufferedImage image = decode(form.get("image"));
                answer = image == null ? "{\"error_code\":216201,\"error_msg\":\"image format error\"}" : baidu(path, form, image);
            }
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private String baidu(String path, Map<String, String> form, BufferedImage image) throws IOException {
        int[] mean = mean(image);
        String size = image.getWidth() + "x" + image.getHeight();
        String colour = String.format("#%02X%02X%02X", mean[0], mean[1], mean[2]);
        if (path.startsWith("/rest/2.0/image-classify/")) {
            String shape = image.getWidth() > image.getHeight() ? "横向图片" : image.getWidth() < image.getHeight() ? "纵向图片" : "方形图片";
            return "{\"result_num\":2,\"result\":[{\"keyword\":\"" + colourName(mean) + "\",\"root\":\"颜色\",\"score\":"
                    + Math.max(mean[0], Math.max(mean[1], mean[2])) / 255.0 + "},{\"keyword\":\"" + shape
                    + "\",\"root\":\"尺寸-" + size + "\",\"score\":1.0}]}";
        } else if (path.endsWith("/style_trans")) {
            return "{\"log_id\":" + System.nanoTime() + ",\"image\":\"" + process(image, true) + "\"}";
        } else if (path.endsWith("/idcard")) {
            // an image of card proportions counts as a card; its words come from the size and mean colour
            double ratio = (double) image.getWidth() / image.getHeight();
            String number = String.format("%05d%04d%03d%03d%03d", image.getWidth() % 100000, image.getHeight() % 10000, mean[0], mean[1], mean[2]);
            return "{\"image_status\":\"" + (Math.abs(ratio - 1.58) < 0.1 ? "normal" : "non_idcard")
                    + "\",\"words_result_num\":3,\"words_result\":{\"姓名\":{\"words\":\"" + colourName(mean)
                    + "\"},\"公民身份号码\":{\"words\":\"" + number + "\"},\"住址\":{\"words\":\"图片 " + size + " 平均颜色 "
                    + colour + "\"}}}";
        } else if (path.startsWith("/rest/2.0/ocr/")) {
            return "{" + ("true".equals(form.get("detect_direction")) ? "\"direction\":0," : "")
                    + ("true".equals(form.get("paragraph")) ? "\"paragraphs_result\":[{\"words_result_idx\":[0,1]}]," : "")
                    + "\"words_result_num\":2,\"words_result\":[{\"words\":\"图片 " + size + "\"},{\"words\":\"平均颜色 "
                    + colour + "\"}]}";
        }
        return "{\"error_code\":3,\"error_msg\":\"Unsupported openapi method\"}";
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static BufferedImage decode(String base64) {
        try {
            return base64 == null ? null : ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private static int[] mean(BufferedImage image) {
        long[] sum = new long[3];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                sum[0] += rgb >> 16 & 0xff;
                sum[1] += rgb >> 8 & 0xff;
                sum[2] += rgb & 0xff;
            }
        }
        long n = (long) image.getWidth() * image.getHeight();
        return new int[]{(int) (sum[0] / n), (int) (sum[1] / n), (int) (sum[2] / n)};
    }

    private static String colourName(int[] mean) {
        int max = Math.max(mean[0], Math.max(mean[1], mean[2]));
        int min = Math.min(mean[0], Math.min(mean[1], mean[2]));
        if (max - min < 32) {
            return max > 200 ? "白色" : max < 56 ? "黑色" : "灰色";
        }
        return max == mean[0] ? "红色" : max == mean[1] ? "绿色" : "蓝色";
    }

    /** The picture made grey, or inverted, as base64 PNG. */
    private static String process(BufferedImage image, boolean invert) throws IOException {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int r = rgb >> 16 & 0xff, g = rgb >> 8 & 0xff, b = rgb & 0xff;
                int grey = (r * 299 + g * 587 + b * 114) / 1000;
                out.setRGB(x, y, invert ? ~rgb & 0xffffff : grey * 0x010101);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "png", bytes);
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }
}
