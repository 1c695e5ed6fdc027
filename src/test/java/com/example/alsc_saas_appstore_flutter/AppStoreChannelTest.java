package com.example.alsc_saas_appstore_flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import app.upgrade.action.DownloadAppAction;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.pos.appstore.android.sdk.AppUpgradeManager;
import com.ralrolia.pos.appstore.android.sdk.component.AppUpgrader;
import com.ralrolia.pos.appstore.android.sdk.component.UpdateComponent;
import com.ralrolia.pos.appstore.android.sdk.core.AppUpgradeAbility;
import com.ralrolia.pos.appstore.android.sdk.dialog.UpgradePromptDialog;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.DownloadAppEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.DownloadResultEntity;
import com.ralrolia.saas.pos.kds.MainActivity;
import com.ralrolia.saas.pos.kds.RecordingResult;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.lang3.SerializationUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import standin.appstore.AppStoreNativeStandIn;
import standin.gateway.CloudGatewayStandIn;

/**
 * Each call through the plug-in channel from the app's start: init with and without activation
 * info, update check, download, install, report, and the store-installed question; and the SDK's
 * parts the channel does not reach (upgrade components, download action, upgrade prompt). The
 * gateway stand-in and the app's file server run on free loopback ports.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStoreChannelTest {

    private static final String MARKET = "com.ralrolia.saas.pos.appstore.client.MobileMarketService";

    private final List<Object> events = new ArrayList<>();
    private MainActivity activity;
    private CloudGatewayStandIn gateway;
    private HttpServer files;
    private volatile CountDownLatch hold = new CountDownLatch(0);

    @After
    public void stopStandIns() {
        if (gateway != null) {
            gateway.stop();
        }
        if (files != null) {
            files.stop(0);
        }
        System.clearProperty(AppStoreNativeStandIn.GATEWAY_URL_PROPERTY);
        // the SDK's singleton outlives each test's application: drop its activation, gateway identity back to none
        AppUpgradeManager.getInstance().ability.setDeviceActivation(null);
        AppUpgradeManager.getInstance().ability.initSaasGW(1, "", "", "", null, null);
    }

    /** The app's start, the Dart side listening for events; the method channel. */
    private MethodChannel channel() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FlutterEngine engine = activity.getFlutterEngine();
        if (!engine.getPlugins().has(AlscSaasAppstoreFlutterPlugin.class)) {
            engine.getPlugins().add(new AlscSaasAppstoreFlutterPlugin());
        }
        BinaryMessenger dartSide = engine.getDartExecutor().getDartSideMessenger();
        dartSide.setMessageHandler("alsc_saas_appstore_flutter/onEvent",
                (message, reply) -> events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message)));
        dartSide.send("alsc_saas_appstore_flutter/onEvent",
                StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("listen", null)), reply -> { });
        return new MethodChannel(dartSide, "alsc_saas_appstore_flutter/action");
    }

    /** init's answer (a success carries data "", a failure the failure's code and message). */
    private String init(MethodChannel dart, String config) throws Exception {
        RecordingResult result = new RecordingResult();
        dart.invokeMethod("init", config, result);
        await(() -> !result.got.isEmpty());
        return String.valueOf(result.got);
    }

    /** init with the activation record the SDK keeps ("device" prefs) at hand. */
    private MethodChannel initActivated() throws Exception {
        MethodChannel dart = channel();
        RuntimeEnvironment.getApplication().getSharedPreferences("device", 0).edit()
                .putString("query_activation_from_saas", "{\"shopId\":\"9001\",\"deviceId\":\"kds-d1\"}").commit();
        String answer = init(dart, "{\"env\":1,\"isAutoReport\":false}");
        assertTrue(answer, answer.contains("\"data\":\"\""));
        return dart;
    }

    /** Takes the first event of that name. */
    private String awaitEvent(String name) throws Exception {
        for (int i = 0; i < 200; i++) {
            for (Object e : new ArrayList<>(events)) {
                if (String.valueOf(e).contains(name)) {
                    events.remove(e);
                    return String.valueOf(e);
                }
            }
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError(name + " not in " + events);
    }

    /** Waits (up to 10 s, running the main looper) until done holds. */
    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The gateway stand-in on a free port, the native stand-in pointed at it. */
    private CloudGatewayStandIn gateway() throws Exception {
        gateway = new CloudGatewayStandIn("127.0.0.1", 0);
        gateway.start();
        System.setProperty(AppStoreNativeStandIn.GATEWAY_URL_PROPERTY, "http://127.0.0.1:" + gateway.getPort() + "/saas-gw/secure/req");
        return gateway;
    }

    /** A service answer as the gateway's data: {success: true, data}. */
    private static Object ok(String data) {
        return JSON.parse("{\"success\":true,\"data\":" + data + "}");
    }

    /** Serves a 64 KiB app on a free loopback port: the first half at once, the rest once {@link #hold} opens. */
    private String serveApp() throws Exception {
        if (files != null) {
            return "http://127.0.0.1:" + files.getAddress().getPort() + "/kds.apk";
        }
        byte[] apk = new byte[64 * 1024];
        files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/kds.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk, 0, apk.length / 2);
                out.flush();
                hold.await(10, TimeUnit.SECONDS);
                out.write(apk, apk.length / 2, apk.length / 2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        files.start();
        return serveApp();
    }

    private static String app(String url, int versionCode) {
        return "{\"packageName\":\"com.ralrolia.saas.pos.kds\",\"appVersionCode\":" + versionCode
                + ",\"appVersionSize\":65536,\"filePath\":\"" + url + "\"}";
    }

    /** Downloads the app through the channel; the download-success event's data (the install request). */
    private String downloaded(MethodChannel dart) throws Exception {
        dart.invokeMethod("downloadApp", app(serveApp(), 2400000), null);
        return JSON.parseObject(awaitEvent("ASAppDownload::onSuccess")).getString("data");
    }

    /** The data of an event (JSON text inside the event's JSON). */
    private static JSONObject data(String event) {
        return JSON.parseObject(JSON.parseObject(event).getString("data"));
    }

    private static void installPackage(String packageName, long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.setLongVersionCode(versionCode);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** Init and the store-installed question: with no activation info at hand and no gateway to ask, init answers that activation failed; the store isn't installed. */
    @Test
    public void initThenAskWhetherTheStoreIsInstalled() throws Exception {
        MethodChannel dart = channel();
        String answer = init(dart, "{\"env\":1,\"appId\":\"com.ralrolia.saas.pos.kds\"}");
        assertTrue(answer, answer.contains("ACTIVATION_FAILURE"));
        dart.invokeMethod("isInstalledAppStore", null, new RecordingResult());
        assertTrue(awaitEvent("ASIsInstalledAppStore::onResult").contains("\"data\":\"false\""));
    }

    /** Update check: with the gateway never initialised (init failed, no activation) the update check answers a failure event. */
    @Test
    public void updateCheckIsRefusedWithoutActivation() throws Exception {
        channel().invokeMethod("checkAppUpgrade", "{\"appId\":\"com.ralrolia.saas.pos.kds\"}", null);
        assertTrue(awaitEvent("ASAppUpgrade::onFailure").contains("UPDATE_APP_FAILURE"));
    }

    /** Update check: with activation at hand the update check asks the gateway with shop and device and weighs the main POS version; newest and compatible versions. */
    @Test
    public void updateCheckAndNewestInfoWithActivation() throws Exception {
        CloudGatewayStandIn gw = gateway();
        String update = "{\"isHaveUpdate\":true,\"packageName\":\"com.ralrolia.saas.pos.kds\",\"appVersionCode\":2400000,\"shopId\":\"9001\","
                + "\"reliedAppAndVersionDTOList\":[{\"packageName\":\"com.ralrolia.saas.pos\",\"appVersionCode\":120}]}";
        gw.answer(MARKET, "queryUpdateForApp", ok(update));
        gw.answer(MARKET, "getNewestAppInfo", ok(update));
        gw.answer(MARKET, "queryVersionForApp", ok(update));
        gw.answer("com.ralrolia.pos.client.service.MasterSlaveService", "queryShopMainPosVersionCode",
                ok("{\"appList\":[{\"packageName\":\"com.ralrolia.saas.pos\",\"versionCode\":\"130\"}]}"));
        MethodChannel dart = initActivated();

        dart.invokeMethod("checkAppUpgrade", null, null);
        String event = awaitEvent("ASAppUpgrade::onSuccess");
        assertTrue(event, event.contains("\\\"haveUpdate\\\":true"));
        String asked = String.valueOf(gw.requests(MARKET, "queryUpdateForApp").get(0));
        assertTrue(asked, asked.contains("\"shopId\":\"9001\"") && asked.contains("\"deviceId\":\"kds-d1\""));

        // the main POS below the version the update relies on: no update
        gw.answer("com.ralrolia.pos.client.service.MasterSlaveService", "queryShopMainPosVersionCode",
                ok("{\"appList\":[{\"packageName\":\"com.ralrolia.saas.pos\",\"versionCode\":\"110\"}]}"));
        dart.invokeMethod("checkAppUpgrade", null, null);
        event = awaitEvent("ASAppUpgrade::onSuccess");
        assertTrue(event, event.contains("\\\"haveUpdate\\\":false") && event.contains("smallerThanRelied\\\":true"));

        dart.invokeMethod("getNewestAppInfo", "{\"packageName\":\"com.ralrolia.saas.pos.kds\",\"deviceId\":\"kds-d1\"}", null);
        assertTrue(awaitEvent("ASGetNewestAppInfo::onSuccess").contains("2400000"));
        dart.invokeMethod("queryVersionForApp", null, null);
        assertTrue(awaitEvent("ASAppCompat::onCompatVersionSuccess").contains("2400000"));
    }

    /** Download: progress events and the downloaded file; cancel by the task id of a progress event; the disk-space refusal. */
    @Test
    public void downloadProgressCancelAndDiskCheck() throws Exception {
        MethodChannel dart = initActivated();
        File apk = new File(JSON.parseObject(downloaded(dart)).getString("hostAppPath"));
        awaitEvent("ASAppDownload::onProgress");
        assertTrue(apk + " in app-upgrade", apk.length() == 64 * 1024 && apk.getParent().endsWith("app-upgrade"));

        hold = new CountDownLatch(1);
        events.clear();
        dart.invokeMethod("downloadApp", app(serveApp(), 2400001), null);
        long taskId = data(awaitEvent("ASAppDownload::onProgress")).getLongValue("taskId");
        dart.invokeMethod("stopDownloadApp", "{\"taskId\":" + taskId + "}", null);
        Thread.sleep(500);
        hold.countDown();
        assertTrue(awaitEvent("ASAppDownload::onFailure").contains("5003"));

        // 10 free blocks of 4 KiB: three times the app's size does not fit
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 10, 10);
        dart.invokeMethod("downloadApp", app(serveApp(), 2400002), null);
        assertTrue(awaitEvent("ASAppDownload::onFailure").contains("DISK_CAPACITY_NOT_ENOUGH"));
    }

    /** Install: an install whose host app info is incomplete (no target) answers with an install failure event. */
    @Test
    public void incompleteInstallRequestIsRefused() throws Exception {
        channel().invokeMethod("installApp", "{\"hostAppPath\":\"/nonexistent/app.apk\"}", null);
        awaitEvent("ASAppInstall::onFailure");
    }

    /** Install: a related app whose apk is not at hand: the install answers with a failure event, not silence. */
    @Test
    public void installWithoutRelatedApkIsRefused() throws Exception {
        File host = File.createTempFile("kds", ".apk");
        Files.write(host.toPath(), new byte[1024]);
        channel().invokeMethod("installApp", "{\"hostAppPath\":\"" + host + "\",\"reliedApps\":"
                + "[{\"packageName\":\"com.ralrolia.saas.pos\",\"appVersionCode\":120}]}", null);
        assertTrue(awaitEvent("ASAppInstall::onFailure").contains("INSTALL_NONE_RELIED"));
    }

    /** Install: asked with no activity attached, the permission check answers "not granted" at once. */
    @Test
    public void installPermissionCheckWithoutActivity() throws Exception {
        MethodChannel dart = channel();
        activity.getFlutterEngine().detachFromActivity();
        dart.invokeMethod("checkInstallPermission", null, null);
        assertTrue(awaitEvent("ASInstalledPermission::onResult").contains("\"data\":\"2\""));
    }

    /**
     * Install: with no hardware service the downloaded app goes to the system installer through the
     * SDK's FileProvider; a downgrade on a hardware service too old for it is refused; the install
     * permission is asked for through the settings screen and read again on its result.
     */
    @Test
    public void installThroughFileProviderDowngradeRefusalAndPermission() throws Exception {
        MethodChannel dart = initActivated();
        String request = downloaded(dart);
        dart.invokeMethod("installApp", request, null);
        await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(install), Intent.ACTION_VIEW.equals(install.getAction())
                && "application/vnd.android.package-archive".equals(install.getType())
                && String.valueOf(install.getData()).startsWith("content://com.ralrolia.saas.pos.kds.appStoreSdkProvider/")
                && (install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // the installer has replaced the app: the package broadcast completes the install
        installPackage("com.ralrolia.saas.pos.kds", 2400000);
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:com.ralrolia.saas.pos.kds")));
        awaitEvent("ASAppInstall::onSuccess");

        installPackage("com.jalsatra.hardwaresdk.service", 50);
        JSONObject downgrade = JSON.parseObject(request);
        downgrade.put("isUpgrade", false);
        dart.invokeMethod("installApp", downgrade.toJSONString(), null);
        assertTrue(awaitEvent("ASAppInstall::onFailure").contains("INSTALL_HARDWARE_SERVER_NO_SUPPORT_DEGRADATION"));

        dart.invokeMethod("hasInstallPermission", null, null);
        assertTrue(awaitEvent("ASHasInstallPermission::onResult").contains("\"data\":\"false\""));
        dart.invokeMethod("checkInstallPermission", null, null);
        Intent settings = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(String.valueOf(settings), Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(settings.getAction()));
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        Shadows.shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        assertTrue(awaitEvent("ASInstalledPermission::onResult").contains("\"data\":\"1\""));
    }

    /** Report: the install leaves a pending-report record; once the version is installed the report reaches the gateway and the record is emptied. */
    @Test
    public void reportInstalledVersionFromPendingRecord() throws Exception {
        CloudGatewayStandIn gw = gateway();
        gw.answer(MARKET, "newVersionUpdated", ok("null"));
        MethodChannel dart = initActivated();
        String request = downloaded(dart);
        File apk = new File(JSON.parseObject(request).getString("hostAppPath"));
        File record = new File(apk.getParentFile(), "com.ralrolia.saas.pos.kds_install_report.0");
        dart.invokeMethod("installApp", request, null);
        await(record::isFile);
        assertTrue(record + " written", record.isFile());

        installPackage("com.ralrolia.saas.pos.kds", 2400000);
        dart.invokeMethod("reportAppInstallRecord", null, null);
        await(() -> !gw.requests(MARKET, "newVersionUpdated").isEmpty());
        String report = String.valueOf(gw.requests(MARKET, "newVersionUpdated").get(0));
        assertTrue(report, report.contains("\"deviceId\":\"kds-d1\"") && report.contains("\"postUpgradeVersionCode\":2400000"));
        await(() -> read(record).contains("\"apps\":[]"));
        assertTrue("reported: record emptied, apk deleted", read(record).contains("\"apps\":[]") && !apk.exists());
    }

    /** Download: releasing the download action stops the download tasks it holds. */
    @Test
    public void releaseStopsHeldDownloadTasks() {
        List<Long> stopped = new ArrayList<>();
        DownloadAppAction action = new DownloadAppAction(new AppUpgradeAbility() {
            @Override
            public boolean stopDownloadTask(long taskId) {
                return stopped.add(taskId);
            }
        });
        action.taskIds.add(7L);
        action.onRelease();
        assertEquals(Collections.singletonList(7L), stopped);
    }

    /** Upgrade check for a given build version: the app upgrader and the update component ask the gateway with that version. */
    @Test
    public void upgradeCheckForBuildVersionAsksWithIt() throws Exception {
        CloudGatewayStandIn gw = gateway();
        String latest = "{\"isHaveUpdate\":false,\"packageName\":\"com.ralrolia.saas.pos.kds\"}";
        gw.answer(MARKET, "queryVersionForApp", ok(latest));
        initActivated();
        AppUpgrader.instance().startUpgrade(2400000);
        await(() -> !gw.requests(MARKET, "queryVersionForApp").isEmpty());
        new UpdateComponent(Robolectric.buildActivity(FragmentActivity.class).setup().get()).startUpgrade(2400001);
        await(() -> gw.requests(MARKET, "queryVersionForApp").size() > 1);
        String asked = String.valueOf(gw.requests(MARKET, "queryVersionForApp"));
        assertTrue(asked, asked.contains("\"appVersionCode\":2400000") && asked.contains("\"appVersionCode\":2400001"));
    }

    /** Upgrade prompt: when its activity is recreated (rotation, process restore), the prompt comes back with the version it showed. */
    @Test
    public void upgradePromptSurvivesRecreation() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).create();
        AppUpdateVersionEntity version = new AppUpdateVersionEntity();
        version.setUpdateTitle("KDS 2.4");
        UpgradePromptDialog.show(host.get(), false, version, null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Bundle saved = new Bundle();
        host.saveInstanceState(saved);
        FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).create(saved).get();
        UpgradePromptDialog prompt = (UpgradePromptDialog) again.getSupportFragmentManager()
                .findFragmentByTag(UpgradePromptDialog.DIALOG_TAG);
        assertEquals("KDS 2.4", prompt.versionEntity.getUpdateTitle());
    }

    /** Download: a result with its file list serializes and reads back (as a serializable extra would). */
    @Test
    public void downloadResultSerializes() throws Exception {
        DownloadAppEntity file = new DownloadAppEntity();
        file.setPath("/data/app-upgrade/kds.apk");
        DownloadResultEntity result = new DownloadResultEntity();
        result.setFiles(new ArrayList<>(Collections.singletonList(file)));
        assertEquals(file.getPath(), SerializationUtils.roundtrip(result).getFiles().get(0).getPath());
    }
}
