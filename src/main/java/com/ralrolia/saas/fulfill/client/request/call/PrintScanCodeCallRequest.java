/*
 * Request to print a scan-code purchase call ticket, carrying the store merchant number, print
 * type, order id, the call info and the item lines to print.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.fulfill.client.model.call.CallGateDTO;
import com.ralrolia.saas.fulfill.client.model.call.ScanCodeItemDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates the getters and setters, and any field the caller leaves unset stays null.
 */
@Data
public class PrintScanCodeCallRequest extends BaseRequest {
    /**
     * 门店商户号
     */
    private String businessId;

    /**
     * 打印类型
     */
    private String barCodeType;

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 叫号信息
     */
    private CallGateDTO callGateDTO;

    /**
     * 打印扫码购叫号明细
     */
    private List<ScanCodeItemDTO> scanCodeItemList;
}
