/*
 * Declares kitchen-module endpoints for printing ticket-style documents: deposit receipts, deposit
 * refund receipts, advance orders and expiry stickers, plus cancelling an expiry sticker print.
 * The type-level mapping /kitchen/print/ticket sits above each method's own sub-path, such as
 * /printDeposit. Every method takes a request type of its own and returns a Boolean inside
 * CommonBizResult, so the wrapper and that flag are all a caller learns about how the print went.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.advance.PrintAdvanceOrderRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.deposit.PrintDepositRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.deposit.PrintRefundDepositRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.expiry.CancelExpiryStickRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.expiry.PrintExpiryStickRequest;

/**
 * The two expiry-sticker methods work as a pair: cancelling takes a CancelExpiryStickRequest,
 * which is a separate type from the PrintExpiryStickRequest used to print.
 */
@RestController(module = "KITCHEN_MODULE")
@RequestMapping("/kitchen/print/ticket")
public interface PrintTicketFacade {

    /**
     * 订金凭证打印
     * @param request
     * @return com.ralrolia.saas.pos.common.base.CommonBizResult<java.lang.Boolean>
     */
    @RequestMapping(value = "/printDeposit", describe = "订金凭证打印")
    CommonBizResult<Boolean> printDeposit(PrintDepositRequest request);


    /**
     * 退订金凭证打印
     * @param request
     * @return com.ralrolia.saas.pos.common.base.CommonBizResult<java.lang.Boolean>
     */
    @RequestMapping(value = "/printRefundDeposit", describe = "退订金凭证打印")
    CommonBizResult<Boolean> printRefundDeposit(PrintRefundDepositRequest request);


    /**
     * 预订单打印
     * @param request
     * @return com.ralrolia.saas.pos.common.base.CommonBizResult<java.lang.Boolean>
     */
    @RequestMapping(value = "/printAdvanceOrder", describe = "预订单打印")
    CommonBizResult<Boolean> printAdvanceOrder(PrintAdvanceOrderRequest request);


    /**
     * 效期贴打印
     * @param request
     * @return com.ralrolia.saas.pos.common.base.CommonBizResult<java.lang.Boolean>
     */
    @RequestMapping(value = "/printExpiryStick", describe = "效期贴打印")
    CommonBizResult<Boolean> printExpiryStick(PrintExpiryStickRequest request);

    /**
     * 取消效期贴打印
     * @param request
     * @return com.ralrolia.saas.pos.common.base.CommonBizResult<java.lang.Boolean>
     */
    @RequestMapping(value = "/cancelExpiryStick", describe = "取消效期贴打印")
    CommonBizResult<Boolean> cancelExpiryStick(CancelExpiryStickRequest request);

}
