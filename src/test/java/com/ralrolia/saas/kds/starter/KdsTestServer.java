package com.ralrolia.saas.kds.starter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ContainerStatusEnum;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.sqlite.database.KposDataSource;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

/**
 * The local server as the README starts it (the sample kds-settings.json), once per test JVM: the
 * start can only happen once in a process. Its data goes to a temporary folder.
 */
public final class KdsTestServer {

    public static final int SHORT_PORT = KdsAndroidSpringServer.SHORT_SERVER_PORT;

    public static final int HTTP_PORT = 8450;

    private static AppContext serverContext;

    private KdsTestServer() {
    }

    /**
     * The start on the app's host: the DB layer opens SQLite through the Android context.
     */
    public static synchronized void start(android.content.Context context) throws Exception {
        if (serverContext == null) {
            KposDataSource.init(context);
        }
        start();
    }

    public static synchronized void start() throws Exception {
        if (serverContext != null) {
            // a test that put a context of its own in the holder may have left it there
            AppContextHolder.set(serverContext);
            return;
        }
        // the holder keeps only the first context set: the server's must be that one
        AppContextHolder.set(null);
        Path dir = Files.createTempDirectory("kds-server");
        BootstrapArgs args = Application.readBootstrapArgs("kds-settings.json");
        args.setDbDir(dir.resolve("db").toString());
        args.setFileDir(dir.resolve("files").toString());
        Bootstrap.startServer(args);
        long deadline = System.currentTimeMillis() + 60_000;
        while (!ContainerStatusEnum.READY.equals(LocalServerSpringHolder.get().getStatus())
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        serverContext = AppContextHolder.get();
    }

    /**
     * The JSON envelope of a request: action, header (deviceId when given) and body.
     */
    public static String request(String action, String deviceId, Object body) {
        JSONObject header = new JSONObject();
        if (deviceId != null) {
            header.put("deviceId", deviceId);
        }
        header.put("requestOrigin", "kds");
        JSONObject json = new JSONObject();
        json.put("action", action);
        json.put("header", header);
        json.put("body", body);
        return json.toJSONString();
    }

    /**
     * Sends one CLIENT_RPC frame to the TCP port and returns the reply frame's JSON body; the
     * reply must echo the message id.
     */
    public static JSONObject tcp(int port, String json) throws IOException {
        return tcp(port, UUID.randomUUID().toString().replace("-", ""), json);
    }

    /** The same, with the caller's 32-character message id. */
    public static JSONObject tcp(int port, String messageId, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ByteBuffer frame = ByteBuffer.allocate(49 + body.length);
        frame.put((byte) 'K').put((byte) 'B').put((byte) 0x11).put((byte) 0x00).put((byte) 0x04);
        frame.put(messageId.getBytes(StandardCharsets.US_ASCII));
        frame.putLong(System.currentTimeMillis());
        frame.putInt(body.length);
        frame.put(body);
        try (Socket socket = new Socket("127.0.0.1", port)) {
            socket.setSoTimeout(30_000);
            OutputStream out = socket.getOutputStream();
            out.write(frame.array());
            out.flush();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            byte[] header = new byte[49];
            in.readFully(header);
            String replyId = new String(header, 5, 32, StandardCharsets.US_ASCII);
            if (header[0] != 'K' || header[1] != 'B' || header[4] != 0x04 || !messageId.equals(replyId)) {
                throw new IOException("unexpected reply header for " + messageId);
            }
            byte[] reply = new byte[ByteBuffer.wrap(header).getInt(45)];
            in.readFully(reply);
            return JSON.parseObject(new String(reply, StandardCharsets.UTF_8));
        }
    }

    /**
     * POSTs the envelope to the debug HTTP server and returns the JSON reply.
     */
    public static JSONObject http(String json) throws IOException {
        return JSON.parseObject(httpText(json));
    }

    /** The same, the reply as the server wrote it. */
    public static String httpText(String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + HTTP_PORT + "/").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
