/*
 * Stand-in for the app's backend (the servers behind the *.example host names). A small HTTPS
 * server on 127.0.0.1:443 that answers every /api/ path the app calls, from in-memory state seeded
 * from seed.json beside this file. stubs/hosts points the host names here; the certificate is made
 * by build-res.sh. Tests and the start call start() once per JVM.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    private static Backend running;

    private final Gson gson = new Gson();
    private final Map<String, Function<Map<String, String>, Object>> api = new HashMap<>();
    /** Everything the backend would have sent or passed on: contact messages, e-mails, codes. */
    public final List<Map<String, String>> outbox = new ArrayList<>();
    final Map<String, Object> seed;

    public static synchronized Backend start() {
        if (running == null) {
            try {
                running = new Backend();
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        return running;
    }

    private Backend() throws Exception {
        try (FileReader reader = new FileReader("stubs/server/seed.json")) {
            seed = gson.fromJson(reader, new TypeToken<Map<String, Object>>() { }.getType());
        }
        api.put("contact_us_form", this::contactUs);

        KeyStore keys = KeyStore.getInstance("PKCS12");
        char[] password = "changeit".toCharArray();
        try (FileInputStream in = new FileInputStream("target/server.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance("SunX509");
        factory.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Function<Map<String, String>, Object> endpoint = path.startsWith("/api/") ? api.get(path.substring(5)) : null;
        Object answer;
        synchronized (this) {
            answer = endpoint == null ? null : endpoint.apply(params);
        }
        byte[] body = (answer == null ? "{\"Status\":\"Not Found\"}" : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> params = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    static Map<String, Object> status(String status) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Status", status);
        return answer;
    }

    /** Keeps the message for the team; the same message from the same address twice is refused. */
    private Object contactUs(Map<String, String> params) {
        Map<String, String> message = new LinkedHashMap<>(params);
        message.put("type", "contact_us");
        for (String key : new String[]{"email", "fullname", "phone", "message"}) {
            if (params.getOrDefault(key, "").trim().isEmpty()) {
                return status("Failed");
            }
        }
        if (outbox.contains(message)) {
            return status("Duplicate");
        }
        outbox.add(message);
        return status("Success");
    }
}
