/*
 * Stand-in for the native library AlscSaasAppStoreSDK of the app upgrade SDK (outside code, not
 * served). The small JNI library built from AlscSaasAppStoreSDK.c beside this file binds the
 * native methods of com.ralrolia.pos.appstore.android.sdk.core.AppUpgradeAbility and hands each
 * call to the static method of the same name here:
 *  - init: keeps the log callback (ILogCallback.logCallback(String, int)).
 *  - initSaasGW: keeps env and the gateway identity (appId, shopId, deviceId, session, salt).
 *  - requestApi / requestApiWithoutAuth: POST {service, method, argTypes, argValues, appId, shopId,
 *    deviceId} to the gateway (setting "saasgw.url": system property or environment variable
 *    SAASGW_URL; default the cloud gateway stand-in on 127.0.0.1:8700), on a worker thread, and
 *    hand the answer's body to CPPResponseReceptor.onResponse. requestApi needs initSaasGW with an
 *    app id and device id first (else NOT_INIT, 4001).
 *  - addDownloadTask: downloads the app's "filePath" URL (and those of its relied apps) into the
 *    download dir, reporting CPPDownloadReceptor.onDownloadProcess(taskId, percent) and then
 *    onDownloadResult(taskId, code, error, {"files":[...]}); a file served on this machine is the
 *    source in runs here. A "fileMd5" given is checked (FILE_MD5_INVALID, 5005, on mismatch).
 *  - stopDownloadTask: cancels the task (USER_TERMINATE, 5003).
 * Status codes are those of CPPStatusCode. The receptors are reached by reflection, so this file
 * compiles whatever part of the SDK the build holds.
 */
