package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.client.request.BatchPrintKdsCommonRequest;
import com.ralrolia.saas.pos.kitchen.print.client.request.BatchPrintKdsOrderRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.RepairTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds.PrintTaskIgnoreRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds.QueryBarCodeRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds.QueryTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.kds.CheckFailTaskResponse;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.kds.QueryBarCodeResponse;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.kds.QueryFailTaskListResponse;

/**
 * 出餐条码查询
 */
@RequestMapping(value = "/kitchen/print/kds")
@RestController(module = "KITCHEN_MODULE")
public interface FulfillPrintKdsFacade {
    /**
     * 查询出餐条码
     *
     * @param request
     */
    @RequestMapping(value = "/queryBarCode", describe = "出餐条码查询")
    CommonBizResult<QueryBarCodeResponse> queryBarCode(QueryBarCodeRequest request);

    /**
     * 普通任务使用打印接口
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/batchCommonPrint", describe = "出餐条码查询")
    CommonBizResult<Boolean> batchCommonPrint(BatchPrintKdsCommonRequest request);

    /**
     * 菜品任务使用打印接口
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/batchOrderPrint", describe = "出餐条码查询")
    CommonBizResult<Boolean> batchOrderPrint(BatchPrintKdsOrderRequest request);

    /**
     * 判断是否存在异常打印任务
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/checkFailTask", describe = "是否存在异常任务")
    CommonBizResult<CheckFailTaskResponse> checkFailTask(QueryTaskRequest request);

    /**
     * 异常任务列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryFailTaskList", describe = "异常任务列表")
    CommonBizResult<QueryFailTaskListResponse> queryFailTaskList(QueryTaskRequest request);

    /**
     * 任务补打
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/repairTask", describe = "任务补打")
    CommonBizResult<Boolean> repairTask(RepairTaskRequest request);

    /**
     * 忽略异常打印任务
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/printTaskIgnore", describe = "忽略异常打印任务")
    CommonBizResult<Boolean> printTaskIgnore(PrintTaskIgnoreRequest request);
}
