/*
 * Request holding a batch of common KDS print items, one entry per item to print, sent together in
 * a single call.
 */
package com.ralrolia.saas.pos.kitchen.print.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.kds.PrintKdsCommonItemDTO;

import java.util.List;

/**
 * 批量编码打印请求
 */
public class BatchPrintKdsCommonRequest extends BaseRequest {


    /**
     * 编码数据打印
     */
    private List<PrintKdsCommonItemDTO> printKdsCommonItemList;

    /**
     * Returns the stored list itself rather than a copy, so the caller's changes to it affect this
     * request.
     */
    public List<PrintKdsCommonItemDTO> getPrintKdsCommonItemList() {
        return printKdsCommonItemList;
    }

    public void setPrintKdsCommonItemList(List<PrintKdsCommonItemDTO> printKdsCommonItemList) {
        this.printKdsCommonItemList = printKdsCommonItemList;
    }
}
