/*
 * Carries the options for a cart query on top of the inherited cart context. String flags hold
 * YesOrNoEnum codes: doPromoConsult defaults to N and needAddMustDishFlag to Y. The other string
 * flags and the Boolean fields start null, so readers see null until a caller sets them.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates plain getters and setters; the Boolean wrapper fields get get-prefixed getters
 * such as getJoinTableMergeOrder.
 */
@Getter
@Setter
public class CartQueryRequest extends CartBaseRequest {
    /**
     * 是否处理引用优惠相关 默认N(N处理,Y不处理)
     */
    private String doPromoConsult = YesOrNoEnum.N.getCode();

    /**
     * 是否要自动添加必点 默认Y(Y需要,N不需要)
     */
    private String needAddMustDishFlag = YesOrNoEnum.Y.getCode();

    /**
     * 是否需要做快餐删除必拨件时的提醒
     */
    private String fastFoodNeedRemindDeletedMustDishFlag;

    /**
     * 零售自选标记
     */
    private String selfWeighingFlag;

    /**
     * 场景标识
     */
    private String sceneCode;

    /**
     * 购物车标识
     */
    @OpenField
    private String cartId;

    /**
     * 是否从订单管控调用标识 默认值不是 传'Y'代表订单从订单管控调用
     */
    private String fromOrderCenterFlag;

    /**
     * 查询购物车时，是否需要join table的"merge_order"字段
     */
    private Boolean joinTableMergeOrder;

    /**
     * 忽略查询资产失败
     */
    private Boolean ignoreMemberQueryAssetsFail;
}
