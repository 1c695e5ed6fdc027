/*
 * Drives the /basic/sso endpoints over HTTP against the started local server, with a test POS on
 * loopback that holds one account. The test POS is started once for the class and stopped after
 * it. Before each test the server is started, its POS calls are pointed at loopback, and account
 * a1 is synced with a salted password hash so the local check can pass. Tests log in and out by
 * token, read shift state through WorkerService, and check the error codes for a wrong or empty
 * password, a bare token and an expired device agreement.
 */
package com.ralrolia.saas.kds.facade.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.common.config.KposClientConfig;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;
import com.ralrolia.saas.kds.prod.common.util.PasswordUtil;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.KdsDeviceAgreementService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.kds.starter.KdsTestServer;

import java.util.Collections;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.kpos.KposLocalServerStandIn;

/**
 * /basic/sso on the started local server, with the POS stand-in answering the sign-in: a login puts
 * the account on shift, a wrong password is refused by the password checks, and an expired device
 * agreement blocks the login before any password is looked at.
 */
@RunWith(RobolectricTestRunner.class)
public class SsoEndpointsTest {

    private static final String DEVICE_ID = "kds-local-1";

    private static KposLocalServerStandIn pos;

    @BeforeClass
    public static void startPos() throws Exception {
        pos = new KposLocalServerStandIn("127.0.0.1", KposLocalServerStandIn.DEFAULT_PORT, -1);
        // The test POS holds account a1 with the plain password 123456, the same password the
        // local row below hashes.
        pos.load(new JSONObject().fluentPut("accounts", new JSONArray().fluentAdd(new JSONObject()
                .fluentPut("accountId", "a1").fluentPut("name", "Cook A").fluentPut("password", "123456"))));
        pos.start();
    }

    @Before
    public void startServer() throws Exception {
        KdsTestServer.start(RuntimeEnvironment.getApplication());
        // Sends the server's POS calls to the test POS on loopback.
        KposClientConfig.getInstance().host("127.0.0.1");

        AccountModel account = new AccountModel();
        account.setId("a1");
        account.setDataId("a1");
        account.setAccountId("a1");
        account.setName("Cook A");
        account.setSalt("s1");
        // The stored value is PasswordUtil.encrypt of 123456 with salt s1, so a login with 123456
        // matches it under the same salt.
        account.setPwdNum(PasswordUtil.encrypt("123456", "s1"));
        account.setStatusFlag("Y");
        AccountService accountService = LocalServerSpringHolder.get().getBean(AccountService.class);
        accountService.syncData(Collections.singletonList(account));
        // Reloads the account cache after the sync so the endpoints read the synced row.
        accountService.refreshCache();
    }

    @AfterClass
    public static void stopPos() {
        if (pos != null) {
            pos.stop();
        }
    }

    private static JSONObject call(String deviceId, String action, Object body) throws Exception {
        return KdsTestServer.http(KdsTestServer.request(action, deviceId, body));
    }

    private static JSONObject login(String deviceId, String password) throws Exception {
        return call(deviceId, "/basic/sso/login", new JSONObject().fluentPut("accountId", "a1").fluentPut("password", password)
                .fluentPut("requestOrigin", "kds"));
    }

    /**
     * KdsTestServer.request builds the envelope without a token, so the JSON is parsed and the
     * token is put into its header before sending.
     */
    private static JSONObject callWithToken(String action, String token) throws Exception {
        JSONObject request = JSON.parseObject(KdsTestServer.request(action, DEVICE_ID, new JSONObject()));
        request.getJSONObject("header").put("token", token);
        return KdsTestServer.http(request.toJSONString());
    }

