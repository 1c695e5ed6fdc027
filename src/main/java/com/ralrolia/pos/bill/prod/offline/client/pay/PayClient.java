/*
 * Declares the payment actions a caller can start on an order, from pre-settlement and payment
 * through revoking, closing a pay detail and checkout, plus side actions such as setting a pay
 * password and polling promotions. Every method takes one request object and returns a
 * CommonBizResult. pay, payByOpenPlatform and payWithNoDetails carry a PayResultDTO, close carries
 * a CloseStatusEnum, and the rest carry a Boolean or a String. The interface itself fixes no order
 * between these calls.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay;

import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.ClosePayDetailRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.OrderedNoPayRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.PosPayDetailPromoRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.pay.BasePayRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.pay.OrderCheckOutRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.pay.PayNoDetailRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.pay.QrPayRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.pay.SettingPayPasswordRequest;
import com.ralrolia.pos.bill.prod.offline.dto.enums.paydetail.CloseStatusEnum;
import com.ralrolia.pos.bill.prod.offline.dto.pay.result.PayResultDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * preSettlePay, pay and revokePay all take BasePayRequest, so one request shape feeds all three,
 * while payByOpenPlatform takes QrPayRequest instead. close takes ClosePayDetailRequest, whose
 * syncResultFlag defaults to the Y code unless the caller changes it.
 */
public interface PayClient {

    /**
     * 通用预结算支付方法
     *
     * @param basePayRequest
     * @return
     */
    CommonBizResult<Boolean> preSettlePay(BasePayRequest basePayRequest);

    /**
     * 通用支付方法
     *
     * @param basePayRequest
     * @return
     */
    CommonBizResult<PayResultDTO> pay(BasePayRequest basePayRequest);

    /**
     * 通过开放平台进行支付
     *
     * @param basePayRequest
     * @return
     */
    CommonBizResult<PayResultDTO> payByOpenPlatform(QrPayRequest basePayRequest);

    /**
     * 撤销支付方法
     *
     * @param revokePayRequest
     * @return
     */
    CommonBizResult<String> revokePay(BasePayRequest revokePayRequest);

    /**
     * 关闭支付明细
     *
     * @param closePayDetailRequest
     * @return
     */
    CommonBizResult<CloseStatusEnum> close(ClosePayDetailRequest closePayDetailRequest);

    /**
     * 收银台结算入口
     *
     * @param orderCheckOutRequest
     * @return
     */
    CommonBizResult<String> checkout(OrderCheckOutRequest orderCheckOutRequest);

    /**
     * 无支付明细支付
     *
     * @param payNoDetailRequest
     * @return
     */
    CommonBizResult<PayResultDTO> payWithNoDetails(PayNoDetailRequest payNoDetailRequest);

    /**
     * 设置支付密码
     *
     * @param settingPayPasswordRequest
     * @return
     */
    CommonBizResult<String> settingPayPassword(SettingPayPasswordRequest settingPayPasswordRequest);

    /**
     * 轮询获取优惠
     *
     * @param posPayDetailPromoRequest
     * @return
     */
    CommonBizResult<String> pollingPromoFetch(PosPayDetailPromoRequest posPayDetailPromoRequest);

    /**
     * 点餐未支付
     *
     * @param orderedNoPayRequest
     * @return
     */
    CommonBizResult<Boolean> orderedNoPay(OrderedNoPayRequest orderedNoPayRequest);
}
