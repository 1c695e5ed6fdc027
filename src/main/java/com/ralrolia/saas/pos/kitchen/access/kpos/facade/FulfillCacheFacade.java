package com.ralrolia.saas.pos.kitchen.access.kpos.facade;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.dto.FulfillCacheDTO;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.DeleteFulfillCacheRequest;

import java.util.List;

/**
 * fulfill cache
 *
 */
@RestController(module = "KITCHEN_MODULE")
@RequestMapping(value = "/kitchen/access")
public interface FulfillCacheFacade {

    /**
     * 查询履约事件
     *
     * @param request 查询履约事件参数
     */
    @RequestMapping(value = "/queryFulfillCaches", describe = "查询履约事件")
    CommonBizResult<List<FulfillCacheDTO>> queryFulfillCaches(BaseRequest request);

    /**
     * 履约事件删除
     *
     * @param request 删除参数
     */
    @RequestMapping(value = "/deleteFulfillCacheById", describe = "履约事件删除")
    CommonBizResult<Boolean> deleteFulfillCacheById(DeleteFulfillCacheRequest request);

    /**
     * 检查是否有历史履约
     */
    @RequestMapping(value = "/checkHistoryFulfillCache", describe = "检查是否有历史履约")
    CommonBizResult<Boolean> checkHistoryFulfillCache(BaseRequest baseRequest);

    /**
     * 清空历史履约
     */
    @RequestMapping(value = "/cleanHistoryFulfillCache", describe = "清空历史履约")
    CommonBizResult<Boolean> cleanHistoryFulfillCache(BaseRequest clearHistoryRequest);


}
