package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @description 查询获取出单口
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class GetTicketOutletByIdRequest extends BaseRequest {

    /**
     * 出单口ID
     */
    private String ticketOutletId;
}
