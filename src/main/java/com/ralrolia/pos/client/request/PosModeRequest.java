/*
 * Carries a device id, shop id and IP; Lombok builds accessors, and equality also compares
 * inherited fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class PosModeRequest  extends BaseRequest {
    String deviceId;
    Long shopId;
    String ip;


}
