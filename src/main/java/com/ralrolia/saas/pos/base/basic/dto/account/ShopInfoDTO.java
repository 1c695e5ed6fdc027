/*
 * Carries one shop's profile as a plain mutable bean: identifiers at the group, brand and shop
 * level under three separate id schemes, names, cuisine, contacts, logo, address codes and names,
 * coordinates, business classification, a booking flag, management status and sale version. Every
 * field is a String except bookingSwitch, and no setter validates, converts or derives anything,
 * so each value stays exactly as the caller set it. Setters and getters have no side effects and
 * share no state beyond their own field, so any order of calls gives the same result. toString
 * reads every field through its getter.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

/**
 * ShopInfoDTO: 门店信息
 */

public class ShopInfoDTO {

    /**
     * 平台企业ID
     */
    private String enterpriseId;

    /**
     * 组织模式
     */
    private String orgMode;

    /**
     * 综合管理-集团ID
     */
    private String groupId;

    /**
     * 综合管理-品牌ID
     */
    private String brandId;

    /**
     * 综合管理-门店ID
     */
    private String shopId;

    /**
     * 门店名称
     */
    private String shopName;

    /**
     * 外部品牌id
     */
    private String outBrandId;

    /**
     * 外部门店id
     */
    private String outShopId;

    /**
     * 开放平台品牌ID
     */
    private String kryBrandId;

    /**
     * 开放平台门店ID
     */
    private String kryShopId;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 集团名称
     */
    private String groupName;

    /**
     * 主营菜系
     */
    private String mainMeal;

    /**
     * 副营菜系
     */
    private String viceMeals;

    /**
     * 门店联系人
     */
    private String contact;

    /**
     * 联系人手机号
     */
    private String contactMobile;

    /**
     * 门店logo
     */
    private String logo;

    /**
     * logo经url改造后的全路径
     */
    private String localLogo;

    /**
     * 详细地址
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
     * 城市编号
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
     * 门店图片信息
     */
    private String detailPictures;

    /**
     * 门店联系电话
     */
    private String serviceMobile;

    /**
     * 省份编号
     */
    private String addressProvince;

    /**
     * boh跳转类型
     */
    private String bohType;

    /**
     * 省份名称
     */
    private String provinceName;

    /**
     * 地区编号
     */
    private String addressArea;

    /**
     * 经营类型
     */
    private String businessType;

    /**
     * 业态
     */
    private String industryFunctionCode;
    /**
     * 预订单功能开关
     */
    private Boolean bookingSwitch;
    /**
     * 门店管理状态
     */
    private String manageStatus;
    /**
     * 限制原因
     */
    private String limitReason;
    /**
     * 售卖的版本
     */
    private String saleVersion;

    /**
     * The address comes in two forms: addressProvince, addressCity and addressArea hold codes,
     * while provinceName, cityName and areaName hold names. Each setter stores its own field only,
     * so nothing here keeps a code and its matching name in step; callers must set both.
     */
    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBohType(String bohType) {
        this.bohType = bohType;
    }

    /**
     * bookingSwitch is a Boolean object, so it can stay null, which is a third state apart from
     * true and false.
     */
    public void setBookingSwitch(Boolean bookingSwitch) {
        this.bookingSwitch = bookingSwitch;
    }

