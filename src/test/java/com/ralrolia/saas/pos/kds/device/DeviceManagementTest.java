/*
 * Drives DMBridge and DeviceManager against the device SDK under Robolectric: writing activation
 * and a shop's device list and reading them back through ActivationBiz and AndroidDeviceManager,
 * reading activation from a provider registered under the launcher's authority, asking for the
 * master device when none is main, and a refresh that follows the cloud's answer to another shop.
 * Tests that sync call DMBridge.prepareDMSDK first. The refresh test sends its calls to a local
 * gateway server through a system property and a fresh DeviceManager singleton, and restores both
 * afterwards.
 */
package com.ralrolia.saas.pos.kds.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.ralrolia.device.biz.activation.ActivationBiz;
import com.ralrolia.device.devicemng.android.AndroidDeviceManager;
import com.ralrolia.device.devicemng.android.IDeviceCallback;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.ralrolia.saas.pos.kds.device.config.KdsConfig;
import com.ralrolia.saas.pos.kds.device.model.ActivateInfo;
import com.ralrolia.saas.pos.kds.device.model.DeviceInfo;
import com.ralrolia.saas.pos.kds.device.model.ShopInfo;
import com.ralrolia.saas.pos.kds.device.repository.DeviceRepository;
import com.ralrolia.saas.pos.kds.device.repository.ShopRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import saasgw.SaasGw;
import standin.gateway.CloudGatewayStandIn;

