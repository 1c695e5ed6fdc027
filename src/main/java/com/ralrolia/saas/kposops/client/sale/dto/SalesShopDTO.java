/*
 * Carries one store's sales and feature-adoption snapshot as a plain data holder: identifiers,
 * business-type and channel codes, location, install and activation state, recent order counts and
 * amounts for KPOS, wallet and mini program, sale-day counts over 7 and 30 days, and member and
 * coupon figures. It has no logic of its own; Lombok generates a getter and a setter for each
 * field, plus a toString. Every field is a boxed type or a String, so any field that is never set
 * stays null. Codes, flags and dates are kept as strings, and no format is checked here.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Because callSuper is true, the generated toString also includes Object's own toString result
 * ahead of the field values. Counts are Integer and amounts are Long, so unboxing an unset one
 * into int or long throws NullPointerException. Several member and consumption figures, such as
 * memberTotalCnt and consumeCurDAmt, are Strings, so arithmetic on them needs parsing first.
 * installStatus and hasSaleData are also string codes, so they must be compared as text.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class SalesShopDTO {

    /**
     * 分销商门店号
     */
    private String kryShopId;
    /**
     * 门店号
     */
    private String shopId;
    /**
     * 一级主营业务类型代码
     */
    private String mainLevel1BizType;
    /**
     * 二级业态代码
     */
    private String mainLevel2BizType;
    /**
     * 三级业态代码
     */
    private String mainLevel3BizType;
    /**
     * 门店类型
     */
    private String shopFlag;
    /**
     * 所在省id
     */
    private String locProvinceCode;
    /**
     * 省名称
     */
    private String locProvinceName;
    /**
     * 所在市id
     */
    private String locCityCode;
    /**
     * 城市名称
     */
    private String locCityName;
    /**
     * 合作类型
     */
    private String contractChannel;
    /**
     * 渠道四级
     */
    private String channelLv4Name;
    /**
     * 渠道伍级
     */
    private String channelLv5Name;
    /**
     * 渠道六级
     */
    private String channelLv6Name;
    /**
     * 安装状态(1、未安装2、待安装 3、已安装 4、暂停合作)
     */
    private String installStatus;
    /**
     * 安装日期
     */
    private String installDate;
    /**
     * 是否开通小程序
     */
    private String isOpenMiniProg;
    /**
     * 是否开通钱包
     */
    private String isOpenMobilePay;
    /**
     * 数据情况(1.有数据 0.无数据)
     */
    private String hasSaleData;

    /**
     * 近7天钱包支付订单数
     */
    private Integer mobilePayOrderCount;
    /**
     * 近7天小程序下单支付订单数
     */
    private Integer miniProgOrderCount;

    /**
     * 近7天KPOS支付订单
     */
    private Integer kposOrderCount;
    /**
     * 小程序交易额
     */
    private Long miniProgActualRecieve;
    /**
     * kpos交易额
     */
    private Long kposActualRecieve;
    /**
     * 钱包交易笔数
     */
    private Integer mobilePayCount;
    /**
     * 钱包交易额
     */
    private Long mobilePayActualRecieve;

    /**
     * 数据日期
     */
    private Integer ds;

    /**
     * 近7天KPOS销售天数
     */
    private Integer kposLast7daySaleDcnt;
    /**
     * 近7天小程序销售天数
     */
    private Integer miniProgLast7daySaleDcnt;
    /**
     * 近7天钱包销售天数
     */
    private Integer mobilePayLast7daySaleDcnt;
    /**
     * 近30天KPOS销售天数
     */
    private Integer kposLast30daySaleDcnt;
    /**
     * 近30天小程序销售天数
     */
    private Integer miniProgLast30daySaleDcnt;
    /**
     * 近30天钱包销售天数
     */
    private Integer mobilePayLast30daySaleDcnt;

    /**
     * 品牌ID
     */
    private String brandId;
    /**
     * 品牌名
     */
    private String brandName;
    /**
     * 门店名
     */
    private String commercialName;
    /**
     * 支付宝卡券下单开通日期
     */
    private String mpayOpenDate;
    /**
     * 微信卡券下单开通日期
     */
    private String wxOpenDate;
    /**
     * 支付宝会员券开通日期
     */
    private String zfbOpenDate;
    /**
     * 会员码付开通时间
     */
    private String scanOpenDate;
    /**
     * 微信会员码付开通日期
     */
    private String wxScanOpenDate;
    /**
     * 支付宝会员码付开通日期
     */
    private String zfbScanOpenDate;
    /**
     * 供货单位开通日期
     */
    private String supplyOpenDate;
    /**
     * 超市接入日期
     */
    private String marketOpenDate;
    /**
     * 小程序日新增会员数
     */
    private String memberCurDCnt;
    /**
     * 小程序总会员数
     */
    private String memberTotalCnt;
    /**
     * 门店余额
     */
    private String storedBalance;
    /**
     * 小程序当日消费会员数
     */
    private String consumeMemberCurDCnt;
    /**
     * 小程序当日会员消费额
     */
    private String consumeCurDAmt;
    /**
     * 当日领券人数
     */
    private String promotionCustomerCurDCnt;
    /**
     * crm版本
     */
    private String crmVersion;
    /**
     * 是否本年度直采
     */
    private String ifBdWm;
    /**
     * 是否拔电网
     */
    private String ifBdWmElmMt;
    /**
     * 拔电网创建人
     */
    private String bdWmName;
    /**
     * 拔电网来源
     */
    private String bdWmSource;


}
