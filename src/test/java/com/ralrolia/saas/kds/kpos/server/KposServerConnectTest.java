/*
 * Before each test the KDS test server is started. The test brings up a KposLocalServerStandIn on
 * KposServerManager.DEFAULT_PORT and the LAN port and loads it with a shop record. It then asks
 * the server through /basic/starter/connectKposServer to connect and polls
 * /basic/starter/checkKposConnect until the state is true. After stopping the POS, it waits for
 * the state to turn false and expects a second connect to fail with KPOS_SERVER_CONNECT_ERR. The
 * @After hook stops any POS still running.
 */
package com.ralrolia.saas.kds.kpos.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsTestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.kpos.KposLocalServerStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * /basic/starter/connectKposServer and checkKposConnect on the started local server, against the
 * POS local server stand-in on the loopback ports the KDS uses for the POS (8624, LAN 8444).
 */
@RunWith(RobolectricTestRunner.class)
public class KposServerConnectTest {

    private KposLocalServerStandIn pos;

    @Before
    public void startServer() throws Exception {
        KdsTestServer.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopPos() {
        if (pos != null) {
            pos.stop();
        }
    }

    @Test
    public void connectsToThePosThenReportsAStoppedOne() throws Exception {
        pos = new KposLocalServerStandIn("127.0.0.1", KposServerManager.DEFAULT_PORT, KposLocalServerStandIn.DEFAULT_LAN_PORT);
        pos.load(JSON.parseObject("{\"shop\":{\"shopId\":\"20001\",\"brandId\":\"30001\",\"lsVersion\":\"2.18.0\"}}"));
        pos.start();

        JSONObject connect = KdsTestServer.http(KdsTestServer.request("/basic/starter/connectKposServer", "kds-local-1",
                JSON.parseObject("{\"serverIp\":\"127.0.0.1\"}")));
        // The whole reply is the assertion message, so a failed connect shows the server's error
        // in the test output.
        assertTrue(connect.toJSONString(), connect.getBooleanValue("success"));
        assertTrue(checkConnected(true));

        pos.stop();
        pos = null;
        // Losing the link is seen only after the fact, so the check polls rather than reading the
        // state once.
        assertTrue(checkConnected(false));
        JSONObject again = KdsTestServer.http(KdsTestServer.request("/basic/starter/connectKposServer", "kds-local-1",
                JSON.parseObject("{\"serverIp\":\"127.0.0.1\"}")));
        assertFalse(again.getBooleanValue("success"));
        assertEquals("KPOS_SERVER_CONNECT_ERR", again.getString("errorCode"));
    }

    /**
     * Waits up to 15 s for checkKposConnect to report {@code expected}.
     */
    private static boolean checkConnected(boolean expected) throws Exception {
        // With a 15 s deadline and a 200 ms pause, about 75 checks run before giving up.
        long deadline = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < deadline) {
            JSONObject check = KdsTestServer.http(KdsTestServer.request("/basic/starter/checkKposConnect", "kds-local-1", new JSONObject()));
            JSONObject data = check.getJSONObject("data");
            // A failed call, a missing data object or the other state all lead to another try
            // rather than a failure.
            if (check.getBooleanValue("success") && data != null && data.getBooleanValue("state") == expected) {
                return true;
            }
            Thread.sleep(200);
        }
        // A timeout gives false, and the caller turns that into the assertion failure.
        return false;
    }
}
