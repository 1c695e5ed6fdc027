package com.ralrolia.device.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.tcp.client.Messenger;
import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.saas.pos.kds.device.DMBridge;
import com.ralrolia.saas.pos.kds.device.model.ActivateInfo;
import com.ralrolia.saas.pos.lan.TCPAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/**
 * The device SDK's TCP server (1374) starts once activation is saved and answers a
 * client's "device.bindinfo" with that activation.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceManageServerTest {

    @Test
    public void bindInfoAnsweredOverTcp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DMBridge.prepareDMSDK();
        ActivateInfo info = new ActivateInfo();
        info.setDeviceId("f3-dev-1374");
        info.setShopId("91374");
        info.setBrandID("7137");
        info.setOutBrandId("8137");
        info.setOutShopId("9137");
        DMBridge.syncActiveInfo(app, info);

        DeviceManageServer.init(app);
        // await returns false if the latch has not been released within 20 s, and the assertion
        // then fails.
        assertTrue(DeviceManageServer.sInited.await(20, TimeUnit.SECONDS));

        Messenger.init(new TCPAddress("127.0.0.1", 1374), "f3-client");
        Result<ActivationInfo> got = new Messenger<ActivationInfo>() { }.sendRequest("device.bindinfo", null);
        // The reply's error message is the failure text, so a server-side error is shown if the
        // data is wrong or missing.
        assertEquals(got.getErrMsg(), "91374", got.getData().getShopId());
        assertEquals("f3-dev-1374", got.getData().getDeviceId());
    }
}
