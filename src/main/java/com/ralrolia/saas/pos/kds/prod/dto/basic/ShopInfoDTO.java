/*
 * A mutable data holder for a shop's group, brand, shop identifiers, contact details and address.
 * Lombok generates a getter and setter for every field and a toString that starts with the
 * superclass's toString output. Every field is a String, including longitude and latitude, so no
 * numeric parsing or validation happens here.
 */
package com.ralrolia.saas.pos.kds.prod.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 *  基础门店信息
 */
@Setter
@Getter
@ToString(callSuper = true)
public class ShopInfoDTO{
    /**
     * 集团ID
     */
    private String enterpriseId;
    /**
     * 品牌运营模式
     */
    private String orgMode;
    /**
     * 企业ID
     */
    private String groupId;
    /**
     * 品牌ID
     */
    private String brandId;
    /**
     * 门店ID
     */
    private String shopId;
    /**
     * 门店名称
     */
    private String shopName;
    /**
     * 基础大厦品牌ID
     */
    private String outBrandId;
    /**
     * 基础大厦门店ID
     */
    private String outShopId;
    /**
     * 选店后品牌ID
     */
    private String kryBrandId;
    /**
     * 选店后门店ID
     */
    private String kryShopId;
    /**
     * 品牌名
     */
    private String brandName;
    /**
     * 企业名称
     */
    private String groupName;
    /**
     * 主菜系
     */
    private String mainMeal;
    /**
     * 副菜系
     */
    private String viceMeals;
    /**
     * 联系人
     */
    private String contact;
    /**
     * 联系人手机
     */
    private String contactMobile;
    /**
     * 门店LOGO
     */
    private String logo;
    /**
     * 门店本地LOGO
     */
    private String localLogo;
    /**
     * 详细地址
     */
    private String addressDetail;
    /**
     * 所在城市
     */
    private String cityName;
    /**
     * 所在区域
     */
    private String areaName;

    /**
     * Held separately from cityName; nothing in this class derives one from the other, so each
     * must be set on its own.
     */
    private String addressCity;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 门店图片
     */
    private String detailPictures;
    /**
     * 服务电话
     */
    private String serviceMobile;

    /**
     * Stored independently of provinceName; setting one leaves the other unchanged.
     */
    private String addressProvince;
    /**
     * BOH类型
     */
    private String bohType;

    /**
     * Like every field here, it accepts any string or null as given, since the Lombok setter does
     * no checking.
     */
    private String provinceName;
    /**
     * 所在区域code
     */
    private String addressArea;

}
