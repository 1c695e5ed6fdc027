package com.ralrolia.saas.pos.kds.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralrolia.device.biz.activation.ActivationBiz;
import com.ralrolia.device.devicemng.android.AndroidDeviceManager;
import com.ralrolia.device.devicemng.android.IDeviceCallback;
import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.ralrolia.saas.pos.kds.device.model.ActivateInfo;
import com.ralrolia.saas.pos.kds.device.model.DeviceInfo;
import com.ralrolia.saas.pos.kds.device.model.ShopInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Job 3: activation handed to the device SDK, the shop's device list saved and served by its provider, unbind.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagementTest {

    @Test
    public void activateSaveDeviceListAndUnbind() {
        Application app = RuntimeEnvironment.getApplication();
        DMBridge.prepareDMSDK();

        ActivateInfo info = new ActivateInfo();
        info.setDeviceId("f2-dev-1");
        info.setShopId("90211");
        info.setBrandID("7021");
        info.setOutBrandId("8021");
        info.setOutShopId("9021");
        DMBridge.syncActiveInfo(app, info);
        assertEquals("90211", ActivationBiz.getActivationInfoFromLocal(app).getShopId());
        assertEquals("8021", ActivationBiz.getActivationInfoFromLocal(app).getEnterpriseId());

        DeviceInfo device = new DeviceInfo();
        device.setDeviceId("f2-dev-1");
        device.setDeviceSn("SN-F2");
        device.setMain(true);
        ShopInfo shop = new ShopInfo();
        shop.setShopId(90211L);
        shop.setShopName("F2 shop");
        DMBridge.syncDeviceList(app, Collections.singletonList(device), shop);
        List<BindDeviceSummaryDTO> list = AndroidDeviceManager.getDeviceList(app);
        assertEquals(1, list.size());
        assertEquals("SN-F2", list.get(0).getDeviceInfo().getSn());
        assertEquals(Integer.valueOf(1), list.get(0).getDeviceInfo().getMode());

        DMBridge.syncActiveInfo(app, null);
        assertTrue(ActivationBiz.getActivationInfoFromLocal(app).getShopId().isEmpty());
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
        device.setMain(false);
        ShopInfo shop = new ShopInfo();
        shop.setShopId(90212L);
        DMBridge.syncDeviceList(app, Collections.singletonList(device), shop);

        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        AndroidDeviceManager.getMasterDeviceInfoAsync(app, new IDeviceCallback<BindDeviceSummaryDTO>() {
            @Override public void onSuccess(BindDeviceSummaryDTO dto) { answers.add("success"); }
            @Override public void onError(String msg) { answers.add("error"); }
        });
        assertEquals("error", answers.poll(10, TimeUnit.SECONDS));
    }
}
