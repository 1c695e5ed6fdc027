/*
 * Contract under /orderSync for the kitchen display system's order backup records, with one query
 * that pages records by creation time and one insert.
 */
package com.ralrolia.saas.fulfill.facade;

import com.ralrolia.saas.fulfill.client.request.sync.InsertKdsOrderSyncRequest;
import com.ralrolia.saas.fulfill.client.request.sync.QueryKdsOrderSyncRequest;
import com.ralrolia.saas.fulfill.client.response.sync.KdsOrderSyncResult;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

@RestController(
        module = "KITCHEN_MODULE"
)
@RequestMapping("/orderSync")
public interface KdsOrderSyncFacade {

    @RequestMapping(value = "/queryPageByGmtCreate", describe = "根据创建时间分页查询订单容灾信息")
    CommonBizResult<KdsOrderSyncResult> queryPageByGmtCreate(QueryKdsOrderSyncRequest request);

    /**
     * Writes one KDS order record; the reply carries only a Boolean.
     */
    @RequestMapping(value = "/insertKdsOrder", describe = "插入kds订单")
    CommonBizResult<Boolean> insertKdsOrder(InsertKdsOrderSyncRequest kdsOrderSyncDTO);
}
