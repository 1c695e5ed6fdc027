/*
 * Request holding a batch of KDS order print items, which is passed as a whole to the batch order
 * print call.
 */
package com.ralrolia.saas.pos.kitchen.print.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.kds.PrintKdsItemDTO;

import java.util.List;

/**
 * 批量订单打印请求
 */
public class BatchPrintKdsOrderRequest extends BaseRequest {


    /**
     * 订单打印
     */
    private List<PrintKdsItemDTO> printKdsItemList;

    public List<PrintKdsItemDTO> getPrintKdsItemList() {
        return printKdsItemList;
    }

    /**
     * Stores the list reference as given; a null list is accepted without any check.
     */
    public void setPrintKdsItemList(List<PrintKdsItemDTO> printKdsItemList) {
        this.printKdsItemList = printKdsItemList;
    }
}
