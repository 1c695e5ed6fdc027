package com.ralrolia.saas.pos.kds.ls;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsTestServer;
import com.ralrolia.saas.pos.kds.device.DMBridge;
import com.ralrolia.saas.pos.kds.device.DeviceManager;
import com.ralrolia.saas.pos.kds.device.DeviceManagerService;
import com.ralrolia.saas.pos.kds.device.config.KdsConfig;
import com.ralrolia.saas.pos.kds.device.model.DeviceInfo;
import com.ralrolia.saas.pos.kds.device.model.ShopInfo;
import com.ralrolia.saas.pos.kds.device.repository.DeviceRepository;
import com.ralrolia.saas.pos.kds.device.repository.ShopRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/**
 * Job 4: DeviceManagerService finds this device as master in the saved list and tells KdsMainService
 * INIT_FINISH; the service starts the local server, which answers /boothealth/health. The server starts
 * once per process: KdsTestServer has started it, so the service's Bootstrap.startServer meets that guard.
 */
@RunWith(RobolectricTestRunner.class)
public class KdsMainServiceTest {

    private List<DeviceInfo> devicesBefore;

    private List<ShopInfo> shopsBefore;

    @Before
    public void setUp() throws Exception {
        KdsTestServer.start(RuntimeEnvironment.getApplication());
    }

    /**
     * The device process's store and memory are shared by the JVM's tests: unbind as the app does
     * (clears the device manager's memory and tables), then put back the rows that were there before.
     */
    @After
    public void unbindAndRestore() {
        if (shopsBefore == null) {
            return;
        }
        DeviceManager.getInstance(RuntimeEnvironment.getApplication()).deviceUnbind();
        DeviceRepository.getInstance().insertDevice(devicesBefore);
        shopsBefore.forEach(ShopRepository.getInstance()::updateOrInsert);
    }

    @Test
    public void initFinishOnMasterStartsLocalServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DMBridge.prepareDMSDK();
        KdsConfig.getInstance().init(app);
        DeviceInfo device = new DeviceInfo();
        device.setDeviceId("q-ls-dev-1");
        device.setOutDeviceId(DMBridge.getSN(app));
        device.setDeviceModel(DMBridge.getDeviceMode());
        device.setDeviceType(17);
        device.setMain(true);
        List<ShopInfo> shops = ShopRepository.getInstance().getShopInfo();
        shopsBefore = shops == null ? Collections.emptyList() : shops;
        devicesBefore = DeviceRepository.getInstance().getAllDevice();
        DeviceRepository.getInstance().insertDevice(Collections.singletonList(device));
        ShopInfo shop = new ShopInfo();
        shop.setShopId(90411L);
        shop.setKposShop(true);
        shop.setEnv(KdsConfig.getInstance().getAppEnv().getEnv());
        ShopRepository.getInstance().updateOrInsert(shop);

        DeviceManagerService dms = Robolectric.buildService(DeviceManagerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DeviceManagerService.class), dms.onBind(null));
        Robolectric.buildService(KdsMainService.class).create().startCommand(0, 1);

        long deadline = System.currentTimeMillis() + 60_000;
        while (!logged("启动LS服务完成") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        assertTrue(logged("主KDS，启动LS"));
        assertTrue(logged("启动LS服务完成"));
        JSONObject reply = KdsTestServer.tcp(KdsTestServer.SHORT_PORT, KdsTestServer.request("/boothealth/health", "q-ls-dev-1", null));
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> text.equals(l.msg));
    }
}
