// Replacement for the app's backend, which can't be had: a small HTTP server that answers every endpoint by its name.
package com.valvitor.yingquxue.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class Server {
    private final Store store = new Store();
    private final Router router = new Router();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "server");
        t.setDaemon(true);
        return t;
    });

    private Server(int port) throws IOException {
        new AccountEndpoints(store).register(router);
        new ExamEndpoints(store).register(router);
        new HomeEndpoints(store).register(router);

        new TikuEndpoints(store).register(router);

        new ShopEndpoints(store).register(router);

        new ConsultEndpoints(store).register(router);

        new LiveEndpoints(store).register(router);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on a free loopback port. */
    public static Server start() {
        try {
            return new Server(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** A courseware's file, as many bytes as its listed size; null for an unknown name. */
    private byte[] file(String name) {
        synchronized (store) {
            for (JsonElement e : store.table("coursewares")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("filePath") && c.get("filePath").getAsString().endsWith("/" + name)) {
                    return new byte[(int) Math.round(Double.parseDouble(c.get("fileSize").getAsString().replace("MB", "")) * 1048576)];
                }
            }
        }
        return null;
    }

    /** A picture: a plain placeholder PNG of one solid colour that follows the path. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage img = new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) img.getRaster().getDataBuffer()).getData(), Color.HSBtoRGB((path.hashCode() & 0xffff) * 0.618034f, 0.35f, 0.9f));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        boolean get = "GET".equals(ex.getRequestMethod());
        byte[] file = get && path.matches(".*\\.(png|jpg)") ? picture(path) : get && path.startsWith("/files/") ? file(name) : null;
        if (file != null) {
            System.err.println("[server] GET " + path + " 200");
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        if (!"POST".equals(ex.getRequestMethod())) {
            System.err.println("[server] " + ex.getRequestMethod() + " " + path + " 404");
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        JsonObject body = parse(read(ex.getRequestBody()));
        JsonObject reply;
        synchronized (store) {
            reply = router.call(name, new Req(body, store));
        }
        System.err.println("[server] " + name + " " + reply.get("status"));
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    /** JSON whatever the Content-Type; an empty or invalid body counts as {}. */
    private static JsonObject parse(String s) {
        try {
            return JsonParser.parseString(s).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    public static void main(String[] a) {
        try {
            System.out.println(new Server(a.length > 0 ? Integer.parseInt(a[0]) : 8080).url());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
