package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Every field is null until set. itemType is a String code, unlike the Integer mappingType and
 * dishType, so compare it with "0" or "1".
 */
@NoArgsConstructor
@ToString
@Getter
@Setter
public class CouponDishMappingDTO {

    /**
     * 商品/分组ID
     */
    private String itemId;

    /**
     * 规格ID
     */
    private String skuId;

    /**
     * 商品数量
     */
    private Integer itemNum;

    /**
     * 商品/分组类别
     * 0：固定商品 1：可选商品 2：套餐
     */
    private Integer mappingType;

    /**
     * 商品类别
     * 0：套餐即时打包商品 3：时价商品 4：条码商品 5：称重商品
     * 6:宠物 7:宠物用品 8:宠物健康
     */
    private Integer dishType;

    /**
     * 前台商品类别：0：普通商品 1：非实物商品
     */
    private String itemType;

    /**
     * 商品或规格名称
     */
    private String skuName;
}
