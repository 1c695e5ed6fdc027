/*
 * Stores a merchant organization snapshot: version, platform shop id, enterprise, brand and group
 * identity, shop name, business lines, contacts, address and location, pictures and service type.
 * Every field except version is a String, so coordinates and codes are kept as text.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * detailPictures packs several pictures into one comma-separated string; version is a Long that
 * marks the snapshot and can be null, and province, city and area each appear as both a code and a
 * name in separate fields.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class MerchantOrgModel extends BaseModel {
    /**
     * 快照版本
     */
    private Long version;

    /**
     * 对应saas平台门店ID
     */
    private String dataId;

    /**
     * 企业id
     */
    private String enterpriseId;

    /**
     * 组织架构
     */
    private String orgMode;

    /**
     * 主数据-品牌id
     */
    private String groupId;


    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 主数据-商家名称
     */
    private String groupName;


    /**
     * 商家名称
     */
    private String shopName;

    /**
     * 品牌ID
     */
    private String outBrandId;

    /**
     * 门店id
     */
    private String outShopId;

    /**
     * 主营业务
     */
    private String mainMeal;

    /**
     * 副营业务
     */
    private String viceMeals;

    /**
     * 联系人
     */
    private String contact;

    /**
     * 联系电话
     */
    private String contactMobile;

    /**
     * 店铺logo
     */
    private String logo;

    /**
     * 地址
     */
    private String addressDetail;

    /**
     * 城市名称
     */
    private String cityName;

    /**
     * 区域名称
     */
    private String areaName;

    /**
     * 城市代码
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
     * 店在图片(支持多图，以 , 分隔)
     */
    private String detailPictures;

    /**
     * 客服电话
     */
    private String serviceMobile;

    /**
     * 省份
     */
    private String addressProvince;

    /**
     * boh服务类型
     */
    private String bohType;

    /**
     * 省份名称
     */
    private String provinceName;

    /**
     * 区域代码
     */
    private String addressArea;

}
