/*
 * Gathers miscellaneous order flags and values: password and promotion flags, asset freeze data,
 * dining type, pay and asset status, cart id, prepay flag, remind and expiry times, seat and diner
 * counts, and notes. The two primitive booleans default to false, so an unset value reads as false
 * rather than null.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;

/**
 * Lombok makes isPosChangedExtraFee and setPosChangedExtraFee for the boolean field, and the
 * methods below add more names for it.
 */
@Getter
@Setter
public class OrderOtherInfoDto {

    /**
     * 是否需要校验密码
     */
    private String checkPasswordFlag;

    /**
     * 是否参与营销
     */
    private String joinPromoFlag;

    /**
     * This flag is a String, not a boolean, and it is kept apart from freezeFlag.
     */
    private String scanFreezeAssetsFlag;

    private String lastConsultKey;

    /**
     * POS是否变更过额外费用金额
     */
    private boolean posChangedExtraFee;

    /**
     * 资产冻结标识
     */
    private String freezeFlag;
    /**
     * 资产冻结对应的uuid
     */
    private String freezeUuid;

    //营销信息保存的请求来源
    private String promoSaveSource;

    /**
     * 是否有待下发菜品
     */
    private String hasPendingDishFlag;

    /**
     * 用餐方式
     */
    private String diningType;
    /**
     * 订单支付状态
     */
    private String payStatus;

    /**
     * 购物车id
     */
    private String cartId;

    /**
     * 资产状态
     */
    private String assetStatus;

    /**
     * 计算标识
     */
    private String calculateFlag;

    /**
     * Nullable Long; nothing in this class sets it or reads it.
     */
    private Long discountCalculateBaseFee;

    /**
     * 预付标识 Y N
     */
    private String dinnerPrePayFlag;

    /**
     * Both times are mutable Date objects, and the generated accessors pass the same reference in
     * and out.
     */
    private Date orderRemindTime;

    private Date orderExpireTime;

    /**
     * 用餐座位数
     */
    private Integer diningSeatNum;

    /**
     * 用餐人数
     */
    private Integer dinersNum;

    /**
     * Writing false here is the same as the default for a primitive boolean.
     */
    private boolean cleanOrderRemindTime = false;

    /**
     * 备注list
     */
    private List<String> orderNotes;

    // get-style accessor alongside the generated isPosChangedExtraFee
    public boolean getPosChangedExtraFee() {
        // Returns the same field as the generated isPosChangedExtraFee.
        return posChangedExtraFee;
    }

    // alternative setter name for posChangedExtraFee
    public void setPosHasChangedExtraFee(boolean posChangedExtraFee) {
        // Bean-style tools see this method as a setter for a property named posHasChangedExtraFee,
        // and it writes the same field.
        this.posChangedExtraFee = posChangedExtraFee;
    }

}
