/*
 * Carries a partial promotion save from the ordering page: the cloud order number, a task key, an
 * order lock key, promotion and attached-fee lists, member details, a mantissa fee, a save source
 * and a flag for the new promotion protocol. The class has no initialisers, so each field is null
 * until set. It only carries the lock key; it does not itself check the parent and child orders
 * that the key's comment mentions.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;

import java.util.List;

/**
 * 点餐页-部分优惠保存接口
 */
public class SaveQrPreSettlementRequest extends BaseRequest {

    /**
     * 云端返回的订单号
     */
    private String cloudOrderNo;
    /**
     * 任務唯一key
     */
    private String consultKey;

    /**
     * 订单锁id, 主子订单都需要校验
     */
    private String orderLockKey;
    /**
     * 优惠券
     */
    private List<PosOrderPromoDetailDTO> orderPromoDetailList;

    /**
     * 附加费用
     */
    private List<PosOrderAttachFeeDTO> orderAttachFeeList;

    /**
     * 会员信息
     */
    private String memberId;
    /**
     * Member name, phone and level sit beside memberId as independent strings, with no check that
     * they belong together.
     */
    private String memberName;
    private String memberPhone;
    private String memberLevel;
    /**
     * 会员等级名称
     */
    private String memberLevelName;

    /**
     * Promotion save source as a free string; no enum is linked here and no default is set.
     */
    private String promoSaveSource;

    /**
     * Boxed Long with no default, so null means no value was sent, which is not the same as 0.
     */
    private Long mantissaFee;

    /**
     * 优惠策略总包接入标志
     * 传入T，传入新协议方法时，不走老的提交逻辑
     */
    private String newPromoFlag;

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public String getConsultKey() {
        return consultKey;
    }

    public void setConsultKey(String consultKey) {
        this.consultKey = consultKey;
    }

    public String getOrderLockKey() {
        return orderLockKey;
    }

    public void setOrderLockKey(String orderLockKey) {
        this.orderLockKey = orderLockKey;
    }

    /**
     * Returns the stored promotion list reference, not a copy.
     */
    public List<PosOrderPromoDetailDTO> getOrderPromoDetailList() {
        return orderPromoDetailList;
    }

    public void setOrderPromoDetailList(List<PosOrderPromoDetailDTO> orderPromoDetailList) {
        this.orderPromoDetailList = orderPromoDetailList;
    }

    /**
     * Returns the stored attached-fee list reference, or null when no fees were sent.
     */
    public List<PosOrderAttachFeeDTO> getOrderAttachFeeList() {
        return orderAttachFeeList;
    }

    public void setOrderAttachFeeList(List<PosOrderAttachFeeDTO> orderAttachFeeList) {
        this.orderAttachFeeList = orderAttachFeeList;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getPromoSaveSource() {
        return promoSaveSource;
    }

    public void setPromoSaveSource(String promoSaveSource) {
        this.promoSaveSource = promoSaveSource;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public Long getMantissaFee() {
        return mantissaFee;
    }

    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }
    /**
     * Returns the flag string exactly as set; this class does no comparison against T, so case and
     * whitespace are kept as sent.
     */
    public String getNewPromoFlag() {
        return newPromoFlag;
    }

    public void setNewPromoFlag(String newPromoFlag) {
        this.newPromoFlag = newPromoFlag;
    }
}
