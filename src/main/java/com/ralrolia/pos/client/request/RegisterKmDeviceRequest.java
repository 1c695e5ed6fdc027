/*
 * Request for registering a device, carrying its key, app key, OS type and client version plus out
 * and plain ids for shop, brand, employee and account. Lombok generates the accessors, and
 * equality ignores BaseRequest fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class RegisterKmDeviceRequest extends BaseRequest {

    private String deviceKey;

    private String outShopId;

    private String outBrandId;

    private String outEmployeeId;

    private String outAccountId;

    private String appKey;

    private String osType;

    private String shopId;

    private String brandId;

    private String employeeId;

    private String accountId;

    private String bohType;

    private String posType;

    private String mobile;

    private String name;

    private String clientVersion;

}
