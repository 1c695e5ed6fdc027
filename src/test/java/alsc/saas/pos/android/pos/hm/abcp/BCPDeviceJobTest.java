/*
 * Drives BCPDeviceManager under Robolectric against BPaaSApi. Tests install the IoT service
 * package and init with a contract-POS config, then query, open and close through the manager
 * while BPaaSApi supplies devices and members. Each callback is a Rec subclass that queues results
 * and failure strings, and the tests block on next() to read them in order. State from a
 * successful init stays in the manager and is reused by later calls.
 */
package alsc.saas.pos.android.pos.hm.abcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import alsc.saas.pos.android.pos.hm.abcp.nfc.BCPNFCPayConfig;
import alsc.saas.pos.android.pos.hm.abcp.nfc.BCPPayEntity;
import alsc.saas.pos.android.pos.hm.abcp.nfc.IBCPPayCallBack;
import alsc.saas.pos.android.pos.hm.abcp.nfc.INFCCardOpenCallback;
import alsc.saas.pos.android.pos.hm.abcp.nfc.NFCCardConfig;
import alsc.saas.pos.android.pos.hm.abcp.nfc.NFCCardEntity;
import alsc.saas.pos.peripheral.common.able.IOnComplete;
import alsc.saas.pos.peripheral.common.able.IOnFailure;

