/*
 * Holds a shop's ids, name and creation time; outShopId is a Long here, not a String as in
 * ShopDTO.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ShopDetailDTO {

    private Long shopId;

    private Long outShopId;
    /**
     * 店铺名称
     */
    private String shopName;
    /**
     * 创建时间
     */
    private Date shopCreateTime;

}
