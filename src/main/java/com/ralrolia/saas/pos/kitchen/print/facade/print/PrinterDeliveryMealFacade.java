/*
 * Declares the kitchen-module callbacks used with a meal-delivery robot. One looks up the
 * fulfilment ticket order for a meal pickup code. The other two receive notice when the robot
 * starts a delivery task and when it ends one. Each mapping carries an openPath code next to its
 * path. The lookup returns a QueryFulfillOrderByMealCodeResponse, while both robot callbacks
 * answer only a Boolean.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.send.EndSendMealCallBackRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.send.QueryFulfillOrderByMealCodeRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.send.StartSendMealCallBackRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.QueryFulfillOrderByMealCodeResponse;

/**
 * 后厨打印-送餐机器人回调接口
 **/
@RestController(module = "KITCHEN_MODULE")
public interface PrinterDeliveryMealFacade {

    @RequestMapping(value = "/kitchen/queryFulfillOrderByMealCode", describe = "根据取餐码查询履约票据订单信息",openPath = "K006001")
    CommonBizResult<QueryFulfillOrderByMealCodeResponse> queryFulfillOrderByMealCode(QueryFulfillOrderByMealCodeRequest request);

    /**
     * The start and end callbacks take distinct request types, so the payload for each phase can
     * change independently.
     */
    @RequestMapping(value = "/kitchen/startSendMealCallBack", describe = "机器人开始送餐任务回调",openPath = "K006002")
    CommonBizResult<Boolean> startSendMealCallBack(StartSendMealCallBackRequest request);

    @RequestMapping(value = "/kitchen/endSendMealCallBack", describe = "机器人结束送餐任务回调",openPath = "K006003")
    CommonBizResult<Boolean> endSendMealCallBack(EndSendMealCallBackRequest request);

}
