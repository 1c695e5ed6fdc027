/*
 * Builds one record per business point and sends it to each log store its Usage selects, plus an
 * optional local log line. Uploads run on a single daemon thread, so reading a store's cache file,
 * sending, and rewriting or deleting the file happen one after another. Each upload sends the
 * cached lines and the new line together as one JSON batch. A 2xx reply deletes the cache; any
 * other outcome writes the whole batch back. dbSecret is read at write time and decides whether
 * cache lines are stored as Base64.
 */
package alsc.saas.pos.android.pos;

import alsc.saas.pos.android.pos.bean.BasicConfigInfo;
import alsc.saas.pos.android.pos.bean.SlsConfigInfo;
import alsc.saas.pos.android.pos.config.SLogConfig;
import alsc.saas.pos.android.pos.utils.BizPoint;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 处理业务埋点：按 usage 组装每个目标库的日志记录，在单线程上发往上报地址
 * （{@link SLogConfig#getUploadAddress()}，POST {address}/logstores/{logStore}/track?project=..）。
 * 发送失败的记录缓存到该库工作目录下的 {logStore}.cache，下次上报时一并重发；
 * dbSecret 打开时缓存行以 Base64 存储。usage 含本地时另写一份本地日志。
 */
public class LogHandler {

    private static final String TAG = "LogHandler";
    private static final Gson GSON = new Gson();
    /**
     * This one worker runs tasks in submission order, which keeps every cache read-send-rewrite
     * step for a store sequential. As a daemon thread, it does not keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "slog-upload");
        t.setDaemon(true);
        return t;
    });

    /**
     * When true, writeCache stores each line as "b64:" plus Base64. readCache decodes prefixed
     * lines whatever the flag is, so switching it still lets older cache files be read.
     */
    private static volatile boolean dbSecret = false;

    private LogHandler() {
    }

    public static void setDbSecret(boolean secret) {
        dbSecret = secret;
    }

    /**
     * The record is built once and reused for every target, so trace_id and time are identical in
     * each store and in the local line.
     */
    static void handle(BizPoint point) {
        Map<String, Object> record = buildRecord(point);
        if (point.getUsage().isXLog()) {
            upload(SLogConfig.getXLogConfig(), record);
        }
        if (point.getUsage().isMonitor()) {
            upload(SLogConfig.getMonitorConfig(), record);
        }
        if (point.getUsage().isBehavior()) {
            upload(SLogConfig.getBehaviorConfig(), record);
        }
        // Only ERROR points flush the local buffer at once; other levels wait in SLog's buffer
        // until it holds twenty lines.
        if (point.getUsage().isLocal()) {
            SLog.writeLocalLog(String.valueOf(point.getBizAction()), point.getLogLevel().getCode(),
                    GSON.toJson(record), point.getLogLevel() == alsc.saas.pos.android.pos.enums.LogLevel.ERROR);
        }
    }

    /**
     * Later puts overwrite earlier keys: the point's device_id and shop_id replace the basic ones
     * when non-null, and in the non-monitor branch kvs can overwrite any field. A replaced key
     * keeps its first position in the LinkedHashMap, which fixes the JSON field order.
     */
    private static Map<String, Object> buildRecord(BizPoint point) {
        Map<String, Object> record = new LinkedHashMap<>();
        BasicConfigInfo basic = SLogConfig.getBasicConfigInfo();
        if (basic != null) {
            put(record, "app_name", basic.getAppName());
            put(record, "app_version", basic.getAppVersion());
            put(record, "device_id", basic.getDeviceId());
            put(record, "shop_id", basic.getShopId());
            put(record, "brand_id", basic.getBrandId());
            put(record, "env", basic.getEnv());
        }
        put(record, "device_id", point.getDeviceId());
        put(record, "shop_id", point.getShopId());
        put(record, "biz_action", point.getBizAction());
        put(record, "biz_category", point.getBizCategory());
        put(record, "biz_property", point.getBizProperty());
        put(record, "biz_extra1", point.getBizExtra1());
        put(record, "biz_extra2", point.getBizExtra2());
        put(record, "log_level", point.getLogLevel().getCode());
        put(record, "status", String.valueOf(point.isStatus()));
        // A point without its own trace id gets a fresh 32-hex id here, shared by all targets of
        // this point but not with other points.
        put(record, "trace_id", point.getTraceId() != null ? point.getTraceId() : TraceIdUtil.generateTraceId());
        put(record, "rt", String.valueOf(point.costTime()));
        put(record, "err_code", point.getErrCode());
        put(record, "err_message", point.getErrMessage());
        put(record, "line_key", point.getLineKey());
        put(record, "time", String.valueOf(System.currentTimeMillis()));
        // Example: content "paid" and kvs {a=1} give content {"content":"paid","a":"1"} as one
        // JSON string. A kv named content would replace the text. Both branches call putAll, so
        // getKvs must not return null.
        if (point.isUseMoniterContent()) {
            // 监控内容：正文与附加字段合成一个 JSON 放在 content 中
            Map<String, String> content = new LinkedHashMap<>();
            if (point.getContent() != null) {
                content.put("content", point.getContent());
            }
            content.putAll(point.getKvs());
            record.put("content", GSON.toJson(content));
        } else {
            put(record, "content", point.getContent());
            record.putAll(point.getKvs());
        }
        return record;
    }

    /**
     * Null values are skipped, so absent fields are left out of the JSON rather than written as
     * null, and they never erase a value already stored under the same key.
     */
    private static void put(Map<String, Object> record, String key, String value) {
        if (value != null) {
            record.put(key, value);
        }
    }

    /**
     * A missing config or log store skips that target silently. The echo to logcat happens before
     * the degradation check, so a record that is then dropped is still printed.
     */
    private static void upload(SlsConfigInfo config, Map<String, Object> record) {
        if (config == null || config.getLogStore() == null) {
            return;
        }
        if (SLogConfig.isPrintSlsLog()) {
            Log.i(TAG, config.getLogStore() + ": " + GSON.toJson(record));
        }
        if (!SLogConfig.isUploadAllowed(config.getLogStore())) {
            return;
        }
        // The record is serialised on the caller's thread, so the queued task sends exactly what
        // was built here.
        final String line = GSON.toJson(record);
        // On failure the full list, old lines plus the new one, is written back. The cache
        // therefore gains one line per failed upload until a send succeeds.
        EXECUTOR.execute(() -> {
            List<String> lines = readCache(config);
            lines.add(line);
            if (send(config, lines)) {
                clearCache(config);
            } else {
                writeCache(config, lines);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static boolean send(SlsConfigInfo config, List<String> lines) {
        HttpURLConnection conn = null;
        try {
            List<Object> logs = new ArrayList<>();
            for (String l : lines) {
                try {
                    logs.add(GSON.fromJson(l, Map.class));
                } catch (JsonParseException e) {
                    Log.w(TAG, "日志缓存行解析失败: " + e);
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            // The body is one object with a topic taken from the config name (empty when null), a
            // fixed source "android", and the parsed records as its log list.
            body.put("__topic__", config.getName() == null ? "" : config.getName());
            body.put("__source__", "android");
            body.put("__logs__", logs);
            byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            String project = config.getProject() == null ? "" : config.getProject();
            // Only the project is URL-encoded. Example: project "p a" gives
            // .../logstores/{store}/track?project=p+a, while the address and the store name are
            // used as they stand.
            URL url = new URL(SLogConfig.getUploadAddress() + "/logstores/" + config.getLogStore()
                    + "/track?project=" + URLEncoder.encode(project, "UTF-8"));
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(5000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("x-log-apiversion", "0.6.0");
            // The header carries the byte length of the UTF-8 body that is written below.
            conn.setRequestProperty("x-log-bodyrawsize", String.valueOf(bytes.length));
            try (OutputStream out = conn.getOutputStream()) {
                out.write(bytes);
            }
            int code = conn.getResponseCode();
            // Any status outside 200–299 counts as failure and keeps the batch cached. Every
            // exception, including a bad URL or a timeout, also returns false.
            return code >= 200 && code < 300;
        } catch (Exception e) {
            Log.w(TAG, "日志上报失败: " + e);
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Returns null when no workspace is set. In that case readCache returns an empty list and
     * writeCache and clearCache do nothing, so a failed record is not kept.
     */
    private static File cacheFile(SlsConfigInfo config) {
        if (config.getWorkSpace() == null || config.getWorkSpace().isEmpty()) {
            return null;
        }
        return new File(config.getWorkSpace(), config.getLogStore() + ".cache");
    }

    private static List<String> readCache(SlsConfigInfo config) {
        List<String> lines = new ArrayList<>();
        File file = cacheFile(config);
        if (file == null || !file.isFile()) {
            return lines;
        }
        try {
            // Blank lines are skipped. A line starting "b64:" is decoded after its four-character
            // prefix, and a line that fails to decode is dropped with a warning. A read error
            // leaves the list empty, so that upload sends only the new line.
            for (String l : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                if (l.isEmpty()) {
                    continue;
                }
                // 加密行以 "b64:" 开头
                try {
                    lines.add(l.startsWith("b64:")
                            ? new String(Base64.decode(l.substring(4), Base64.NO_WRAP), StandardCharsets.UTF_8) : l);
                } catch (IllegalArgumentException e) {
                    Log.w(TAG, "日志缓存行解码失败: " + e);
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "日志缓存读取失败: " + e);
        }
        return lines;
    }

    private static void writeCache(SlsConfigInfo config, List<String> lines) {
        File file = cacheFile(config);
        if (file == null) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        // Passing false truncates the file, so afterwards it holds exactly the given list, one
        // entry per line. NO_WRAP Base64 and Gson's escaping of newlines both keep each entry on a
        // single line.
        try (Writer writer = new FileWriter(file, false)) {
            for (String l : lines) {
                writer.write(dbSecret
                        ? "b64:" + Base64.encodeToString(l.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) : l);
                writer.write('\n');
            }
        } catch (IOException e) {
            Log.w(TAG, "日志缓存写入失败: " + e);
        }
    }

    private static void clearCache(SlsConfigInfo config) {
        File file = cacheFile(config);
        // A failed delete is only logged, so the next upload resends the old lines.
        if (file != null && file.isFile() && !file.delete()) {
            Log.w(TAG, "日志缓存删除失败: " + file);
        }
    }
}
