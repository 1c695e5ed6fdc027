/*
 * Declares the service contract for a store-device whitelist. It covers checking whether a store
 * is on the whitelist and whether it may run the test named in the method's doc comment, adding
 * entries, deleting entries, and querying entries. Each operation takes its own request object and
 * returns its answer wrapped in CommonBizResult. The query returns a Pagination of
 * DeviceWhiteShopDTO.
 */
package com.ralrolia.pos.client.service.shop;

import com.ralrolia.pos.client.domain.DeviceWhiteShopDTO;
import com.ralrolia.pos.client.service.shop.request.AddDeviceShopWhitelistRequest;
import com.ralrolia.pos.client.service.shop.request.CheckShopWhiteAndTestRequest;
import com.ralrolia.pos.client.service.shop.request.DeleteShopWhitelistRequest;
import com.ralrolia.pos.client.service.shop.request.QueryShopWhitelistRequest;
import com.ralrolia.pos.client.service.shop.response.AddDeviceShopWhitelistRespond;
import com.ralrolia.pos.client.service.shop.response.CheckShopWhiteAndTestRespond;
import com.ralrolia.pos.client.service.shop.response.DeleteShopWhitelistRespond;
import com.ralrolia.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;

/**
 * The four operations share no state in this contract. queryShopWhitelist is the only one whose
 * result is paged.
 */
public interface DeviceShopWhitelistService {
    /**
     * 校验门店是否在白名单中和是否可以进行出参测试
     */
    CommonBizResult<CheckShopWhiteAndTestRespond> checkShopWhiteAndTest(CheckShopWhiteAndTestRequest checkShopRequest);

    /**
     * 添加门店设备白名单
     */
    CommonBizResult<AddDeviceShopWhitelistRespond> addDeviceShopWhitelist(AddDeviceShopWhitelistRequest addWhitelsitRequest);

    /**
     * 删除门店设备白名单
     */
    CommonBizResult<DeleteShopWhitelistRespond> deleteShopWhitelist(DeleteShopWhitelistRequest deleteWhitelistRequest);

    /**
     * 查询门店设备白名单
     */
    CommonBizResult<Pagination<DeviceWhiteShopDTO>> queryShopWhitelist(QueryShopWhitelistRequest queryShopWhitelistRequest);
}
