/*
 * Declares the follow-up operations on an order's payments. These cover entering and checking
 * verification and pay codes, payment callbacks and asynchronous post-processing, finishing or
 * validating payment, refunds and reversal checks, and repairing pay data that disagrees with the
 * cloud or with temporary records. Each method returns a CommonBizResult, and all but one take a
 * single request object. Some request types are shared with other clients: PayQueryClient also
 * accepts PayDetailCaculateRequest, and FixDiffCloudPayRequest extends the BasePayRequest used by
 * PayClient. The interface sets no order between these calls.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay;

import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.CalcUseAmountRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.CanRefundHasMemberRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.CheckVerifyCodeRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.CleanAbnormalPayDataRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.ClosePayDetailsRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.CounterSettlePayRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.DeleteTempPayRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.DepositOuterRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.EnterPayCodeRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.EnterVerifyCodeRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.FindCouponZeroRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.FinishPayRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.FixDiffCloudPayRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.FixPayInfoRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.GetOfflinePayCodeRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.ModifyCouponRelationRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.OrderRefundRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.PayOperateOuterRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.UpdateExemptRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.ValidateAllPaidRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.operate.ValidateOrderReverseRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.query.PayDetailCaculateRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.operate.CheckVerifyCodeResponse;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.operate.FindCouponZeroResponse;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.operate.GetOfflinePayCodeResponse;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.operate.ValidateAllPaidResponse;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.payresult.FixDiffCloudPayResponse;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.query.PayInfo;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.refund.OrderRefundReponse;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.result.PayResultDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * enterVerifyCode and enterPayCode both hand back a PayDetailDTO, while checkVerifyCode and
 * getOfflinePayCode return their own response types. Among the repair calls,
 * outerCleanAbnormalData takes a list of order ids and fixDiffCloudPay takes a list of cloud pay
 * results.
 */
public interface PayOperateClient {

    @Deprecated
    CommonBizResult<Boolean> updateExemptFee(UpdateExemptRequest updateExemptRequest);

    /**
     * 计算使用金额
     *
     * @param calcUseAmountRequest
     * @return
     */
    @Deprecated
    CommonBizResult<Boolean> calcUseAmount(CalcUseAmountRequest calcUseAmountRequest);

    /**
     * 输入验证码
     *
     * @param enterVerifyCodeReq
     * @return
     */
    CommonBizResult<PayDetailDTO> enterVerifyCode(EnterVerifyCodeRequest enterVerifyCodeReq);

    /**
     * 输入支付码
     *
     * @param enterPaycodeReq
     * @return
     */
    CommonBizResult<PayDetailDTO> enterPayCode(EnterPayCodeRequest enterPaycodeReq);

    /**
     * 获取线下支付码信息
     *
     * @param getOfflinePayCodeRequest
     * @return
     */
    CommonBizResult<GetOfflinePayCodeResponse> getOfflinePayCode(GetOfflinePayCodeRequest getOfflinePayCodeRequest);

    /**
     * 校验验证码
     *
     * @param checkVerifyCodeRequest
     * @return
     */
    CommonBizResult<CheckVerifyCodeResponse> checkVerifyCode(CheckVerifyCodeRequest checkVerifyCodeRequest);

    /**
     * 修复支付信息
     *
     * @param fixPayInfoRequest
     * @return
     */
    CommonBizResult<String> fixPayInfo(FixPayInfoRequest fixPayInfoRequest);

    /**
     * 通用支付回调方法
     *
     * @param payOperateOuterRequest
     * @return
     */
    CommonBizResult<Boolean> payOuterOperate(PayOperateOuterRequest payOperateOuterRequest);

    /**
     * 支付后续的异步处理
     *
     * @param depositOuterRequest
     * @return
     */
    CommonBizResult<String> depositOuter(DepositOuterRequest depositOuterRequest);

    /**
     * 完成支付
     *
     * @param finishPayRequest
     * @return
     */
    CommonBizResult<String> finishPay(FinishPayRequest finishPayRequest);

    /**
     * 验证订单已经支付完成
     *
     * @param validateAllPaidRequest
     * @return
     */
    CommonBizResult<ValidateAllPaidResponse> validateOrderAllPaidByOnePayMode(ValidateAllPaidRequest validateAllPaidRequest);

    /**
     * 查询零元券
     *
     * @param findCouponZeroRequest
     * @return
     */
    CommonBizResult<FindCouponZeroResponse> findCouponZero(FindCouponZeroRequest findCouponZeroRequest);

    /**
     * 验证订单能否逆向
     *
     * @param validateOrderReverseRequest
     * @return
     */
    CommonBizResult<Boolean> validateOrderReverse(ValidateOrderReverseRequest validateOrderReverseRequest);

    /**
     * 发起退款
     *
     * @param orderRefundRequest
     * @return
     */
    CommonBizResult<OrderRefundReponse> orderRefund(OrderRefundRequest orderRefundRequest);

    /**
     * 取消系统抹零费用
     *
     * @param payDetailCaculateRequest
     * @return
     */
    CommonBizResult<PayInfo> systemMantissaFeeCancel(PayDetailCaculateRequest payDetailCaculateRequest);

    /**
     * 修复支付单与云端实际支付结果不一致的问题
     *
     * @param fixDiffCloudPayRequest
     * @return
     */
    CommonBizResult<FixDiffCloudPayResponse> fixDiffCloudPay(FixDiffCloudPayRequest fixDiffCloudPayRequest);

    /**
     * The only method here with no parameter, so the caller passes no order ids or BaseRequest
     * context, and it returns a list of strings inside the CommonBizResult. The signature allows
     * both an empty list and a null payload, so callers should handle both.
     */
    CommonBizResult<List<String>> refreshedAndOverTimeTempPays();

    /**
     * Takes a DeleteTempPayRequest and reports only a Boolean payload, so no detail of which
     * temporary records were touched comes back through this signature. Like
     * refreshedAndOverTimeTempPays above, it has no Javadoc.
     */
    CommonBizResult<Boolean> fixTempPay(DeleteTempPayRequest request);

    /**
     * 清理线下异常支付数据
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> outerCleanAbnormalData(CleanAbnormalPayDataRequest request);

    /**
     * 结算无实际支付后执行
     * @param counterSettlePayRequest
     * @return
     */
    CommonBizResult<String> counterSettlePay(CounterSettlePayRequest counterSettlePayRequest);

    /**
     * 关闭未支付单
     *
     * @param request
     * @return
     */
    CommonBizResult<PayResultDTO> closeUnpaidDetails(ClosePayDetailsRequest request);

    /**
     * 是否可以退款 全部使用会员优惠券
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> canRefundHasMember(CanRefundHasMemberRequest request);

    /**
     * 修改支付明细的券关联关系
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> modifyPayDetailCouponRelation(ModifyCouponRelationRequest request);
}
