/*
 * Mobile device record adding external brand, shop and employee ids, a device key, an app key and
 * an OS type to the inherited category; Lombok generates the accessors.
 */
package com.ralrolia.pos.client.domain.nearcache;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KMobileDeviceDTO extends BaseDeviceDTO{


    /**
     * saas镜像的商户id
     */
    private String outBrandId;

    /**
     * saas镜像的门店id
     */
    private String outShopId;

    /**
     * 员工id
     */
    private String employeeId;

    /**
     * 外部员工id
     */
    private String outEmployeeId;


    private String deviceKey;

    /**
     * 壳子类型
     */
    private String appKey;

    private String osType;
}
