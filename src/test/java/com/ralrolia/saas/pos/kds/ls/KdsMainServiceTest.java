package com.ralrolia.saas.pos.kds.ls;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.Bootstrap;
import com.ralrolia.saas.kds.starter.KdsTestServer;
import com.ralrolia.saas.pos.kds.MainActivity;
import com.ralrolia.saas.pos.kds.RecordingResult;
import com.ralrolia.saas.pos.kds.device.DMBridge;
import com.ralrolia.saas.pos.kds.device.DeviceManager;
import com.ralrolia.saas.pos.kds.device.DeviceManagerService;
import com.ralrolia.saas.pos.kds.device.config.KdsConfig;
import com.ralrolia.saas.pos.kds.device.model.DeviceInfo;
import com.ralrolia.saas.pos.kds.device.model.ShopInfo;
import com.ralrolia.saas.pos.kds.device.repository.DeviceRepository;
import com.ralrolia.saas.pos.kds.device.repository.ShopRepository;
import com.ralrolia.saas.pos.kds.service.KDSService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import saasgw.SaasGw;
import standin.gateway.CloudGatewayStandIn;

/**
 * The app's start asks for KDSService and KdsMainService; the host (this test) creates them and the
 * DeviceManagerService they bind. The device manager finds this device as master in the saved list and tells
 * KdsMainService INIT_FINISH; the service starts the local server, which answers /boothealth/health. A later
 * refresh finds a second device in the cloud's list (the gateway stand-in): DEVICE_CHANGE reaches the device
 * plug-in's message channel and KdsMainService, which hands the new list to the server. The server starts once
 * per process: KdsTestServer has started it, so the service's Bootstrap.startServer meets that guard.
 */
@RunWith(RobolectricTestRunner.class)
public class KdsMainServiceTest {

    private List<DeviceInfo> devicesBefore;

    private List<ShopInfo> shopsBefore;

    private List<com.ralrolia.saas.kds.context.device.DeviceInfo> serverDevicesBefore;

    private CloudGatewayStandIn gateway;

    @Before
    public void setUp() throws Exception {
        KdsTestServer.start(RuntimeEnvironment.getApplication());
    }

    /**
     * The device process's store and memory are shared by the JVM's tests: unbind as the app does
     * (clears the device manager's memory and tables), then put back the rows and the server's list that
     * were there before.
     */
    @After
    public void unbindAndRestore() {
        if (gateway != null) {
            gateway.stop();
            System.clearProperty(SaasGw.GATEWAY_URL_PROPERTY);
        }
        if (shopsBefore == null) {
            return;
        }
        DeviceManager.getInstance(RuntimeEnvironment.getApplication()).deviceUnbind();
        DeviceRepository.getInstance().insertDevice(devicesBefore);
        shopsBefore.forEach(ShopRepository.getInstance()::updateOrInsert);
        Bootstrap.refreshDeviceList(serverDevicesBefore);
    }

    @Test
    public void appStartStartsLocalServerAndDeviceChangeReachesPlugin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KdsConfig.getInstance().init(app);
        DeviceInfo device = new DeviceInfo();
        device.setDeviceId("kds-local-1");
        device.setOutDeviceId(DMBridge.getSN(app));
        device.setDeviceModel(DMBridge.getDeviceMode());
        device.setDeviceType(17);
        device.setMain(true);
        List<ShopInfo> shops = ShopRepository.getInstance().getShopInfo();
        shopsBefore = shops == null ? Collections.emptyList() : shops;
        devicesBefore = DeviceRepository.getInstance().getAllDevice();
        serverDevicesBefore = new ArrayList<>(com.ralrolia.saas.kds.context.device.DeviceManager.getInstance().getDeviceInfoList());
        DeviceRepository.getInstance().insertDevice(Collections.singletonList(device));
        ShopInfo shop = new ShopInfo();
        shop.setShopId(90411L);
        shop.setKposShop(true);
        shop.setEnv(KdsConfig.getInstance().getAppEnv().getEnv());
        ShopRepository.getInstance().updateOrInsert(shop);
        gateway = new CloudGatewayStandIn("127.0.0.1", 0);
        gateway.start();
        System.setProperty(SaasGw.GATEWAY_URL_PROPERTY, "http://127.0.0.1:" + gateway.getPort() + "/saas-gw/secure/req");

