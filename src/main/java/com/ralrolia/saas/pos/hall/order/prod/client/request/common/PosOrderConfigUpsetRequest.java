/*
 * Request wrapping one PosOrderConfigDto for saving POS order configuration; its getter and setter
 * store and return that same DTO reference without making a copy.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.PosOrderConfigDto;

/**
 * @description:pos机订单配置保存
 **/
public class PosOrderConfigUpsetRequest extends BaseRequest {

    private PosOrderConfigDto posOrderConfigDto;

    public PosOrderConfigDto getPosOrderConfigDto() {
        return posOrderConfigDto;
    }

    public void setPosOrderConfigDto(PosOrderConfigDto posOrderConfigDto) {
        this.posOrderConfigDto = posOrderConfigDto;
    }
}
