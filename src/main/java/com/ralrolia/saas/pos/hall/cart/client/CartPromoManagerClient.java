/*
 * Collects promotion and member operations on a cart: setting the preview promo action, member
 * login and logout, cancelling one or a batch of promotions, the rebate-only member queries and
 * promo setting, and reverting third-party promotions. The calls that change the cart's promotions
 * return CartCompleteInfo, while the rebate calls each have their own response types. By the
 * batchCancelPromo comment, a batch cancel must be followed by a separate recalculation call.
 */
package com.ralrolia.saas.pos.hall.cart.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.promo.MemberLoginInRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.MemberOfflineConsultRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.PreSetOptimalPromoRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.QueryMemberInfoRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.QueryMemberOfflineSwitchRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.SetCartPromoRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.MemberOfflineConsultResponse;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.PreSetOptimalPromoResponse;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.QueryMemberOfflineSwitchResponse;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.SetCartPromoResponse;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.SettleMemberLoginOutRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.BatchCancelPromoRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CancelPromoRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.RevertThirdPromoRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.SetPromoActionRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.QueryMemberInfoResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.RevertThirdPromoResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.member.MemberLoginResponse;

/**
 * Every method takes one request and returns its payload inside CommonBizResult; five of them,
 * from setPromoAction through batchCancelPromo, return CartCompleteInfo.
 */
public interface CartPromoManagerClient {
    /**
     * 设置购物车previewPromoAction的接口
     * @return
     */
    CommonBizResult<CartCompleteInfo> setPromoAction(SetPromoActionRequest request);

    /**
     * 会员登陆之后重新计算协同接口
     * @param request
     * @return
     */
    CommonBizResult<CartCompleteInfo> memberLoginIn(MemberLoginInRequest request);
    /**
     * 会员登出后重新计算协同接口
     * @return
     */
    CommonBizResult<CartCompleteInfo> memberLoginOut(SettleMemberLoginOutRequest request);

    /**
     * 取消单个促销的接口，当前只用来删除券和取消行会员价
     * @return
     */
    CommonBizResult<CartCompleteInfo> cancelPromo(CancelPromoRequest request);

    /**
     * 只用来取消会员券，不重新计算协同；取消成功后需要调用协同去重算
     * @return
     */
    CommonBizResult<CartCompleteInfo> batchCancelPromo(BatchCancelPromoRequest request);

    /**
     * 返利单独使用
     * @return
     */
    CommonBizResult<QueryMemberOfflineSwitchResponse> queryItemLimitSwitch(QueryMemberOfflineSwitchRequest request);
    /**
     * 返利单独使用
     * @return
     */
    CommonBizResult<QueryMemberInfoResponse> queryMemberInfoOnline(QueryMemberInfoRequest request);

    /**
     * 返利单独使用
     * @return
     */
    CommonBizResult<MemberOfflineConsultResponse> memberOfflineConsult(MemberOfflineConsultRequest request);

    /**
     * 返利单独使用
     * @return
     */
    CommonBizResult<SetCartPromoResponse> setCartPromo(SetCartPromoRequest request);

    /**
     * 返利单独使用
     * 临时方案：为了在单品行不能支持真实登录情况下，通过预设最低档的方式解决问题
     * @return
     */
    CommonBizResult<PreSetOptimalPromoResponse> preSetOptimalPromo(PreSetOptimalPromoRequest request);

    /**
     * Reverting a third-party promotion returns a dedicated RevertThirdPromoResponse instead of
     * CartCompleteInfo.
     */
    CommonBizResult<RevertThirdPromoResponse> revertThirdPromo(RevertThirdPromoRequest request);
    
    /**
     * Takes the same MemberLoginInRequest as memberLoginIn but returns MemberLoginResponse rather
     * than CartCompleteInfo, so a caller picks between the two by the result it needs.
     */
    CommonBizResult<MemberLoginResponse> memberLoginV2(MemberLoginInRequest request);
}
