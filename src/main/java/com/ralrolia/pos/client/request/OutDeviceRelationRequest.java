/*
 * Request carrying an external device and shop pair, with an ISV and a signature; Bean Validation
 * rejects blank IDs when it runs.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Because callSuper is true, equals and hashCode also include the BaseRequest fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class OutDeviceRelationRequest extends BaseRequest {
    /**
     * 外部放貨號 (必传)
     */
    @NotBlank
    private String outDeviceId;

    /**
     * 門店ID
     */
    @NotBlank
    private String outShopId;

    /**
     * ISV信息
     */
    private IsvEnum isv;

    /**
     * 签名
     */
    private String sign;
}
