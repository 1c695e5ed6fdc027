package com.ralrolia.saas.pos.kitchen.print.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;
import com.ralrolia.saas.pos.kitchen.print.client.request.DevOpsTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.client.request.PreviewRequest;
import com.ralrolia.saas.pos.kitchen.print.client.request.PrintRecordByPeriodRequest;
import com.ralrolia.saas.pos.kitchen.print.client.request.QueryDetailOrderRequest;
import com.ralrolia.saas.pos.kitchen.print.client.request.QueryFailedFulfillDetailRequest;
import com.ralrolia.saas.pos.kitchen.print.client.request.QueryFulfillPrintDetailRequest;
import com.ralrolia.saas.pos.kitchen.print.client.request.QueryPrintDataRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.PrintDevOpsDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.printer.FulfillPrintDetailDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.printer.OrderPrintDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.task.PreviewDTO;

import java.util.List;

/**
 * <p>
 * 云打印相关
 * </p>
 */

public interface PrintDevOpsClient {

    /**
     * 云打印任务列表服务
     */
    CommonBizResult<Pagination<PrintDevOpsDTO>> queryDevOpsTaskList(DevOpsTaskRequest request);

    /**
     * 云打印fulfill详情服务
     */
    CommonBizResult<List<FulfillPrintDetailDTO>> queryFulfillPrintDetailList(QueryFulfillPrintDetailRequest request);

    /**
     * 云打印查询全部FAIL的Fulfill列表查询
     */
    CommonBizResult<List<FulfillPrintDetailDTO>> queryFailedFulfillDetailList(QueryFailedFulfillDetailRequest request);

    /**
     * 云打印查询单据（售卖单和退货单）信息
     */
    CommonBizResult<OrderPrintDTO> queryDetailByOrderId(QueryDetailOrderRequest request);

    /**
     * 打印预览接口-购物小票
     */
    CommonBizResult<PreviewDTO> printPreview(PreviewRequest request);

    /**
     * 查询打印数据
     */
    CommonBizResult<String> queryPrintData(QueryPrintDataRequest request);

    /**
     * 查询该业务数据是否已经有了对应任务单的打印数据
     */
    CommonBizResult<Boolean> hasPrintRecordByPeriod(PrintRecordByPeriodRequest request);
}