import com.alipay.iot.bpaas.api.BPaaSApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The payment / IoT device through BCPDeviceManager on the IoT SDK stand-in: init, device
 * query, a member identified on the device opens a card, close; then the refusals and error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class BCPDeviceJobTest {

    /**
     * Taken from the static get(); every call in a test goes through this one reference.
     */
    private final BCPDeviceManager manager = BCPDeviceManager.get();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void initQueryOpenCardAndClose() throws Exception {
        initWithIotService();
        // Registers a device serial and version with BPaaSApi before the query, so the query
        // result can be checked against these exact strings.
        BPaaSApi.getInstance().attachDevice("SN-PAY-01", "2.3.1");
        DeviceQueryConfig query = new DeviceQueryConfig();
        // Both appId and bpaasExecutor are set here, because refusalsAndErrorPaths shows that the
        // query fails when they are missing.
        query.appId = "2021000000000001";
        query.bpaasExecutor = "dragonfly";
        QueryRec queried = new QueryRec();
        manager.queryDeviceInfo(query, queried);
        DeviceQueryEntity device = (DeviceQueryEntity) queried.next();
        // Serial and version are compared as one string, so a mismatch shows both values.
        assertEquals("SN-PAY-01 2.3.1", device.sn + " " + device.smileVersion);

        OpenRec opened = new OpenRec();
        manager.openDevice(new BCPCardConfig("shopApp", "provider1", "tpl1"), opened);
        // The open waits for a member; presentMember, called after openDevice, supplies the uid
        // and login type, and next() blocks for up to five seconds for the card.
        BPaaSApi.getInstance().presentMember("2088000000000001", "face");
        BCPCardEntity card = (BCPCardEntity) opened.next();
        // Expects open result 1 together with the presented uid and the login type "face".
        assertEquals("2088000000000001 1 face", card.getAlipayUid() + " " + card.getOpenResult() + " " + card.getLoginType());

        OpenRec closed = new OpenRec();
        // This second open is left waiting with no member, so closeDevice ends it and the callback
        // receives a failure string that starts with the open error code.
        manager.openDevice(new BCPCardConfig("shopApp", "provider1", "tpl1"), closed);
        manager.closeDevice();
        // String.valueOf avoids a cast: a card entity arriving instead of a failure string fails
        // the prefix check rather than throwing a ClassCastException.
        assertTrue(String.valueOf(closed.next()).startsWith("ERR_OPEN_DEVICE:开卡响应失败"));
    }

    @Test
    public void refusalsAndErrorPaths() throws Exception {
        InitRec notContract = new InitRec();
        // A config with only an appId and no contract flag is refused as neither a contract device
        // nor an NFC device.
        manager.init(app, BCPInitConfig.Builder.create().withAppId("a").build(), notContract);
        assertEquals("ERR_NON_CONTRACT:当前设备非合约机也不是NFC设备", notContract.next());
        InitRec noService = new InitRec();
        // Runs before initWithIotService, so the IoT service package is not installed yet and init
        // fails at the service check even with a contract config.
        manager.init(app, contractPos(), noService);
        assertEquals("ERR_SERVICE_NOT_INSTALL:支付宝 IOT 服务没有安装", noService.next());

        initWithIotService();
        OpenRec noTemplate = new OpenRec();
        // An empty template id is rejected before any device call.
        manager.openDevice(new BCPCardConfig("shopApp", "provider1", ""), noTemplate);
        assertEquals("ERR_EMPTY_TEMPLATE_ID:会员卡模版 Id 为空", noTemplate.next());
        QueryRec noExecutor = new QueryRec();
        // An empty DeviceQueryConfig has neither bpaasExecutor nor appId set.
        manager.queryDeviceInfo(new DeviceQueryConfig(), noExecutor);
        assertEquals("ERR_BCP_QUERY_DEVICE_FAIL:查询bpaasExecutor或者appId为空", noExecutor.next());

        // NFC pay: the amount is required, and the device stand-in takes no payment
        PayRec noAmount = new PayRec();
        manager.openNFCDevice(new BCPNFCPayConfig(), noAmount);
        assertEquals("ERR_EMPTY_NFC_PAY_AMOUNT:nfc支付参数金额为空", noAmount.next());
        BCPNFCPayConfig pay = new BCPNFCPayConfig();
        pay.amount = "12.50";
        pay.tradeNo = "T1";
        PayRec refused = new PayRec();
        manager.openNFCDevice(pay, refused);
        // The amount and trade number pass the parameter check, so this failure comes from the
        // device side with subCode NO_PAYMENT.
        assertEquals("ERR_OPEN_NFC_DEVICE:subCode:NO_PAYMENT 不支持支付", refused.next());

        // NFC member card: a tap opens it; closing a waiting page makes it fail
        NFCCardConfig member = new NFCCardConfig();
        member.setProviderId("provider1");
        member.setTemplateId("tpl1");
        MemberRec tapped = new MemberRec();
        manager.openNFCMemberDevice(member, tapped);
        // presentMember with login type "nfc" acts as the card tap that completes the waiting
        // member open.
        BPaaSApi.getInstance().presentMember("2088000000000002", "nfc");
        assertEquals("2088000000000002", ((NFCCardEntity) tapped.next()).getAlipayUid());
        MemberRec closed = new MemberRec();
        manager.openNFCMemberDevice(member, closed);
        // Closing while an open is still waiting for a tap delivers a failure with subCode
        // CANCELLED.
        manager.closeNFCMemberDevice();
        assertEquals("ERR_OPEN_NFC_MEMBER_DEVICE:subCode:CANCELLED 页面已关闭", closed.next());
    }

    @Test
    public void initAgainWithoutConfigUsesTheStoredOne() throws Exception {
        initWithIotService();
        InitRec again = new InitRec();
        // A null config makes the manager reuse the config from the earlier successful init, and
        // it reports true.
        manager.init(app, null, again);
        assertEquals(Boolean.TRUE, again.next());
    }

    /**
     * Installs a package under the IoT service name through the package-manager shadow, then runs
     * a contract-POS init and asserts that it succeeds; tests that need an initialised manager
     * call this first.
     */
    private void initWithIotService() throws InterruptedException {
        PackageInfo service = new PackageInfo();
        service.packageName = "com.alipay.iot.service";
        service.applicationInfo = new ApplicationInfo();
        service.applicationInfo.packageName = service.packageName;
        shadowOf(app.getPackageManager()).installPackage(service);
        InitRec inited = new InitRec();
        manager.init(app, contractPos(), inited);
        assertEquals(Boolean.TRUE, inited.next());
    }

    private static BCPInitConfig contractPos() {
        return BCPInitConfig.Builder.create().withShopId("shop1").withDeviceId("dev1").withIsvid("isv1")
                .withAppId("2021000000000001").withAppVersion("1.0").withIsContractPos(true).build();
    }

    /** Records what a callback gets: the result, or "code:message" on failure. */
    static class Rec<T> implements IOnFailure, IOnComplete<T> {
        /**
         * An unbounded thread-safe queue: callbacks may arrive on other threads, and each result
         * is kept in arrival order until it is read.
         */
        private final BlockingQueue<Object> got = new LinkedBlockingQueue<>();

        @Override
        public void onCompleted(T data) {
            got.add(data);
        }

        @Override
        public void onFailure(String errCode, String errMessage, Throwable throwable) {
            // A failure is recorded as "code:message", so one assertEquals checks both parts; the
            // throwable is dropped.
            got.add(errCode + ":" + errMessage);
        }

        /**
         * Events are not recorded; only completions and failures reach the queue.
         */
        public void onEvent(String type, String message, Bundle extra) {
        }

        Object next() throws InterruptedException {
            // Waits up to five seconds, so a callback that never arrives fails the test with "no
            // callback" instead of hanging it.
            Object next = got.poll(5, TimeUnit.SECONDS);
            assertNotNull("no callback", next);
            return next;
        }
    }

    /**
     * Each subclass only ties Rec's result type to the callback interface that the matching
     * manager method takes.
     */
    static class InitRec extends Rec<Boolean> implements IBCPInitCallback {
    }

    static class QueryRec extends Rec<DeviceQueryEntity> implements IDeviceQueryCallback {
    }

    static class OpenRec extends Rec<BCPCardEntity> implements IBCPOpenCallback {
    }

    static class PayRec extends Rec<BCPPayEntity> implements IBCPPayCallBack {
    }

    static class MemberRec extends Rec<NFCCardEntity> implements INFCCardOpenCallback {
    }
}
