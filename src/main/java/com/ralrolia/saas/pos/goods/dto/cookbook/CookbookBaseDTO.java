/*
 * Holds cookbook header data: an id, the merchant, brand and shop ids, its source, a Long version
 * and a state, with Lombok-generated accessors.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CookbookBaseDTO extends AbstractBaseDTO {

    private String id;

    /**
     * 商户Id
     */
    private String merchantId;

    /**
     * 品牌ID
     */
    private String brandId;

    /**
     * 店铺ID
     */
    private String shopId;


    /**
     * 菜谱来源
     */
    private String bizSource;

    /**
     * 版本号
     */
    private Long version;

    /**
     * 状态
     */
    private String state;
}
