/*
 * Extends the batch kitchen message for dish returns. It carries per-item results, a three-state
 * choice about printing receipts, an operation-type string and a deprecated abolish flag.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.msg;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.ReturnDishResultDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.event.kitchen.BatchOrderKitchenMessage;

import java.util.List;

public class ReturnDishMsg extends BatchOrderKitchenMessage {
    /**
     * 废除退菜
     */
    @Deprecated
    private Boolean abolishReturn;

    /**
     * The items use the nested type from ReturnDishResultDTO, so this message follows that DTO's
     * shape.
     */
    private List<ReturnDishResultDTO.ReturnDishResultItemDTO> resultItemList;

    /**
     * null:未知
     * true:打印出品与补单小票
     * false:不打印出品与补单小票
     */
    private Boolean printReceipt;

    /**
     * A plain string; nothing here restricts its values.
     */
    private String returnItemOperateType;

    /**
     * The accessors for the deprecated flag are not deprecated themselves, so callers get no
     * compiler warning when they use them.
     */
    public Boolean getAbolishReturn() {
        return abolishReturn;
    }

    public void setAbolishReturn(Boolean abolishReturn) {
        this.abolishReturn = abolishReturn;
    }

    public List<ReturnDishResultDTO.ReturnDishResultItemDTO> getResultItemList() {
        return resultItemList;
    }

    public void setResultItemList(List<ReturnDishResultDTO.ReturnDishResultItemDTO> resultItemList) {
        this.resultItemList = resultItemList;
    }

    /**
     * This is a Boolean wrapper, so null (unknown) must be checked before unboxing, or a
     * NullPointerException follows.
     */
    public Boolean getPrintReceipt() {
        return printReceipt;
    }

    public void setPrintReceipt(Boolean printReceipt) {
        this.printReceipt = printReceipt;
    }

    public String getReturnItemOperateType() {
        return returnItemOperateType;
    }

    public void setReturnItemOperateType(String returnItemOperateType) {
        this.returnItemOperateType = returnItemOperateType;
    }
}
