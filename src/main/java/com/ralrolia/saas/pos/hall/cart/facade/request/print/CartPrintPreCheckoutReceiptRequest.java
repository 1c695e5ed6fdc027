/*
 * Carries the parameters for printing a pre-checkout receipt for a cart: the order and scene
 * identifiers, two print switches that start as true, a list of ticket exit ids and a validation
 * switch. It is a mutable bean that callers fill through its setters and read through its getters.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.print;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;

import java.util.List;

public class CartPrintPreCheckoutReceiptRequest extends CartBaseRequest {


    @OpenField
    private String orderId;
    @OpenField
    private String sceneCode;

    /**
     * Starts as true, so it stays on unless a caller sets it to false.
     */
    @OpenField
    private boolean printScanPayCodeFlag = true;

    public boolean isPrintScanPayCodeFlag() {
        return printScanPayCodeFlag;
    }

    public void setPrintScanPayCodeFlag(boolean printScanPayCodeFlag) {
        this.printScanPayCodeFlag = printScanPayCodeFlag;
    }

    /**
     * Overrides without calling super, so the order id is kept only in this class's own field. The
     * same holds for the scene code accessors below.
     */
    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    // 桌上点餐并单预打印参数
    @OpenField
    private boolean joinTableMergeOrder = true;

    public boolean isJoinTableMergeOrder() {
        return joinTableMergeOrder;
    }

    public void setJoinTableMergeOrder(boolean joinTableMergeOrder) {
        this.joinTableMergeOrder = joinTableMergeOrder;
    }

    /**
     * Stays null until set; nothing here replaces a missing list with an empty one.
     */
    @OpenField
    private List<String> ticketExitIds;

    public List<String> getTicketExitIds() {
        return ticketExitIds;
    }

    public void setTicketExitIds(List<String> ticketExitIds) {
        this.ticketExitIds = ticketExitIds;
    }

    private boolean validateZeroChangePriceDish;

    public boolean isValidateZeroChangePriceDish() {
        return validateZeroChangePriceDish;
    }

    public void setValidateZeroChangePriceDish(boolean validateZeroChangePriceDish) {
        this.validateZeroChangePriceDish = validateZeroChangePriceDish;
    }
}