package standin.appstore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class AppStoreNativeStandIn {

    public static final String GATEWAY_URL_PROPERTY = "saasgw.url";
    public static final String GATEWAY_URL_ENV = "SAASGW_URL";
    public static final String DEFAULT_GATEWAY_URL = "http://127.0.0.1:8700/saas-gw/secure/req";

    static final int OK = 0;
    static final int INVALID_PARAM = 1000;
    static final int NETWORK_ERROR = 1002;
    static final int WRITE_FILE_FAILED = 1005;
    static final int NOT_INIT = 4001;
    static final int SAASGW_NETWORK_ERROR = 4002;
    static final int DOWNLOAD_PATH_CREATE_FAILED = 5002;
    static final int USER_TERMINATE = 5003;
    static final int FILE_MD5_INVALID = 5005;

    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "AppStoreSDK-native");
        t.setDaemon(true);
        return t;
    });
    private static final AtomicLong TASK_IDS = new AtomicLong(1);
    private static final Map<Long, AtomicBoolean> TASKS = new ConcurrentHashMap<>();

    private static volatile Object logCallback;
    private static volatile int env;
    private static volatile String appId = "";
    private static volatile String shopId = "";
    private static volatile String deviceId = "";

    private AppStoreNativeStandIn() {
    }

    public static boolean init(Object callback) {
        logCallback = callback;
        log("init", 1);
        return true;
    }

    public static boolean initSaasGW(int envValue, String app, String shop, String device, String sessionId, String salt) {
        env = envValue;
        appId = app == null ? "" : app;
        shopId = shop == null ? "" : shop;
        deviceId = device == null ? "" : device;
        log("initSaasGW env=" + envValue + ", appId=" + appId + ", shopId=" + shopId + ", deviceId=" + deviceId, 1);
        return true;
    }

    public static int requestApi(String service, String method, String argTypes, String params, Object receptor) {
        if (appId.isEmpty() || deviceId.isEmpty()) {
            return NOT_INIT;
        }
        return request(service, method, argTypes, params, receptor);
    }

    public static int requestApiWithoutAuth(String service, String method, String argTypes, String params, Object receptor) {
        return request(service, method, argTypes, params, receptor);
    }

    public static int addDownloadTask(String dirPath, String versionInfo, String pkgName, Object receptor) {
        if (dirPath == null || dirPath.isEmpty() || versionInfo == null || receptor == null) {
            return INVALID_PARAM;
        }
        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return DOWNLOAD_PATH_CREATE_FAILED;
        }
        JSONObject info;
        try {
            info = JSON.parseObject(versionInfo);
        } catch (RuntimeException e) {
            return INVALID_PARAM;
        }
        if (info == null || isEmpty(info.getString("filePath"))) {
            return INVALID_PARAM;
        }
        long taskId = TASK_IDS.getAndIncrement();
        AtomicBoolean cancelled = new AtomicBoolean(false);
        TASKS.put(taskId, cancelled);
        WORKERS.execute(() -> download(taskId, dir, info, cancelled, receptor));
        return OK;
    }

    public static boolean stopDownloadTask(long taskId) {
        AtomicBoolean cancelled = TASKS.get(taskId);
        if (cancelled == null) {
            return false;
        }
        cancelled.set(true);
        return true;
    }

    private static int request(String service, String method, String argTypes, String params, Object receptor) {
        if (isEmpty(service) || isEmpty(method) || receptor == null) {
            return INVALID_PARAM;
        }
        JSONObject body = new JSONObject(true);
        body.put("service", service);
        body.put("method", method);
        JSONArray types = new JSONArray();
        types.add(argTypes);
        body.put("argTypes", types);
        JSONArray values = new JSONArray();
        try {
            values.add(params == null ? null : JSON.parse(params));
        } catch (RuntimeException e) {
            return INVALID_PARAM;
        }
        body.put("argValues", values);
        body.put("appId", appId);
        body.put("shopId", shopId);
        body.put("deviceId", deviceId);
        body.put("env", env);
        WORKERS.execute(() -> {
            String answer;
            try {
                answer = post(gatewayUrl(), JSON.toJSONString(body));
            } catch (Exception e) {
                log("request " + service + "#" + method + " failed: " + e, 3);
                JSONObject failed = new JSONObject(true);
                failed.put("code", String.valueOf(SAASGW_NETWORK_ERROR));
                failed.put("msg", String.valueOf(e));
                answer = failed.toJSONString();
            }
            call(receptor, "onResponse", new Class<?>[]{String.class}, answer);
        });
        return OK;
    }

    private static void download(long taskId, File dir, JSONObject info, AtomicBoolean cancelled, Object receptor) {
        try {
            JSONArray files = new JSONArray();
            JSONArray relied = info.getJSONArray("reliedAppAndVersionDTOList");
            int parts = 1 + (relied == null ? 0 : relied.size());
            int part = 0;
            if (relied != null) {
                for (int i = 0; i < relied.size(); i++) {
                    JSONObject app = relied.getJSONObject(i);
                    if (isEmpty(app.getString("filePath"))) {
                        continue;
                    }
                    files.add(fetch(taskId, dir, app, false, cancelled, receptor, part++, parts));
                }
            }
            files.add(fetch(taskId, dir, info, true, cancelled, receptor, part, parts));
            JSONObject result = new JSONObject(true);
            result.put("files", files);
            call(receptor, "onDownloadResult", new Class<?>[]{long.class, int.class, String.class, String.class},
                    taskId, OK, "", result.toJSONString());
        } catch (DownloadException e) {
            call(receptor, "onDownloadResult", new Class<?>[]{long.class, int.class, String.class, String.class},
                    taskId, e.code, e.getMessage(), "");
        } finally {
            TASKS.remove(taskId);
        }
    }

    private static JSONObject fetch(long taskId, File dir, JSONObject app, boolean main, AtomicBoolean cancelled,
                                    Object receptor, int part, int parts) throws DownloadException {
        String packageName = app.getString("packageName");
        int versionCode = app.getIntValue("appVersionCode");
        File target = new File(dir, (isEmpty(packageName) ? "app" : packageName) + "_" + versionCode + ".apk");
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            throw new DownloadException(WRITE_FILE_FAILED, e.toString());
        }
        long size = 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(app.getString("filePath")).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            long total = connection.getContentLengthLong();
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) >= 0) {
                    if (cancelled.get()) {
                        throw new DownloadException(USER_TERMINATE, "stopped by the caller");
                    }
                    out.write(buffer, 0, n);
                    md5.update(buffer, 0, n);
                    size += n;
                    int percent = total > 0 ? (int) ((part * 100L + size * 100L / total) / parts) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        call(receptor, "onDownloadProcess", new Class<?>[]{long.class, int.class}, taskId, percent);
                    }
                }
            }
        } catch (DownloadException e) {
            target.delete();
            throw e;
        } catch (Exception e) {
            target.delete();
            throw new DownloadException(NETWORK_ERROR, e.toString());
        }
        String digest = hex(md5.digest());
        String expected = app.getString("fileMd5");
        if (!isEmpty(expected) && !expected.equalsIgnoreCase(digest)) {
            target.delete();
            throw new DownloadException(FILE_MD5_INVALID, "md5 " + digest + " != " + expected);
        }
        JSONObject file = new JSONObject(true);
        file.put("isMain", main);
        file.put("path", target.getAbsolutePath());
        file.put("md5", digest);
        file.put("fileSize", size);
        file.put("packageName", packageName);
        file.put("versionCode", versionCode);
        file.put("versionName", app.getString("appVersionName"));
        return file;
    }

    static String gatewayUrl() {
        String url = System.getProperty(GATEWAY_URL_PROPERTY);
        if (isEmpty(url)) {
            url = System.getenv(GATEWAY_URL_ENV);
        }
        return isEmpty(url) ? DEFAULT_GATEWAY_URL : url;
    }

    private static String post(String url, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) >= 0) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static void call(Object target, String name, Class<?>[] types, Object... args) {
        try {
            java.lang.reflect.Method m = target.getClass().getMethod(name, types);
            m.setAccessible(true);
            m.invoke(target, args);
        } catch (Exception e) {
            log(name + " failed: " + e, 3);
        }
    }

    private static void log(String message, int level) {
        Object callback = logCallback;
        if (callback != null) {
            call(callback, "logCallback", new Class<?>[]{String.class, int.class}, message, level);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static final class DownloadException extends Exception {
        final int code;

        DownloadException(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
