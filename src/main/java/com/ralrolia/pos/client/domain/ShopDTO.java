/*
 * Carries one shop's ids, name, region, brand and separate POS and KDS master-slave status
 * objects; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ShopDTO {

    private Long id;

    private Long shopId;

    /**
     * 外部门店ID
     */
    private String outShopId;

    private String name;

    private Integer winPosNumber;

    /**
     * POS主从模式状态
     */
    private MasterSlaveStatusDTO masterSlaveStatus;
    /**
     * KDS主从模式状态
     */
    private MasterSlaveStatusDTO kdsMasterSlaveStatus;

    /**
     * Region and brand each pair a code or id with a name, set independently.
     */
    private String provinceCode;

    private String provinceName;

    private String cityCode;

    private String cityName;

    private String outBrandId;

    private Long brandId;

}
