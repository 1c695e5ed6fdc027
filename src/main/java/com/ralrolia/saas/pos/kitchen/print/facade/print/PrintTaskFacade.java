/*
 * Declares the kitchen-module endpoints that manage print tasks: listing and counting records,
 * retrying, reprinting, cancelling, test pages, fetching raw print data and previews, checking a
 * printer's task history, rule-based mock splitting and scan-to-pay slips. Each method takes one
 * request object and returns its payload inside CommonBizResult, so callers check that wrapper
 * before reading the result. The cancel, data and preview requests address task records by record
 * number.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.dto.PrintRecordDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.task.CheckPrinterTaskDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.task.PreviewDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.task.PrintTaskTypeDTO;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.CancelTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.CheckPrinterTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.PreviewRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.PrintDataRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.PrintMockSplitDataRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.PrintTestRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.RepairTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.RetryTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.ScanPayerRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.TaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.TaskStatisticsRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.PrintTestResponse;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.TaskStatisticsResponse;

import java.util.List;

@RestController(module = "KITCHEN_MODULE")
public interface PrintTaskFacade {

    /**
     * Returns one page of print records wrapped in Pagination; the paging and filter fields come
     * from TaskRequest.
     */
    @RequestMapping(value = "kitchen/print/task/list", describe = "打印任务列表")
    CommonBizResult<Pagination<PrintRecordDTO>> queryTaskList(TaskRequest request);

    @RequestMapping(value = "kitchen/print/task/statistics", describe = "打印任务统计")
    CommonBizResult<TaskStatisticsResponse> taskStatistics(TaskStatisticsRequest request);

    /**
     * Takes only the base request, so the scope of this reprint comes from whatever BaseRequest
     * carries. Its describe text "补打" (reprint) is the same one repairTask uses.
     */
    @RequestMapping(value = "kitchen/print/task/businessDateRetry", describe = "补打")
    CommonBizResult<Boolean> businessDateRetryTask(BaseRequest request);

    /**
     * Marked deprecated but still mapped; it answers only a Boolean flag.
     */
    @RequestMapping(value = "kitchen/print/task/retry", describe = "重试")
    @Deprecated
    CommonBizResult<Boolean> retryTask(RetryTaskRequest request);

    @RequestMapping(value = "kitchen/print/task/cancel", describe = "取消打印")
    CommonBizResult<Boolean> cancelTask(CancelTaskRequest request);

    /**
     * Deprecated test-page call that returns only a Boolean. printTestResult takes the same
     * PrintTestRequest at kitchen/print/test/result and returns a PrintTestResponse instead.
     */
    @RequestMapping(value = "kitchen/print/test", describe = "打印测试页")
    @Deprecated
    CommonBizResult<Boolean> printTest(PrintTestRequest request);

    @RequestMapping(value = "kitchen/print/test/result", describe = "打印测试页V2")
    CommonBizResult<PrintTestResponse> printTestResult(PrintTestRequest request);

    @RequestMapping(value = "kitchen/print/task/type", describe = "打印任务类型")
    CommonBizResult<PrintTaskTypeDTO> queryTaskType(BaseRequest request);

    @RequestMapping(value = "kitchen/print/task/repair", describe = "补打")
    CommonBizResult<Boolean> repairTask(RepairTaskRequest request);

    /**
     * Answers the print data for one record as a plain String rather than a DTO.
     */
    @RequestMapping(value = "kitchen/print/data", describe = "获取打印数据")
    CommonBizResult<String> printData(PrintDataRequest request);

    @RequestMapping(value = "kitchen/print/preview", describe = "打印预览")
    CommonBizResult<PreviewDTO> printPreview(PreviewRequest request);

    /**
     * Reports through CheckPrinterTaskDTO whether the printer named by the request's printId has
     * any successful task.
     */
    @RequestMapping(value = "kitchen/print/task/checkPrinterTask", describe = "检查打印机是否有成功任务")
    CommonBizResult<CheckPrinterTaskDTO> checkPrinterTask(CheckPrinterTaskRequest request);

    /**
     * Returns a list of PreviewDTO, where printPreview returns a single one.
     */
    @RequestMapping(value = "kitchen/print/mock/split", describe = "指定规则拆单")
    CommonBizResult<List<PreviewDTO>> printMockSplitData(PrintMockSplitDataRequest request);

    /**
     * Prints a scan-to-pay slip. The payload is Void, so the outcome is carried only by the
     * CommonBizResult wrapper.
     */
    @RequestMapping(value = "kitchen/print/scanPayer", describe = "扫码付款单打印")
    CommonBizResult<Void> scanPayer(ScanPayerRequest request);

}
