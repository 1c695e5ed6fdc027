/*
 * Request carrying a refresh token and sign; Lombok's equals and hashCode also compare inherited
 * BaseRequest fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class IotRefreshTokenRequest extends BaseRequest {

    private String refreshToken;

    private String sign;
}
