package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.time.AvailableTimeDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Lombok adds accessors only; this class declares no equals or hashCode of its own.
 */
@Getter
@Setter
public class VoucherDTO extends BaseDTO {

    /**
     * 优惠券ID
     */
    private String voucherId;
    /**
     * 根据这个id查询详情
     */
    private String voucherTemplateId;

    /**
     * 5-代金券, 56-团购代金券, 81-饿了么代金券, 31-代金券
     */
    private String voucherType;
    /**
     * 代金券class: CASH=代金券, DISCOUNT=折扣券, OTHER=其他
     */
    private String voucherTypeDesc;
    /**
     * 有效期availableTimeDTO 字符串形式
     */
    private String availableTime;

    /**
     * 有效期开始时间，
     * 只有eleme类型才有，
     * createTime 用一个字符串形式表示时间，
     * 不适合用一个长整形值来表示
     */
    private String startTime;

    /**
     * 有效期结束时间
     */
    private String endTime;


    /**
     * Structured form of availableTime above; the two are set independently and nothing keeps them
     * in sync.
     */
    private AvailableTimeDTO availableTimeDTO;
    /**
     * 代金券名称
     */
    private String voucherName;
    /**
     * 代金券优惠描述
     */
    private String voucherDesc;
    /**
     * 抵扣金额 单位：分
     */
    private Long denomination;
    /**
     *  0.89 == 八九折
     */
    private String discountRate;

    /**
     * amount  5000 单位 == 分
     */
    private Long discountAmount;

    /**
     * 类型 0、代金券 1、折扣券 2代金券及折扣券
     */
    private String voucherBenefitType;
    /**
     * 使用条件：ALL_ITEM全单满减免|DISCOUNT_ITEM不参加优惠的商品满减
     */
    private String useCondition;

    /**
     * 最低消费 消费金额超X元可用，X>=0 单位分
     */
    private Long minCharge;
    /**
     * 最低消费 - String str
     */
    private String minChargeStr;


    /**
     *  券可用于哪些商品,商品类型=ALL(全部商品可用),CATEGORY(券可用于某些类型的商品) ,
     *  ITEM(券可用于某些固定品id的商品)
     */

    private String itemCoverage;

    /**
     * No default list is created, so this stays null until set; check before iterating.
     */
    private List<ItemSimpleDTO> itemList;

    /**
     * 券可用于哪些门店,门店类型=ALL(全部门店可用)
     */

    private String shopCoverage;
    /**
     * 券图标
     */
    private String imgUrl;
    /**
     * 5，真实券可用; 4，虚拟券可用, 2 核销被锁，3 已售罄， 8，过期, 7，不可用,
     */

    private String status;
    /**
     * 5，真实券可用; 4，虚拟券可用, 2 核销被锁，3 已售罄， 8，过期,
     */
    private String unselectedReason;


    /**
     * Set separately from unselectedReason; nothing here derives one from the other.
     */
    private String unselectedReasonDesc;
}
