/*
 * Describes one merchant organization record in the alsc_saas_pos_merchant_org table as a plain
 * data holder with no behavior of its own. The Table annotation names the table, and each field
 * carries a Column annotation giving its column name, SQL type and length. The record covers the
 * owning enterprise, the group, brand and shop identifiers and names with their outward codes,
 * main and secondary meal categories, contact and service phones, and address parts with province,
 * city and area codes and names. It also holds coordinates, pictures, the back-office type, a
 * status flag, a version number and the create and modify times.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Setter sits on the class, so Lombok makes a setter for every field, while each field carries its
 * own Getter; a new field added without a Getter would be writable but have no read accessor.
 * ToString with callSuper puts the superclass string first, and since the class extends nothing
 * that is Object's toString, the class name plus hash code. Longitude and latitude are stored as
 * VARCHAR text of length 64 rather than numbers, so any numeric use needs parsing first. Logo
 * allows 256 characters, data_id 128 and status_flag 4, and the other text columns 64.
 */
@Table(name = "alsc_saas_pos_merchant_org")
@Setter
@ToString(callSuper = true)
public class MerchantOrgDO {

    //数据版本号
    @Getter
    @Column(columnName = "version", columnType = "BIGINT", columnLength = 20)
    private Long version;

    //唯一 Id
    @Getter
    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 128)
    private String dataId;

    //所属公司
    @Getter
    @Column(columnName = "enterprise_id", columnType = "VARCHAR", columnLength = 64)
    private String enterpriseId;

    //品牌或门店标识
    @Getter
    @Column(columnName = "org_mode", columnType = "VARCHAR", columnLength = 64)
    private String orgMode;

    //品牌集团ID
    @Getter
    @Column(columnName = "group_id", columnType = "VARCHAR", columnLength = 64)
    private String groupId;

    //品牌ID
    @Getter
    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
    private String brandId;

    //门店ID
    @Getter
    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 64)
    private String shopId;

    //品牌名称
    @Getter
    @Column(columnName = "brand_name", columnType = "VARCHAR", columnLength = 64)
    private String brandName;

    //品牌集团名称
    @Getter
    @Column(columnName = "group_name", columnType = "VARCHAR", columnLength = 64)
    private String groupName;

    //门店名称
    @Getter
    @Column(columnName = "shop_name", columnType = "VARCHAR", columnLength = 64)
    private String shopName;

    //对外品牌编码
    @Getter
    @Column(columnName = "out_brand_id", columnType = "VARCHAR", columnLength = 64)
    private String outBrandId;

    //对外门店编码
    @Getter
    @Column(columnName = "out_shop_id", columnType = "VARCHAR", columnLength = 64)
    private String outShopId;

    //主营
    @Getter
    @Column(columnName = "main_meal", columnType = "VARCHAR", columnLength = 64)
    private String mainMeal;

    //副营
    @Getter
    @Column(columnName = "vice_meals", columnType = "VARCHAR", columnLength = 64)
    private String viceMeals;

    //联系人
    @Getter
    @Column(columnName = "contact", columnType = "VARCHAR", columnLength = 64)
    private String contact;

    //联系电话
    @Getter
    @Column(columnName = "contact_mobile", columnType = "VARCHAR", columnLength = 64)
    private String contactMobile;

    //logo
    @Getter
    @Column(columnName = "logo", columnType = "VARCHAR", columnLength = 256)
    private String logo;

    //详细地址
    @Getter
    @Column(columnName = "address_detail", columnType = "VARCHAR", columnLength = 64)
    private String addressDetail;

    //城市名
    @Getter
    @Column(columnName = "city_name", columnType = "VARCHAR", columnLength = 64)
    private String cityName;

    //区域名
    @Getter
    @Column(columnName = "area_name", columnType = "VARCHAR", columnLength = 64)
    private String areaName;

    //市编码
    @Getter
    @Column(columnName = "address_city", columnType = "VARCHAR", columnLength = 64)
    private String addressCity;

    //经度
    @Getter
    @Column(columnName = "longitude", columnType = "VARCHAR", columnLength = 64)
    private String longitude;

    //纬度
    @Getter
    @Column(columnName = "latitude", columnType = "VARCHAR", columnLength = 64)
    private String latitude;

    //详情图
    @Getter
    @Column(columnName = "detail_pictures", columnType = "VARCHAR", columnLength = 64)
    private String detailPictures;

    //客服电话
    @Getter
    @Column(columnName = "service_mobile", columnType = "VARCHAR", columnLength = 64)
    private String serviceMobile;

    //省份编码
    @Getter
    @Column(columnName = "address_province", columnType = "VARCHAR", columnLength = 64)
    private String addressProvince;

    //归属后台
    @Getter
    @Column(columnName = "boh_type", columnType = "VARCHAR", columnLength = 64)
    private String bohType;

    //省名
    @Getter
    @Column(columnName = "province_name", columnType = "VARCHAR", columnLength = 64)
    private String provinceName;

    //区域
    @Getter
    @Column(columnName = "address_area", columnType = "VARCHAR", columnLength = 64)
    private String addressArea;

    //状态标识
    @Getter
    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 4)
    private String statusFlag;

    //数据创建时间
    @Getter
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    //数据更新时间
    @Getter
    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;

}
