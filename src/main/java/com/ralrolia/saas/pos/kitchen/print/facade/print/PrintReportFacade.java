/*
 * Lists the report printing endpoints; every method takes the same ReportRequest and returns a
 * Boolean in a CommonBizResult, so the path alone selects which report is printed.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.ReportRequest;

/**
 * 打印报表接口
 */
@RestController(module = "KITCHEN_MODULE")
public interface PrintReportFacade {

    /**
     * 第三方对账单
     * @param request
     * @return
     */
    @RequestMapping(value = "kitchen/print/report/third", describe = "第三方对账单")
    CommonBizResult<Boolean> printThird(ReportRequest request);

    /**
     * 打印报表
     * @param request
     * @return
     */
    @RequestMapping(value = "kitchen/print/report/data", describe = "打印报表")
    CommonBizResult<Boolean> printReportData(ReportRequest request);

    /**
     * Receipt statistics report, taking the same ReportRequest as the methods above.
     */
    @RequestMapping(value = "kitchen/print/report/receipt", describe = "收款统计报表")
    CommonBizResult<Boolean> printReceipt(ReportRequest request);

    /**
     * Abnormal dish detail report, served under the refundDish path.
     */
    @RequestMapping(value = "kitchen/print/report/refundDish", describe = "异常商品明细单")
    CommonBizResult<Boolean> printRefundDish(ReportRequest request);

    /**
     * Dish sales statistics report.
     */
    @RequestMapping(value = "kitchen/print/report/dishSale", describe = "商品销售统计表")
    CommonBizResult<Boolean> printDishSale(ReportRequest request);

    /**
     * Report served under the business path, with the same ReportRequest input.
     */
    @RequestMapping(value = "kitchen/print/report/business", describe = "第三方对账单")
    CommonBizResult<Boolean> printBusiness(ReportRequest request);
}
