/*
 * Carries the data for a return message: a refund ID, the returned item IDs, their attached
 * single-side items, split-item mappings, a whole-return flag and a print choice. Both booleans
 * default to false, and every other field is null until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.takeout;

import java.util.List;

public class TakeoutReturnKitchenMsgDataDTO {

    private boolean print;
    private String payRefundId;
    /**
     * Kept as a String rather than a boolean, matching the field of the same name in
     * TakeoutDepositRefundDTO.
     */
    private String hasAcceptKitchenEvent;
    private List<TakeoutSplitOrderItemDTO> splitOrderList;
    /**
     * 需退款的菜品及其关联单品条目
     **/
    private List<String> attachedSingleSideOrderItemIds;
    /**
     * Separate from attachedSingleSideOrderItemIds. The class does not merge or de-duplicate the
     * two lists.
     */
    private List<String> returnItemIdList;

    /**
     * 是否全单退
     */
    private boolean wholeReturn;

    public boolean isWholeReturn() {
        return wholeReturn;
    }

    public void setWholeReturn(boolean wholeReturn) {
        this.wholeReturn = wholeReturn;
    }

    public boolean isPrint() {
        return print;
    }

    public void setPrint(boolean print) {
        this.print = print;
    }

    public String getPayRefundId() {
        return payRefundId;
    }

    public void setPayRefundId(String payRefundId) {
        this.payRefundId = payRefundId;
    }

    public String getHasAcceptKitchenEvent() {
        return hasAcceptKitchenEvent;
    }

    public void setHasAcceptKitchenEvent(String hasAcceptKitchenEvent) {
        this.hasAcceptKitchenEvent = hasAcceptKitchenEvent;
    }

    public List<TakeoutSplitOrderItemDTO> getSplitOrderList() {
        return splitOrderList;
    }

    public void setSplitOrderList(List<TakeoutSplitOrderItemDTO> splitOrderList) {
        this.splitOrderList = splitOrderList;
    }

    public List<String> getAttachedSingleSideOrderItemIds() {
        return attachedSingleSideOrderItemIds;
    }

    public void setAttachedSingleSideOrderItemIds(List<String> attachedSingleSideOrderItemIds) {
        this.attachedSingleSideOrderItemIds = attachedSingleSideOrderItemIds;
    }

    public List<String> getReturnItemIdList() {
        return returnItemIdList;
    }

    public void setReturnItemIdList(List<String> returnItemIdList) {
        this.returnItemIdList = returnItemIdList;
    }
}