    @Test
    public void loginPutsTheAccountOnShiftAndLoginOutTakesItOff() throws Exception {
        JSONObject reply = call(DEVICE_ID, "/basic/sso/getLoginAccounts", new JSONObject());
        // Matching the quoted "a1" keeps an id that merely contains a1 from passing.
        assertTrue(reply.toJSONString(), reply.getJSONObject("data").getJSONArray("accountList").toJSONString().contains("\"a1\""));

        reply = login(DEVICE_ID, "123456");
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        String token = reply.getJSONObject("data").getString("token");
        WorkerService workerService = LocalServerSpringHolder.get().getBean(WorkerService.class);
        // A successful login alone puts a1 on shift on this device.
        assertTrue(workerService.checkWorkerWorking(DEVICE_ID, "a1"));
        assertTrue(callWithToken("/basic/sso/checkLogin", token).getJSONObject("data").getBooleanValue("state"));
        assertTrue(callWithToken("/basic/sso/queryWorkerList", token).getBooleanValue("success"));

        assertTrue(callWithToken("/basic/sso/loginOut", token).getBooleanValue("success"));
        assertFalse(workerService.checkWorkerWorking(DEVICE_ID, "a1"));
        // After loginOut the same token no longer passes checkLogin.
        assertEquals("LOGIN_NEEDED", callWithToken("/basic/sso/checkLogin", token).getString("errorCode"));
    }

    @Test
    public void loginOutWithASupersededTokenKeepsTheNewSession() throws Exception {
        String first = login(DEVICE_ID, "123456").getJSONObject("data").getString("token");
        // A second login on the same device issues a new token; logging out with the first token
        // must not end the second session.
        String second = login(DEVICE_ID, "123456").getJSONObject("data").getString("token");
        assertTrue(callWithToken("/basic/sso/loginOut", first).getBooleanValue("success"));
        JSONObject reply = callWithToken("/basic/sso/checkLogin", second);
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
        // the sessions are read again from the DB when the accounts are refreshed
        LocalServerSpringHolder.get().getBean(AccountService.class).refreshCache();
        // The second session still holds after the reload.
        reply = callWithToken("/basic/sso/checkLogin", second);
        assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
    }

    @Test
    public void tokenWithoutItsRandomPartNeedsLogin() throws Exception {
        // The bare account id is sent as the token.
        assertEquals("LOGIN_NEEDED", callWithToken("/basic/sso/checkLogin", "a1").getString("errorCode"));
    }

    @Test
    public void shiftChangesNeedTheirSettingsAndAWorkingAccount() throws Exception {
        // the shop has not switched multi-worker fulfilment on
        JSONObject body = new JSONObject().fluentPut("userIdList", new JSONArray().fluentAdd("a1"));
        JSONObject reply = call(DEVICE_ID, "/basic/sso/startWork", body);
        assertFalse(reply.getBooleanValue("success"));
        // a1 is not on shift on another device
        reply = call("kds-tab-3", "/basic/sso/endWork", body);
        // The shift end is asked for on kds-tab-3, a device a1 never logged in on.
        assertFalse(reply.getBooleanValue("success"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        JSONObject reply = login(DEVICE_ID, "654321");
        assertFalse(reply.getBooleanValue("success"));
        assertEquals("PASSWORD_ERROR", reply.getString("errorCode"));

        reply = login(DEVICE_ID, "");
        // An empty password fails the parameter check first, giving ILLEGAL_PARAMETERS instead of
        // PASSWORD_ERROR.
        assertEquals("ILLEGAL_PARAMETERS", reply.getString("errorCode"));
    }

    @Test
    public void expiredDeviceAgreementBlocksLogin() throws Exception {
        KdsDeviceAgreementModel agreement = new KdsDeviceAgreementModel();
        agreement.setDataId("agr-2");
        agreement.setDeviceId("kds-tab-2");
        // Expired one minute before the test runs.
        agreement.setExpireTime(new Date(System.currentTimeMillis() - 60_000L));
        agreement.setStatusFlag("Y");
        LocalServerSpringHolder.get().getBean(KdsDeviceAgreementService.class).syncData(Collections.singletonList(agreement));

        // Logs in on kds-tab-2, the device holding the expired agreement; the same account and
        // password succeed on kds-local-1 in the other tests, so the agreement alone blocks this
        // login.
        JSONObject reply = login("kds-tab-2", "123456");
        assertFalse(reply.getBooleanValue("success"));
        assertEquals("AGREEMENT_INVALID", reply.getString("errorCode"));
    }
}