    /**
     * groupId, brandId and shopId belong to one id scheme, outBrandId and outShopId to a second
     * and kryBrandId and kryShopId to a third. They are stored separately, and this class keeps no
     * mapping between them.
     */
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setDetailPictures(String detailPictures) {
        this.detailPictures = detailPictures;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIndustryFunctionCode(String industryFunctionCode) {
        this.industryFunctionCode = industryFunctionCode;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    /**
     * Coordinates are kept as text with no parsing or range check, so any string, including an
     * empty one, is stored as given.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLimitReason(String limitReason) {
        this.limitReason = limitReason;
    }

    /**
     * localLogo is not computed from logo anywhere in this class; it stays null unless it is set
     * explicitly.
     */
    public void setLocalLogo(String localLogo) {
        this.localLogo = localLogo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMainMeal(String mainMeal) {
        this.mainMeal = mainMeal;
    }

    public void setManageStatus(String manageStatus) {
        this.manageStatus = manageStatus;
    }

    public void setOrgMode(String orgMode) {
        this.orgMode = orgMode;
    }

    public void setOutBrandId(String outBrandId) {
        this.outBrandId = outBrandId;
    }

    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSaleVersion(String saleVersion) {
        this.saleVersion = saleVersion;
    }

    public void setServiceMobile(String serviceMobile) {
        this.serviceMobile = serviceMobile;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setViceMeals(String viceMeals) {
        this.viceMeals = viceMeals;
    }

    /**
     * Built from the getters rather than the fields, so a subclass that overrides a getter changes
     * this output as well. super.toString() is Object's version, giving the class name and
     * identity hash, so two instances with equal fields still print differently. Because equals
     * and hashCode are not overridden, two instances compare equal only if they are the same
     * object.
     */
    @Override
    public String toString() {
        return "ShopInfoDTO(super=" + super.toString() + ", enterpriseId=" + this.getEnterpriseId() + ", orgMode=" + this.getOrgMode() + ", groupId=" + this.getGroupId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", shopName=" + this.getShopName() + ", outBrandId=" + this.getOutBrandId() + ", outShopId=" + this.getOutShopId() + ", kryBrandId=" + this.getKryBrandId() + ", kryShopId=" + this.getKryShopId() + ", brandName=" + this.getBrandName() + ", groupName=" + this.getGroupName() + ", mainMeal=" + this.getMainMeal() + ", viceMeals=" + this.getViceMeals() + ", contact=" + this.getContact() + ", contactMobile=" + this.getContactMobile() + ", logo=" + this.getLogo() + ", localLogo=" + this.getLocalLogo() + ", addressDetail=" + this.getAddressDetail() + ", cityName=" + this.getCityName() + ", areaName=" + this.getAreaName() + ", addressCity=" + this.getAddressCity() + ", longitude=" + this.getLongitude() + ", latitude=" + this.getLatitude() + ", detailPictures=" + this.getDetailPictures() + ", serviceMobile=" + this.getServiceMobile() + ", addressProvince=" + this.getAddressProvince() + ", bohType=" + this.getBohType() + ", provinceName=" + this.getProvinceName() + ", addressArea=" + this.getAddressArea() + ", businessType=" + this.getBusinessType() + ", industryFunctionCode=" + this.getIndustryFunctionCode() + ", bookingSwitch=" + this.getBookingSwitch() + ", manageStatus=" + this.getManageStatus() + ", limitReason=" + this.getLimitReason() + ", saleVersion=" + this.getSaleVersion() + ")";
    }

    /**
     * Each getter returns its field directly with no default, so a field that was never set comes
     * back as null.
     */
    public String getEnterpriseId() {
        return this.enterpriseId;
    }

    public String getOrgMode() {
        return this.orgMode;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getOutBrandId() {
        return this.outBrandId;
    }

    public String getOutShopId() {
        return this.outShopId;
    }

    public String getKryBrandId() {
        return this.kryBrandId;
    }

    public String getKryShopId() {
        return this.kryShopId;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getMainMeal() {
        return this.mainMeal;
    }

    public String getViceMeals() {
        return this.viceMeals;
    }

    public String getContact() {
        return this.contact;
    }

    public String getContactMobile() {
        return this.contactMobile;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getLocalLogo() {
        return this.localLogo;
    }

    public String getAddressDetail() {
        return this.addressDetail;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getAddressCity() {
        return this.addressCity;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getDetailPictures() {
        return this.detailPictures;
    }

    public String getServiceMobile() {
        return this.serviceMobile;
    }

    public String getAddressProvince() {
        return this.addressProvince;
    }

    public String getBohType() {
        return this.bohType;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public String getAddressArea() {
        return this.addressArea;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public String getIndustryFunctionCode() {
        return this.industryFunctionCode;
    }

    /**
     * Returns the boxed value; unboxing it into a primitive boolean throws NullPointerException
     * when the switch was never set.
     */
    public Boolean getBookingSwitch() {
        return this.bookingSwitch;
    }

    public String getManageStatus() {
        return this.manageStatus;
    }

    public String getLimitReason() {
        return this.limitReason;
    }

    public String getSaleVersion() {
        return this.saleVersion;
    }
}