/**
 * Activation handed to the device SDK, the shop's device list saved and served by its provider, unbind,
 * and activation read from the launcher's activation provider.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagementTest {

    @Test
    public void activateSaveDeviceListAndUnbind() {
        Application app = RuntimeEnvironment.getApplication();
        // Prepares the SDK before any sync call below.
        DMBridge.prepareDMSDK();

        ActivateInfo info = new ActivateInfo();
        info.setDeviceId("f2-dev-1");
        info.setShopId("90211");
        info.setBrandID("7021");
        info.setOutBrandId("8021");
        info.setOutShopId("9021");
        // The local activation keeps the shop id as given, and its enterprise id is taken from
        // outBrandId 8021, not brandID 7021.
        DMBridge.syncActiveInfo(app, info);
        assertEquals("90211", ActivationBiz.getActivationInfoFromLocal(app).getShopId());
        assertEquals("8021", ActivationBiz.getActivationInfoFromLocal(app).getEnterpriseId());

        DeviceInfo device = new DeviceInfo();
        device.setDeviceId("f2-dev-1");
        device.setDeviceSn("SN-F2");
        // main true is stored as mode 1 in the SDK's list, as asserted below.
        device.setMain(true);
        ShopInfo shop = new ShopInfo();
        shop.setShopId(90211L);
        shop.setShopName("F2 shop");
        DMBridge.syncDeviceList(app, Collections.singletonList(device), shop);
        List<BindDeviceSummaryDTO> list = AndroidDeviceManager.getDeviceList(app);
        assertEquals(1, list.size());
        assertEquals("SN-F2", list.get(0).getDeviceInfo().getSn());
        assertEquals(Integer.valueOf(1), list.get(0).getDeviceInfo().getMode());

        // Null activation unbinds: the local record is still returned, but its shop id is empty
        // rather than null, since isEmpty is called on it.
        DMBridge.syncActiveInfo(app, null);
        assertTrue(ActivationBiz.getActivationInfoFromLocal(app).getShopId().isEmpty());
    }

    @Test
    public void launcherActivationProviderKeepsContractFlag() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the provider class under the launcher's authority so the SDK's lookup reaches
        // it.
        Robolectric.setupContentProvider(LauncherActivation.class, "com.ralrolia.android.launcher.activation");
        // The static flag's current value is saved so the finally block can restore it for other
        // tests.
        boolean forced = ReflectionHelpers.getStaticField(AndroidDeviceManager.class, "forceAppointSelfUri");
        // false makes the manager read the launcher's provider instead of the app's own.
        AndroidDeviceManager.appointSelfProviderUri(false);
        try {
            ActivationInfo info = AndroidDeviceManager.getActivationInfo(app);
            assertEquals("90215", info.getShopId());
            // The isContractPos flag from the provider's bundle survives into the ActivationInfo.
            assertTrue(info.isContractPos());
        } finally {
            AndroidDeviceManager.appointSelfProviderUri(forced);
        }
    }

    /** The launcher's activation provider (another app): a contract POS activation. */
    public static class LauncherActivation extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle b = new Bundle();
            b.putString("deviceId", "f2-dev-5");
            b.putString("shopId", "90215");
            b.putString("deviceActiveTime", "2024-05-01 10:00:00");
            b.putBoolean("isContractPos", true);
            return b;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void masterInfoAsyncAnswersWhenNoDeviceIsMaster() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        DMBridge.prepareDMSDK();
        ActivateInfo info = new ActivateInfo();
        info.setDeviceId("f2-dev-2");
        info.setShopId("90212");
        DMBridge.syncActiveInfo(app, info);
        DeviceInfo device = new DeviceInfo();
        device.setDeviceId("f2-dev-2");
        // The only listed device is not main, so there is no master to find.
        device.setMain(false);
        ShopInfo shop = new ShopInfo();
        shop.setShopId(90212L);
        DMBridge.syncDeviceList(app, Collections.singletonList(device), shop);

        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        AndroidDeviceManager.getMasterDeviceInfoAsync(app, new IDeviceCallback<BindDeviceSummaryDTO>() {
            @Override public void onSuccess(BindDeviceSummaryDTO dto) { answers.add("success"); }
            @Override public void onError(String msg) { answers.add("error"); }
        });
        // The callback may run on another thread, hence the blocking queue; poll returns null
        // after 10 s without an answer, which also fails this check.
        assertEquals("error", answers.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void refreshMovedToAnotherShopKeepsActivationAndSavesDevices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DMBridge.prepareDMSDK();
        // Initialized before getAppEnv is read below for the shop's env.
        KdsConfig.getInstance().init(app);
        DeviceInfo device = new DeviceInfo();
        device.setDeviceId("f2-dev-3");
        // Out device id and model come from this device, so the cloud list answered below matches
        // the local record.
        device.setOutDeviceId(DMBridge.getSN(app));
        device.setDeviceModel(DMBridge.getDeviceMode());
        device.setDeviceType(17);
        device.setMain(true);
        DeviceRepository.getInstance().insertDevice(Collections.singletonList(device));
        ShopInfo shop = new ShopInfo();
        shop.setShopId(90213L);
        shop.setKposShop(true);
        shop.setEnv(KdsConfig.getInstance().getAppEnv().getEnv());
        ShopRepository.getInstance().updateOrInsert(shop);
        // Port 0 lets the system pick a free port, read back with getPort to build the URL.
        CloudGatewayStandIn gateway = new CloudGatewayStandIn("127.0.0.1", 0);
        gateway.start();
        System.setProperty(SaasGw.GATEWAY_URL_PROPERTY, "http://127.0.0.1:" + gateway.getPort() + "/saas-gw/secure/req");
        // Clearing the singleton makes getInstance build a manager that sees the gateway property
        // set above.
        ReflectionHelpers.setStaticField(DeviceManager.class, "sDeviceManager", null);
        DeviceManager manager = DeviceManager.getInstance(app);
        try {
            manager.init();
            // waitFor returns on timeout without failing, so a manager that never finished shows
            // up in the asserts that follow.
            waitFor(manager::isInited);

            // the cloud now has this device bound at shop 90214, listed alone there
            gateway.answer("com.ralrolia.pos.client.service.IotDeviceActivationService", "queryActive",
                    JSON.parseObject("{\"success\":true,\"data\":{\"deviceId\":\"f2-dev-3\",\"shopId\":\"90214\"}}"));
            // The list answer carries the same device id, type number 17 and mode 1 as the local
            // record.
            gateway.answer("com.ralrolia.pos.client.service.DeviceManageService", "queryBindDeviceListByCondition", JSON.parseObject(
                    "{\"success\":true,\"data\":{\"list\":[{\"deviceInfo\":{\"deviceId\":\"f2-dev-3\",\"mode\":1,\"deviceTypeNumber\":17,\"outDeviceId\":\""
                            + device.getOutDeviceId() + "\",\"deviceModelCode\":\"" + device.getDeviceModel() + "\"}}]}}"));
            manager.refreshDeviceInfo(false);
            // Waits until the activation has moved to 90214 and the device table reads back a
            // list.
            waitFor(() -> manager.getActivateInfo() != null && "90214".equals(manager.getActivateInfo().getShopId())
                    && DeviceRepository.getInstance().getAllDevice() != null);

            // The null guards let a missing activation or device list fail as an assertion rather
            // than a NullPointerException.
            assertEquals("90214", manager.getActivateInfo() == null ? null : manager.getActivateInfo().getShopId());
            List<DeviceInfo> saved = DeviceRepository.getInstance().getAllDevice();
            assertEquals(1, saved == null ? 0 : saved.size());
            assertEquals("f2-dev-3", saved.get(0).getDeviceId());
        } finally {
            // Runs even on failure: unbind, drop the singleton so later tests build their own,
            // stop the server and remove the URL property.
            manager.deviceUnbind();
            ReflectionHelpers.setStaticField(DeviceManager.class, "sDeviceManager", null);
            gateway.stop();
            System.clearProperty(SaasGw.GATEWAY_URL_PROPERTY);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 100 ms for up to 15 s.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
    }
}
