/*
 * Stand-in for the cloud SaaS gateway, which cannot be had here. A plain HTTP server on this
 * machine taking what the gateway client library (saasgw) POSTs: a JSON request
 * {service, method, argTypes, argValues, version, ...}; it answers with the gateway envelope
 * {"code":"SUCCESS_OK","msg":"","data":...}.
 *
 * It keeps every request (per service and method) and returns what it has been given as the
 * answer of a service method. Device sign-in (IotDeviceAuthService.initAuth / refreshToken and
 * AuthService.authorize) gets a plain token and salt so that the client can run. A method with no
 * answer given is accepted if it only hands data over (a name starting with upload, report, save,
 * switch or ack: the answer is {"success":true,"data":true}); any other gets the error code
 * ERR_NO_ANSWER.
 *
 * Start: java ... standin.gateway.CloudGatewayStandIn [port] [data.json]
 * Settings: port (default 8700) and data file also as system properties gateway.standin.port and
 * gateway.standin.data; bind address gateway.standin.host (default 127.0.0.1). The data file is
 * {"answers": {"<service>#<method>": <data>, ...}}. Point the client at it with
 * -Dsaasgw.url=http://127.0.0.1:8700/saas-gw/secure/req.
 */
package standin.gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class CloudGatewayStandIn {

    public static final int DEFAULT_PORT = 8700;
    private static final String SUCCESS_CODE = "SUCCESS_OK";
    private static final String[] HANDING_OVER = {"upload", "report", "save", "switch", "ack"};

    private final String host;
    private final int port;
    private final Map<String, Object> answers = new HashMap<>();
    private final Map<String, List<JSONObject>> requests = new HashMap<>();
    private HttpServer server;

    public CloudGatewayStandIn(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("gateway.standin.port", String.valueOf(DEFAULT_PORT)));
        String data = args.length > 1 ? args[1] : System.getProperty("gateway.standin.data");
        CloudGatewayStandIn gateway = new CloudGatewayStandIn(System.getProperty("gateway.standin.host", "127.0.0.1"), port);
        if (data != null) {
            JSONObject given = JSON.parseObject(new String(Files.readAllBytes(Paths.get(data)), StandardCharsets.UTF_8));
            JSONObject fileAnswers = given.getJSONObject("answers");
            if (fileAnswers != null) {
                for (Map.Entry<String, Object> e : fileAnswers.entrySet()) {
                    String[] key = e.getKey().split("#", 2);
                    gateway.answer(key[0], key[1], e.getValue());
                }
            }
        }
        gateway.start();
        System.out.println("Cloud gateway stand-in listening on http://" + gateway.host + ":" + gateway.getPort() + "/");
    }

    /**
     * Gives the answer (the envelope's data) of one service method.
     */
    public synchronized void answer(String service, String method, Object data) {
        answers.put(service + "#" + method, data);
    }

    /**
     * The requests kept for one service method, oldest first.
     */
    public synchronized List<JSONObject> requests(String service, String method) {
        List<JSONObject> kept = requests.get(service + "#" + method);
        return kept == null ? new ArrayList<>() : new ArrayList<>(kept);
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::exchange);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            JSONObject envelope;
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                envelope = envelope("ERR_METHOD", "POST only", null);
            } else {
                envelope = handle(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            }
            byte[] out = JSON.toJSONString(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            exchange.close();
        }
    }

    synchronized JSONObject handle(String body) {
        JSONObject request;
        try {
            request = JSON.parseObject(body);
        } catch (RuntimeException e) {
            return envelope("ERR_PARAM", "request is not JSON", null);
        }
        String service = request.getString("service");
        String method = request.getString("method");
        if (service == null || method == null) {
            return envelope("ERR_PARAM", "service and method are required", null);
        }
        String key = service + "#" + method;
        requests.computeIfAbsent(key, k -> new ArrayList<>()).add(request);
        if (answers.containsKey(key)) {
            return envelope(SUCCESS_CODE, "", answers.get(key));
        }
        Object signIn = signIn(service, method);
        if (signIn != null) {
            return envelope(SUCCESS_CODE, "", signIn);
        }
        for (String prefix : HANDING_OVER) {
            if (method.startsWith(prefix)) {
                JSONObject accepted = new JSONObject(true);
                accepted.put("success", true);
                accepted.put("data", true);
                return envelope(SUCCESS_CODE, "", accepted);
            }
        }
        return envelope("ERR_NO_ANSWER", "the gateway stand-in has no answer for " + key, null);
    }

    /**
     * Plain device sign-in: a new token and salt each time.
     */
    private static Object signIn(String service, String method) {
        JSONObject data = new JSONObject(true);
        JSONObject token = new JSONObject();
        token.put("token", newId());
        if ("com.ralrolia.pos.client.service.IotDeviceAuthService".equals(service)
                && ("initAuth".equals(method) || "initIotCertificate".equals(method))) {
            data.put("salt", newId());
            data.put("token", token);
        } else if ("com.ralrolia.pos.client.service.IotDeviceAuthService".equals(service) && "refreshToken".equals(method)) {
            data.put("token", token);
        } else if ("com.ralrolia.saas.gw.auth.AuthService".equals(service) && "authorize".equals(method)) {
            data.put("token", newId());
            data.put("salt", newId());
        } else {
            return null;
        }
        JSONObject result = new JSONObject(true);
        result.put("success", true);
        result.put("data", data);
        return result;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static JSONObject envelope(String code, String msg, Object data) {
        JSONObject envelope = new JSONObject(true);
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        return envelope;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
