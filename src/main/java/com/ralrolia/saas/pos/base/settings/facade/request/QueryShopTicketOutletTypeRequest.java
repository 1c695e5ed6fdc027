package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * Equals and hashCode compare only the type, not BaseRequest fields.
 */
@Data
public class QueryShopTicketOutletTypeRequest extends BaseRequest {
    /**
     * 打印机类型
     */
    private Integer ticketOutletType;
}
