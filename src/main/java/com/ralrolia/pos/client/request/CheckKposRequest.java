/*
 * Shop id, outShopId and isv for a check; equality includes the BaseRequest fields, and no field
 * is validated.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class CheckKposRequest extends BaseRequest {
    private Long shopId;

    private String outShopId;

    private IsvEnum isv;
}
