/*
 * Stand-in for the Postmark mail API (a server that can't be had here): an HTTP server on a
 * loopback port that takes POST /email with a JSON mail, checks it as Postmark does, keeps each
 * accepted mail and answers in Postmark's JSON. Tests start it on a free port; by hand:
 * mvn -q test-compile exec:exec@postmark (port 8025, or -Dpostmark.port=N; -Dpostmark.token=T
 * accepts only server token T).
 */
package stub.postmark;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PostmarkServer {

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<JsonObject> mails = new ArrayList<>();
    private final HttpServer server;
    private final String serverToken;

    /**
     * Listens on 127.0.0.1 at the given port (0 takes a free one) and accepts mails that carry
     * serverToken, or any token when it is null.
     */
    public PostmarkServer(int port, String serverToken) throws IOException {
        this.serverToken = serverToken;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/email", this::handle);
        server.start();
    }

    /**
     * The base URL to point the app at, ending in a slash.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * The mails accepted so far, oldest first.
     */
    public synchronized List<JsonObject> mails() {
        return new ArrayList<>(mails);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, error(405, "Only POST is accepted."));
            return;
        }
        String token = exchange.getRequestHeaders().getFirst("X-Postmark-Server-Token");
        if (token == null) {
            answer(exchange, 401, error(10, "No server token was given in the X-Postmark-Server-Token header."));
            return;
        }
        if (serverToken != null && !serverToken.equals(token)) {
            answer(exchange, 401, error(10, "The server token '" + token + "' is not valid."));
            return;
        }
        JsonObject mail;
        try {
            mail = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        } catch (JsonParseException e) {
            mail = null;
        }
        if (mail == null) {
            answer(exchange, 422, error(402, "The request body is not a JSON object."));
        } else if (!has(mail, "From")) {
            answer(exchange, 422, error(300, "Invalid 'From' address: none was given."));
        } else if (!has(mail, "To")) {
            answer(exchange, 422, error(300, "Invalid 'To' address: none was given."));
        } else if (!has(mail, "TextBody") && !has(mail, "HtmlBody")) {
            answer(exchange, 422, error(300, "Provide either email TextBody or HtmlBody or both."));
        } else {
            synchronized (this) {
                mails.add(mail);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("To", mail.get("To").getAsString());
            reply.addProperty("SubmittedAt", Instant.now().toString());
            reply.addProperty("MessageID", UUID.randomUUID().toString());
            reply.addProperty("ErrorCode", 0);
            reply.addProperty("Message", "OK");
            answer(exchange, 200, reply);
        }
    }

    private static boolean has(JsonObject mail, String field) {
        return mail.has(field) && mail.get(field).isJsonPrimitive() && !mail.get(field).getAsString().trim().isEmpty();
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("ErrorCode", code);
        error.addProperty("Message", message);
        return error;
    }

    private void answer(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        PostmarkServer server = new PostmarkServer(Integer.getInteger("postmark.port", 8025),
                System.getProperty("postmark.token", "").isEmpty() ? null : System.getProperty("postmark.token"));
        System.out.println("Postmark stand-in listening at " + server.url() + "email");
        int seen = 0;
        while (true) {
            List<JsonObject> mails = server.mails();
            for (; seen < mails.size(); seen++) {
                System.out.println("Mail: " + mails.get(seen));
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
