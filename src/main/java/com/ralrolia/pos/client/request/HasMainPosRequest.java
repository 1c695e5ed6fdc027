/*
 * Carries only a shop ID, with Lombok @Data accessors and equality.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class HasMainPosRequest extends BaseRequest {

    private Long shopId;
}
