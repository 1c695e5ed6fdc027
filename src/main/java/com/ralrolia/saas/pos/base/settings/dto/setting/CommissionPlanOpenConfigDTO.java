/*
 * Records which commission plan kinds are switched on. getDefault returns a config with every plan
 * off. fillDefaultValue patches an existing config in place, copying those off values into three
 * of the flags when bookingOrderPlan is missing.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 提成计划开启配置
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class CommissionPlanOpenConfigDTO {

    /**
     * POS商品计划
     */
    private Boolean goodsPlan;

    /**
     * POS订单计划
     */
    private Boolean orderPlan;

    /**
     * 会员卡充值流水计划
     */
    private Boolean cardRechargePlan;

    /**
     * 售卡流水计划
     */
    private Boolean cardSalePlan;

    /**
     * 预定订单计划
     */
    private Boolean bookingOrderPlan;

    /**
     * 私域身份计划
     */
    private Boolean privatePayMemberPlan;

    /**
     * 卡券包计划
     */
    private Boolean couponPackagePlan;


    public static CommissionPlanOpenConfigDTO getDefault() {
        CommissionPlanOpenConfigDTO commissionBizPlanOpenConfig = new CommissionPlanOpenConfigDTO();
        commissionBizPlanOpenConfig.setGoodsPlan(false);
        commissionBizPlanOpenConfig.setOrderPlan(false);
        commissionBizPlanOpenConfig.setCardRechargePlan(false);
        commissionBizPlanOpenConfig.setCardSalePlan(false);
        commissionBizPlanOpenConfig.setBookingOrderPlan(false);
        commissionBizPlanOpenConfig.setPrivatePayMemberPlan(false);
        commissionBizPlanOpenConfig.setCouponPackagePlan(false);
        return commissionBizPlanOpenConfig;
    }

    /**
     * The null check on bookingOrderPlan alone gates all three copies. Example: with
     * bookingOrderPlan null and couponPackagePlan true, couponPackagePlan becomes false. When
     * bookingOrderPlan is set, nothing changes. goodsPlan, orderPlan and the two card flags are
     * never touched here, even when null.
     */
    public void fillDefaultValue() {
        CommissionPlanOpenConfigDTO commissionBizPlanOpenConfig = getDefault();
        if (bookingOrderPlan == null) {
            setBookingOrderPlan(commissionBizPlanOpenConfig.getBookingOrderPlan());
            setPrivatePayMemberPlan(commissionBizPlanOpenConfig.getPrivatePayMemberPlan());
            setCouponPackagePlan(commissionBizPlanOpenConfig.getCouponPackagePlan());
        }
    }
}
