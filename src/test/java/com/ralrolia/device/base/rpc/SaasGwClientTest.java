/*
 * Starts a local gateway server on a free loopback port once for the class and points SaasGw at it
 * through a system property. It then initialises the SaasGwClient singleton and records the
 * sign-in outcome in AUTH. All tests share that signed-in singleton. They query activation through
 * AuthApiService and inspect what the server received, call an interface the server has no answer
 * for, convert an envelope directly, and switch environments. stopGateway stops the server and
 * clears the property after all tests.
 */
package com.ralrolia.device.base.rpc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.device.base.rpc.auth.AuthApiService;
import com.ralrolia.device.base.rpc.auth.req.QueryActiveStatusReq;
import com.ralrolia.device.base.rpc.auth.resp.QueryActiveStatusResp;
import com.ralrolia.device.base.rpc.exception.SaasException;
import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.saas.Consts;
import com.ralrolia.device.base.rpc.saas.converter.SaasResponseBodyConverter;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import saasgw.SaasGw;
import standin.gateway.CloudGatewayStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The gateway client (SaasGwClient: sign-in, signed calls, the gateway envelope) against the cloud
 * gateway stand-in on a free loopback port.
 */
public class SaasGwClientTest {

    /**
     * The service name the server matches requests on; it is the name under which the
     * AuthApiService activation query arrives.
     */
    private static final String ACTIVATION_SERVICE = "com.ralrolia.pos.client.service.IotDeviceActivationService";

    private static CloudGatewayStandIn gateway;
    /**
     * Holds TRUE after a successful sign-in or the Throwable from a failed one; it stays null
     * until a callback runs.
     */
    private static final AtomicReference<Object> AUTH = new AtomicReference<>();

    /**
     * A service the stand-in has been given no answer for.
     */
    interface UnansweredService {
        ApiResponse<QueryActiveStatusResp> queryActive(QueryActiveStatusReq request);
    }

    @BeforeClass
    public static void signIn() throws Exception {
        // Port 0 lets the server take a free port, read back through getPort.
        gateway = new CloudGatewayStandIn("127.0.0.1", 0);
        gateway.start();
        // Set before init, so the client builds its gateway address from this property.
        System.setProperty(SaasGw.GATEWAY_URL_PROPERTY, "http://127.0.0.1:" + gateway.getPort() + "/saas-gw/secure/req");
        SaasGwClient.SaasConfig config = SaasGwClient.SaasConfig.builder()
                .env(SaasGwClient.Env.RELEASE)
                .deviceId("kds-1")
                .shopId("shop-1")
                .appId("app-1")
                .build();
        SaasGwClient.getInstance().init(config, new AuthCallback() {
            @Override
            public void onAuthSuccess(String accessToken) {
                AUTH.set(Boolean.TRUE);
            }

            @Override
            public void onAuthFail(Throwable e) {
                AUTH.set(e);
            }
        });
    }

    @AfterClass
    public static void stopGateway() {
        gateway.stop();
        System.clearProperty(SaasGw.GATEWAY_URL_PROPERTY);
    }

    @Test
    public void deviceActivationIsQueriedThroughTheGateway() {
        // Every test relies on the sign-in done in signIn; a Throwable here means it failed.
        assertEquals(Boolean.TRUE, AUTH.get());
        // The canned answer is keyed by service and method and must be registered before the call
        // is made.
        gateway.answer(ACTIVATION_SERVICE, "queryActive",
                JSON.parseObject("{\"success\":true,\"data\":{\"deviceId\":\"kds-1\",\"shopId\":\"shop-1\",\"contractActived\":\"Y\"}}"));

        ApiResponse<QueryActiveStatusResp> response = SaasGwClient.getInstance().create(AuthApiService.class)
                .queryActiveStatusCall(QueryActiveStatusReq.builder().outDeviceId("sn-1").deviceType("KDS").build());

        assertTrue(response.isSuccess());
        assertEquals("shop-1", response.getData().shopId);
        assertEquals("Y", response.getData().contractActived);
        // The server keeps each request body; argTypes and argValues of the single call show that
        // the request was sent as a typed argument list.
        List<JSONObject> sent = gateway.requests(ACTIVATION_SERVICE, "queryActive");
        assertEquals(1, sent.size());
        assertEquals("com.ralrolia.pos.client.request.IotActiveStatusRequest", sent.get(0).getJSONArray("argTypes").getString(0));
        assertEquals("sn-1", sent.get(0).getJSONArray("argValues").getJSONObject(0).getString("outDeviceId"));
        assertNotNull(SaasGwClient.getInstance().getToken());
    }

    @Test
    public void aGatewayErrorCodeIsThrownAsSaasException() {
        try {
            // No answer exists for this service, so the server replies with code ERR_NO_ANSWER,
            // which the client throws as a SaasException carrying that code.
            SaasGwClient.getInstance().create(UnansweredService.class)
                    .queryActive(QueryActiveStatusReq.builder().outDeviceId("sn-1").build());
            fail("expected SaasException");
        } catch (SaasException e) {
            assertEquals("ERR_NO_ANSWER", e.getCode());
        }
    }

    @Test
    public void anEnvelopeWithANullMsgIsConverted() throws Exception {
        ResponseBody body = ResponseBody.create(MediaType.get("application/json; charset=UTF-8"),
                "{\"code\":\"SUCCESS_OK\",\"msg\":null,\"data\":\"ok\"}");
        // A null msg in the envelope must not stop conversion; data "ok" comes back as the String
        // result.
        assertEquals("ok", new SaasResponseBodyConverter<String>(String.class, new Annotation[0]).convert(body));
    }

    @Test
    public void aReleaseRebuildAfterPreGoesBackToTheReleaseGateway() {
        SaasGwClient client = SaasGwClient.getInstance();
        // The shared singleton's config is changed before the rebuilds and set back to 5 in
        // finally, so the other tests see it unchanged.
        client.getSaasConfig().setMaxIdleConnections(6);
        try {
            client.initSaasGw(SaasGwClient.Env.PRE);
            client.initSaasGw(SaasGwClient.Env.RELEASE);
            // After switching to PRE and back to RELEASE, both the static env and the URL must be
            // the release ones.
            assertEquals(SaasGwClient.Env.RELEASE, SaasGwClient.getEnv());
            assertEquals(Consts.SAAS_PRO_URL, SaasGwClient.getSaasUrl());
        } finally {
            client.getSaasConfig().setMaxIdleConnections(5);
        }
    }
}
