/*
 * Starts the local server once through KdsTestServer under Robolectric, then checks it over both
 * transports: a TCP frame to the short port and a POST to the debug HTTP port. Every test runs
 * against that one shared server. Tests that change its state, such as the device list or the
 * container status, put the old state back in a finally block. The server context sits in a holder
 * that later starts set again, so the checks read it through LocalServerSpringHolder instead of
 * keeping a copy of their own.
 */
package com.ralrolia.saas.kds.starter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.handler.rpc.BizRpcHandlerManager;
import com.ralrolia.saas.kds.common.server.KdsServer;
import com.ralrolia.saas.kds.context.AbstractLocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.boot.BootMetrics;
import com.ralrolia.saas.kds.context.device.DeviceInfo;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.context.enums.ContainerStatusEnum;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The local server's start and its health end points, on the ports the code binds (8448, 8449,
 * 8450). It runs in-process on the app's host, as KdsMainService runs it: the DB layer opens
 * SQLite through Android's SQLiteDatabase.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalServerStartTest {

    /**
     * The device id the sample settings give this server; the first test checks that the context
     * reports it, and a request that carries no device id gets ILLEGAL_PARAMETERS.
     */
    private static final String DEVICE_ID = "kds-local-1";

    @Before
    public void startServer() throws Exception {
        // Runs before each test, but only the first call initialises the data source, starts the
        // server and waits up to a minute for READY; each later call only puts the saved server
        // context back into AppContextHolder.
        KdsTestServer.start(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startsFromSampleSettingsAndReachesReady() {
        AbstractLocalServerSpringContext context = LocalServerSpringHolder.getContext();
        assertEquals(ContainerStatusEnum.READY, context.getStatus());
        assertEquals("READY", BootMetrics.bootMetrics().getHealthInfo().getStatus());
        // The device id, shop 20001 and the DEV environment all come from the sample
        // kds-settings.json that KdsTestServer.start reads.
        assertEquals(DEVICE_ID, context.getDeviceId());
        assertEquals("20001", context.getShopId());
        assertEquals("DEV", context.getEnv().getCode());
        assertTrue(context.isMaster());
    }

    @Test
    public void healthAnswersOverTcpAndHttp() throws Exception {
        String request = KdsTestServer.request("/boothealth/health", DEVICE_ID, null);
        // The same envelope goes once as a TCP frame, whose reply must echo the frame's message
        // id, and once as an HTTP POST, so both replies face the same checks.
        for (JSONObject reply : new JSONObject[] {KdsTestServer.tcp(KdsTestServer.SHORT_PORT, request), KdsTestServer.http(request)}) {
            assertTrue(reply.toJSONString(), reply.getBooleanValue("success"));
            assertEquals("READY", reply.getJSONObject("data").getString("status"));
            assertTrue(reply.getJSONObject("data").getBooleanValue("mock"));
        }
    }

    @Test
    public void refreshDeviceListReplacesTheList() throws Exception {
        // Saved so the finally block can give the later tests back the list this test replaces.
        List<DeviceInfo> before = DeviceManager.getInstance().getDeviceInfoList();
        try {
            // Two entries with this server's device first; the reply's data is true when the list
            // is taken, and entry 1 is then kds-local-2.
            JSONObject reply = KdsTestServer.tcp(KdsTestServer.SHORT_PORT, KdsTestServer.request("/boothealth/refreshDeviceList", DEVICE_ID,
                    JSON.parseObject("{\"deviceInfoList\":[{\"deviceId\":\"kds-local-1\",\"mode\":1},{\"deviceId\":\"kds-local-2\",\"mode\":0}]}")));
            assertTrue(reply.toJSONString(), reply.getBooleanValue("data"));
            assertEquals("kds-local-2", DeviceManager.getInstance().getDeviceInfoList().get(1).getDeviceId());

            // a list without this device is refused and the list stays
            reply = KdsTestServer.http(KdsTestServer.request("/boothealth/refreshDeviceList", DEVICE_ID,
                    JSON.parseObject("{\"deviceInfoList\":[{\"deviceId\":\"kds-other\",\"mode\":1}]}")));
            assertFalse(reply.getBooleanValue("success"));
            assertEquals(2, DeviceManager.getInstance().getDeviceInfoList().size());
        } finally {
            // Restores a copy of the saved entries even when an assertion failed, since the server
            // is shared with the other tests.
            Bootstrap.refreshDeviceList(new ArrayList<>(before));
        }
    }

    @Test
    public void secondStartWarnsAndRequestsAreChecked() throws Exception {
        Object context = LocalServerSpringHolder.get();
        Bootstrap.startServer(Application.readBootstrapArgs("kds-settings.json"));
        // A second start with the same settings leaves the holder on the very same context object,
        // which assertSame checks by identity.
        assertSame(context, LocalServerSpringHolder.get());

        // With a null device id the envelope's header carries only requestOrigin, and the server
        // answers ILLEGAL_PARAMETERS.
        JSONObject reply = KdsTestServer.tcp(KdsTestServer.SHORT_PORT, KdsTestServer.request("/boothealth/health", null, null));
        assertEquals("ILLEGAL_PARAMETERS", reply.getString("errorCode"));

        // A path with no bound controller yields API_NOT_FOUND in the reply body rather than a
        // transport error.
        reply = KdsTestServer.tcp(KdsTestServer.SHORT_PORT, KdsTestServer.request("/kds/not/bound", DEVICE_ID, null));
        assertEquals("API_NOT_FOUND", reply.getString("errorCode"));

        // Binds the echo controller into the running server, so /test/echo/ping (type mapping plus
        // method mapping) becomes reachable.
        BizRpcHandlerManager.getInstance().bindController(new EchoFacadeImpl());
        // Forcing LOADING shows that business end points are gated on the container status; the
        // finally block puts READY back for the other tests.
        LocalServerSpringHolder.getContext().setStatus(ContainerStatusEnum.LOADING);
        try {
            reply = KdsTestServer.http(KdsTestServer.request("/test/echo/ping", DEVICE_ID, null));
            assertEquals("CONTAINER_NOT_READY", reply.getString("errorCode"));
            // the health end points answer whatever the state
            reply = KdsTestServer.http(KdsTestServer.request("/boothealth/health", DEVICE_ID, null));
            assertEquals("LOADING", reply.getJSONObject("data").getString("status"));
        } finally {
            LocalServerSpringHolder.getContext().setStatus(ContainerStatusEnum.READY);
        }
        // Once READY again, the same bound end point answers, so the earlier refusal came from the
        // status alone.
        reply = KdsTestServer.http(KdsTestServer.request("/test/echo/ping", DEVICE_ID, null));
        assertEquals("pong", reply.getString("data"));
    }

    @Test
    public void aServerOnABusyPortFailsToStart() {
        // the started server holds the short port
        KdsServer second = new KdsServer(BizRpcHandlerManager.getInstance(), KdsTestServer.SHORT_PORT);
        // The first server already holds SHORT_PORT, so this second KdsServer cannot bind it and
        // start throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> second.start(false));
    }

    /**
     * A business end point (not a WebEndpoint), bound the way the start binds every WebFacade.
     */
    @RequestMapping("/test/echo")
    @RestController(module = ModuleEnum.DEFAULT)
    public interface EchoFacade {

        @RequestMapping("/ping")
        CommonBizResult<String> ping();
    }

    /**
     * Implements WebFacade as well as the annotated interface, so it can be passed to
     * bindController as the test does.
     */
    public static class EchoFacadeImpl implements EchoFacade, WebFacade {

        @Override
        public CommonBizResult<String> ping() {
            return CommonBizResult.success("pong");
        }
    }
}
