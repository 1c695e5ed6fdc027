/*
 * Describes a shop's main POS host: shop and device ids, pad number, and an Integer main-host
 * flag.
 */
package com.ralrolia.pos.client.domain;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
@EqualsAndHashCode
public class OnposMasterSlaveDTO {
    //商铺ID
    private  Long commercialID;
    //主机设备ID
    private String deviceID;
    //主机pno
    private Long padNo;
    //是否是主机
    private Integer isMainPos;

}
