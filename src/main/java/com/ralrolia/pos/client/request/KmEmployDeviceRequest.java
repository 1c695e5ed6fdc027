/*
 * Request holding six string identifiers; Lombok's toString, equals and hashCode cover only these
 * fields, not inherited BaseRequest ones.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = false)
public class KmEmployDeviceRequest extends BaseRequest {

    private String outShopId;

    private String outBrandId;

    private String employeeId;

    private String outEmployeeId;

    private String osType;

    private String appKey;

}
