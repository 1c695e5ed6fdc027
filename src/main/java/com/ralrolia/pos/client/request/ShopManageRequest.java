/*
 * Carries shop management data: identifiers, name, region, brand, area and enterprise ids; Lombok
 * adds accessors and equality that includes base request fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ShopManageRequest extends BaseRequest {

    private Long shopId;

    private String outShopId;

    private String name;

    private Integer winPosNumber;

    private String masterSlaveStatus;

    private String provinceCode;

    private String provinceName;

    private String cityCode;

    private String cityName;

    private Long brandId;

    private String areaId;

    private String enterpriseId;

    /**
     * Flags like this one and isTestShop are strings, not booleans, so nothing here restricts
     * their allowed values.
     */
    private String isKpos;

    private String outBrandId;

    private String isTestShop;

    private String bohType;

}
