/*
 * Carries a takeaway extension record for one order together with a log type and note, so an
 * update and its operation log entry travel in one request beside BaseRequest's fields.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.OrderOperateLogTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.PosOrderTakeAwayExtDTO;

public class UpdateTakeawayExtRequest extends BaseRequest {


    private String orderId;

    private PosOrderTakeAwayExtDTO posOrderTakeAwayExtDTO;

    /**
     * Log type and note are independent fields; nothing here requires a note when a type is set,
     * or a type when a note is set.
     */
    private OrderOperateLogTypeEnum logTypeEnum;
    private String logNote;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public PosOrderTakeAwayExtDTO getPosOrderTakeAwayExtDTO() {
        return posOrderTakeAwayExtDTO;
    }

    public void setPosOrderTakeAwayExtDTO(PosOrderTakeAwayExtDTO posOrderTakeAwayExtDTO) {
        this.posOrderTakeAwayExtDTO = posOrderTakeAwayExtDTO;
    }

    public OrderOperateLogTypeEnum getLogTypeEnum() {
        return logTypeEnum;
    }

    public void setLogTypeEnum(OrderOperateLogTypeEnum logTypeEnum) {
        this.logTypeEnum = logTypeEnum;
    }

    public String getLogNote() {
        return logNote;
    }

    public void setLogNote(String logNote) {
        this.logNote = logNote;
    }
}
