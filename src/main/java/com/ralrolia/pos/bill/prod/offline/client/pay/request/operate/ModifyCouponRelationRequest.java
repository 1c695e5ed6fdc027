/*
 * Bundles an order id with a SettleDTO, a MemberAssociateItemDTO and a list of CouponRelationDTO
 * entries into one BaseRequest, each field with a plain getter and setter that store and return
 * the reference as is.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.CouponRelationDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.MemberAssociateItemDTO;
import com.ralrolia.pos.bill.prod.offline.dto.settle.SettleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the default no-argument one and every field starts
 * as null.
 */
public class ModifyCouponRelationRequest extends BaseRequest {

    private String orderId;

    private SettleDTO settleDTO;

    private MemberAssociateItemDTO memberAssociateItemDTO;

    /**
     * The list is kept by reference, so edits the caller makes after setCouponInfoList still show
     * in getCouponInfoList.
     */
    private List<CouponRelationDTO> couponInfoList;

    public List<CouponRelationDTO> getCouponInfoList() {
        return couponInfoList;
    }

    public void setCouponInfoList(List<CouponRelationDTO> couponInfoList) {
        this.couponInfoList = couponInfoList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public SettleDTO getSettleDTO() {
        return settleDTO;
    }

    public void setSettleDTO(SettleDTO settleDTO) {
        this.settleDTO = settleDTO;
    }

    public MemberAssociateItemDTO getMemberAssociateItemDTO() {
        return memberAssociateItemDTO;
    }

    public void setMemberAssociateItemDTO(
        MemberAssociateItemDTO memberAssociateItemDTO) {
        this.memberAssociateItemDTO = memberAssociateItemDTO;
    }
}
