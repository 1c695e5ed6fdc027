/*
 * Declares the cart print service contract for the dinner business format: generating a
 * pre-checkout code and printing pre-checkout, evaluation and guest-view receipts. Every one of
 * the five methods is tagged DINNER only and the ORDER domain. Each takes a single request object
 * and wraps its result in CommonBizResult. The behaviour itself lives in whatever class implements
 * this interface.
 */
package com.ralrolia.saas.pos.hall.cart.facade;

import com.ralrolia.saas.pos.amf.client.annotation.Ability;
import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.hall.cart.facade.request.print.CartPrintPreCheckoutReceiptRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.print.CartPrintPreEvaluateReceiptRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.qr.GeneralPreCheckoutQrCodeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.response.GeneralPreCheckOutQrCodeResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.PrintCheckOutResponse;

/**
 * Two values, /cart and /cartPrint/manager, are listed at interface level, and each method then
 * gives its own value path.
 */
@RestController(module = "CART_MODULE")
@RequestMapping(value = {"/cart", "/cartPrint/manager"})
public interface CartPrintFacade {
    @RequestMapping(describe = "生成预结码", value = "/generalPreCheckOutQrCode")
    @Ability(
            businessFormat = {BusinessFormatEnum.DINNER},
            desc = "生成预结码",
            domain = BizDomainEnum.ORDER
    )
    CommonBizResult<GeneralPreCheckOutQrCodeResponse> generalPreCheckOutQrCode(GeneralPreCheckoutQrCodeRequest request);

    // Takes the same request type as printPreCheckoutReceipt but returns a PrintCheckOutResponse
    // rather than a bare Boolean. Its describe text says it validates the stored-value member
    // price before printing the pre-checkout receipt.
    @RequestMapping(describe = "储值享会员价校验并切打印预结单", value = "/memberPriceValidateAndPrintPreCheckoutReceipt")
    @Ability(
            businessFormat = {BusinessFormatEnum.DINNER},
            desc = "储值享会员价校验并切打印预结单",
            domain = BizDomainEnum.ORDER
    )
    CommonBizResult<PrintCheckOutResponse> memberPriceValidateAndPrintPreCheckoutReceipt(CartPrintPreCheckoutReceiptRequest request);

    // This is the only method in this interface with an openPath, which is set in addition to its
    // value path.
    @RequestMapping(describe = "打印预结单", value = "/printPreCheckoutReceipt", openPath = "K003007")
    @Ability(
            businessFormat = {BusinessFormatEnum.DINNER},
            desc = "打印预结单",
            domain = BizDomainEnum.ORDER
    )
    CommonBizResult<Boolean> printPreCheckoutReceipt(CartPrintPreCheckoutReceiptRequest request);

    @RequestMapping(describe = "打印评价单", value = "/printPreEvaluateReceipt")
    @Ability(
            businessFormat = {BusinessFormatEnum.DINNER},
            desc = "打印评价单",
            domain = BizDomainEnum.ORDER
    )
    CommonBizResult<Boolean> printPreEvaluateReceipt(CartPrintPreEvaluateReceiptRequest request);

    // Unlike the other print methods, this one takes the shared CartBaseRequest rather than a
    // print-specific request type.
    @RequestMapping(describe = "打印预客看单", value = "/printPreGuestWatchReceipt")
    @Ability(
        businessFormat = {BusinessFormatEnum.DINNER},
        desc = "打印预客看单",
        domain = BizDomainEnum.ORDER
    )
    CommonBizResult<Boolean> printPreGuestWatchReceipt(CartBaseRequest request);
}
