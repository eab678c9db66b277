/*
 * Stand-in for the app's two servers, which can't be had: the AI doctor chat server (ChatApi, POST api/chat)
 * and the food server (FoodApi, GET api/v2/product/{barcode}). One loopback HTTP server (the JDK's
 * com.sun.net.httpserver) on this machine; the app finds it through its base-URL setting (the system
 * property api.base.url, network.ApiConfig), which start() sets.
 * - api/chat: the reply is made from the message received (the last text of the request's JSON), answered
 *   as the BaseResponse ChatRepository reads ({"code":0,"message":"ok","data":reply}).
 * - api/v2/product/{barcode}: the barcode is looked up in the product file (products.json beside this
 *   file: barcode -> product); a known code answers {"code","status":1,"product"}, any other 404.
 * Tests call start(); on its own: java -cp <classpath> server.StandInServer [port] [product file].
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import network.ApiConfig;

public final class StandInServer {

    public static final String DEFAULT_PRODUCTS = "stubs/server/products.json";

    private static StandInServer running;

    private final HttpServer server;
    private final JsonObject products;
    private volatile String lastChatRequest;

    private StandInServer(int port, String productFile) throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(productFile), StandardCharsets.UTF_8)) {
            products = JsonParser.parseReader(in).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/chat", this::chat);
        server.createContext("/api/v2/product/", this::product);
        server.start();
    }

    /** Starts the server once (on a free loopback port) and points the app's base URL at it. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            running = new StandInServer(0, DEFAULT_PRODUCTS);
            System.setProperty(ApiConfig.BASE_URL_PROPERTY, running.getBaseUrl());
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : DEFAULT_PRODUCTS);
        System.out.println("stand-in server at " + s.getBaseUrl());
    }

    public String getBaseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    /** The body of the last chat request received (null when none came), forgotten once taken. */
    public String takeChatRequest() {
        String request = lastChatRequest;
        lastChatRequest = null;
        return request;
    }

    private void chat(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, new JsonObject());
            return;
        }
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        lastChatRequest = body;
        List<String> texts = new ArrayList<>();
        try {
            collectTexts(JsonParser.parseString(body), texts);
        } catch (RuntimeException notJson) {
            texts.clear();
        }
        JsonObject response = new JsonObject();
        if (texts.isEmpty()) {
            response.addProperty("code", 1);
            response.addProperty("message", "no message");
            answer(exchange, 400, response);
            return;
        }
        String message = texts.get(texts.size() - 1);
        response.addProperty("code", 0);
        response.addProperty("message", "ok");
        response.addProperty("data", "You asked: \"" + message + "\" (message " + texts.size()
                + " of this chat). This is the stand-in server: ask a doctor for medical advice.");
        answer(exchange, 200, response);
    }

    /** The non-empty texts of a JSON value, in order (the chat's messages, the new one last). */
    private static void collectTexts(JsonElement element, List<String> texts) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            if (!element.getAsString().trim().isEmpty()) {
                texts.add(element.getAsString().trim());
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                collectTexts(item, texts);
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                collectTexts(entry.getValue(), texts);
            }
        }
    }

    private void product(HttpExchange exchange) throws IOException {
        String barcode = exchange.getRequestURI().getPath().substring("/api/v2/product/".length());
        JsonObject response = new JsonObject();
        response.addProperty("code", barcode);
        JsonElement product = products.get(barcode);
        if (!"GET".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, response);
        } else if (product == null) {
            response.addProperty("status", 0);
            response.addProperty("status_verbose", "product not found");
            answer(exchange, 404, response);
        } else {
            JsonObject found = product.getAsJsonObject().deepCopy();
            found.addProperty("code", barcode);
            response.addProperty("status", 1);
            response.add("product", found);
            answer(exchange, 200, response);
        }
    }

    private static void answer(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
