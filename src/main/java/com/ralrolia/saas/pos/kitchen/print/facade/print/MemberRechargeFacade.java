package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.RechargeRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.RefundRechargeRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.RepairConsumeRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.RepairRechargeRequest;

/**
 * 会员充值打印相关接口
 */
@RestController(module = "KITCHEN_MODULE")
public interface MemberRechargeFacade {

    /**
     * 充值
     * @param request
     * @return
     */
    @RequestMapping(value = "kitchen/print/member/recharge", describe = "储值充值")
    CommonBizResult<Boolean> recharge(RechargeRequest request);

    /**
     * 补录储值
     * @param request
     * @return
     */
    @RequestMapping(value = "kitchen/print/member/repairRecharge", describe = "补录储值单")
    CommonBizResult<Boolean> repairRecharge(RepairRechargeRequest request);

    /**
     * 补扣储值
     * @param request
     * @return
     */
    @RequestMapping(value = "kitchen/print/member/repairConsume", describe = "补扣储值消费单")
    CommonBizResult<Boolean> repairConsume(RepairConsumeRequest request);

    /**
     * 储值退款
     * @param request
     * @return
     */
    @RequestMapping(value = "kitchen/print/member/refundRecharge", describe = "储值退款单")
    CommonBizResult<Boolean> refundRecharge(RefundRechargeRequest request);


}