        // the host: a new device process (an earlier test of this JVM may have made its device manager), the device
        // manager service that KDSService and KdsMainService bind, and those two, which the app's start asked for
        ReflectionHelpers.setStaticField(DeviceManager.class, "sDeviceManager", null);
        List<Intent> asked = shadowOf(app).getAllStartedServices();
        DeviceManagerService dms = Robolectric.buildService(DeviceManagerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DeviceManagerService.class), dms.onBind(null));
        Robolectric.buildService(KDSService.class, started(asked, KDSService.class)).create().startCommand(0, 1);
        Robolectric.buildService(KdsMainService.class, started(asked, KdsMainService.class)).create().startCommand(0, 1);
        // the Flutter page binds the plug-in to the device manager and listens on its message channel
        ActivityController<MainActivity> page = Robolectric.buildActivity(MainActivity.class).setup();
        BinaryMessenger dart = page.get().getFlutterEngine().getDartExecutor().getDartSideMessenger();
        List<Object> pushed = new ArrayList<>();
        new BasicMessageChannel<>(dart, "com.ralrolia.saas.pos.kds.device/message", StandardMessageCodec.INSTANCE)
                .setMessageHandler((m, r) -> pushed.add(m));
        RecordingResult.call(new MethodChannel(dart, "com.ralrolia.saas.pos.kds.device/device"), "initDevice", null);

        idleUntil(() -> logged("启动LS服务完成") && pushed.contains(push("INIT_FINISH")), Duration.ofMillis(200));
        assertTrue(logged("主KDS，启动LS"));
        assertTrue(logged("启动LS服务完成"));
        JSONObject reply = KdsTestServer.tcp(KdsTestServer.SHORT_PORT, KdsTestServer.request("/boothealth/health", "kds-local-1", null));
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));

        // the cloud, silent so far, has this device bound and lists a second KDS beside it: the device manager's
        // next refresh (every 30 minutes) tells the plug-in and KdsMainService, which hands the list to the server
        gateway.answer("com.ralrolia.pos.client.service.IotDeviceActivationService", "queryActive",
                JSON.parseObject("{\"success\":true,\"data\":{\"deviceId\":\"kds-local-1\",\"shopId\":\"90411\"}}"));
        String thisDevice = "{\"deviceInfo\":{\"deviceId\":\"kds-local-1\",\"mode\":1,\"deviceTypeNumber\":17,\"outDeviceId\":\""
                + device.getOutDeviceId() + "\",\"deviceModelCode\":\"" + device.getDeviceModel() + "\"}}";
        gateway.answer("com.ralrolia.pos.client.service.DeviceManageService", "queryBindDeviceListByCondition", JSON.parseObject(
                "{\"success\":true,\"data\":{\"list\":[" + thisDevice + ",{\"deviceInfo\":{\"deviceId\":\"kds-local-2\",\"mode\":0,\"deviceTypeNumber\":17}}]}}"));
        idleUntil(() -> pushed.contains(push("DEVICE_CHANGE")) && serverHas("kds-local-2"), Duration.ofMinutes(1));
        assertTrue(pushed.toString(), pushed.contains(push("DEVICE_CHANGE")));
        assertTrue(serverHas("kds-local-2"));
        page.destroy();
    }

    /** Runs the main looper a step at a time (the device manager works on threads of its own) until done, or a minute. */
    private static void idleUntil(BooleanSupplier done, Duration step) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            Thread.sleep(100);
        }
    }

    /** A device push as the plug-in hands it to the Dart side. */
    private static String push(String type) {
        return "{\"type\":\"KDS-DEVICE\",\"busi\":\"" + type + "\",\"message\":\"AAAA\"}";
    }

    private static Intent started(List<Intent> asked, Class<?> service) {
        return asked.stream().filter(i -> i.getComponent() != null && service.getName().equals(i.getComponent().getClassName()))
                .findFirst().orElseThrow(() -> new AssertionError("the app's start did not ask for " + service.getSimpleName()));
    }

    private static boolean serverHas(String deviceId) {
        return com.ralrolia.saas.kds.context.device.DeviceManager.getInstance().getDeviceInfoList().stream()
                .anyMatch(d -> deviceId.equals(d.getDeviceId()));
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> text.equals(l.msg));
    }
}
