/*
 * Starts a KposLocalServerStandIn on a free loopback port before each test and points the shared
 * KposClientConfig at it. Facades made by KposFacadeCreateUtil from a token and a device id then
 * send their calls to it. The tests show that stock written through one facade is read back, that
 * the device id given at creation reaches the POS although the request body is empty, and that
 * calling a stopped POS ends in ConnectException. After each test only the port is reset to
 * DEFAULT_PORT; the host stays 127.0.0.1.
 */
package com.ralrolia.saas.kds.kpos;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.common.config.KposClientConfig;
import com.ralrolia.saas.kds.kpos.server.exception.ConnectException;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.facade.DishStockFacade;
import com.ralrolia.saas.pos.goods.facade.request.BatchDishStockRequest;
import com.ralrolia.saas.pos.goods.facade.request.DishStockSkuRequest;
import com.ralrolia.saas.pos.goods.facade.response.SkuInfoResp;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.FulfillDeviceFacade;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.DeviceRequest;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.kpos.KposLocalServerStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The KDS's POS client (KposFacadeCreateUtil, ServerClientProxy, KoubeiClient and the frame codec)
 * against the POS local server stand-in on a free loopback port.
 */
public class KposFacadeCreateUtilTest {

    private KposLocalServerStandIn pos;

    @Before
    public void startPos() throws Exception {
        pos = new KposLocalServerStandIn("127.0.0.1", 0);
        pos.start();
        // The config is a singleton, so it must point at this port before any facade is made.
        KposClientConfig.getInstance().host("127.0.0.1").port(pos.getPort());
    }

    @After
    public void stopPos() {
        pos.stop();
        KposClientConfig.getInstance().port(KposLocalServerStandIn.DEFAULT_PORT);
    }

    @Test
    public void stockSetThroughTheFacadeIsReadBackFromThePos() {
        DishStockFacade facade = KposFacadeCreateUtil.getInstance().createFacade(DishStockFacade.class, "token-1", "kds-1");
        BatchDishStockRequest stock = new BatchDishStockRequest();
        stock.setSkuIds(Collections.singletonList("sku-1"));
        // Stock is set with oversold flag "N" for sku-1; the query below expects both back in its
        // dish stock DTO.
        stock.setDishStockOversold("N");
        assertTrue(facade.batchDishStock(stock).isSuccess());

        DishStockSkuRequest query = new DishStockSkuRequest();
        query.setSkuId("sku-1");
        CommonBizResult<SkuInfoResp> result = facade.queryDishStockBySkuId(query);
        assertTrue(result.isSuccess());
        assertEquals("sku-1", result.getData().getDishStockDTO().getDishSkuId());
        assertEquals("N", result.getData().getDishStockDTO().getDishStockOversold());
    }

    @Test
    public void headersGoWithEveryCall() {
        FulfillDeviceFacade facade = KposFacadeCreateUtil.getInstance().createFacade(FulfillDeviceFacade.class, "token-1", "kds-9");
        // DeviceRequest is empty, so the kds-9 that the POS stores under masterDevice can only
        // come from the device id given at createFacade.
        CommonBizResult<Boolean> result = facade.addKdsMasterDevice(new DeviceRequest());
        assertTrue(result.isSuccess());
        assertEquals("kds-9", ((JSONObject) pos.stored("masterDevice")).getString("deviceId"));
    }

    @Test(expected = ConnectException.class)
    public void aStoppedPosIsAConnectFailure() {
        // The server is stopped inside the test; stopPos calls stop() on it again afterwards.
        pos.stop();
        DishStockFacade facade = KposFacadeCreateUtil.getInstance().createFacade(DishStockFacade.class, "token-1", "kds-1");
        facade.queryDishStockBySkuId(new DishStockSkuRequest());
    }
}
