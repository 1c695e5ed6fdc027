package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.ValidationSuccessDTO;
import com.ralrolia.pos.promoprod.base.PromoPage;
import com.ralrolia.pos.promoprod.card.PosPhysicalCardPromoDTO;
import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import com.ralrolia.pos.promoprod.client.request.member.CardMemberQueryRequest;
import com.ralrolia.pos.promoprod.client.request.member.MemberAssetsAggregateQueryRequest;
import com.ralrolia.pos.promoprod.client.request.member.MemberLevelQueryRequest;
import com.ralrolia.pos.promoprod.client.request.member.MemberQueryByCodePromoRequest;
import com.ralrolia.pos.promoprod.client.request.member.MemberQueryByMobilePromoRequest;
import com.ralrolia.pos.promoprod.client.request.member.MemberQueryMemberByCardPromoRequest;
import com.ralrolia.pos.promoprod.client.request.member.MemberQueryMemberByIdPromoRequest;
import com.ralrolia.pos.promoprod.client.request.member.MemberQueryMemberByNamePromoRequest;
import com.ralrolia.pos.promoprod.client.request.member.MemberQueryPromoRequest;
import com.ralrolia.pos.promoprod.client.request.member.MemberQueryRechargeIntentionRequest;
import com.ralrolia.pos.promoprod.client.request.member.PageAccountFlowPromoRequest;
import com.ralrolia.pos.promoprod.client.request.member.PageFlowPromoRequest;
import com.ralrolia.pos.promoprod.client.request.member.QueryMemberAssetsByLoginRequest;
import com.ralrolia.pos.promoprod.client.request.member.QueryMemberByPayCodeRequest;
import com.ralrolia.pos.promoprod.client.request.member.VoucherQueryPromoRequest;
import com.ralrolia.pos.promoprod.client.request.promotion.QueryShopPromotionRecordByUserRequest;
import com.ralrolia.pos.promoprod.client.response.member.MemberAssetsAggregateQueryResponse;
import com.ralrolia.pos.promoprod.client.response.member.VoucherResponse;
import com.ralrolia.pos.promoprod.member.CustomerBasicInfoDTO;
import com.ralrolia.pos.promoprod.member.CustomerPromoDTO;
import com.ralrolia.pos.promoprod.member.CustomerPropertyPromoDTO;
import com.ralrolia.pos.promoprod.member.MemberLevelRulesDTO;
import com.ralrolia.pos.promoprod.member.MemberPayOffFlowTypeDTO;
import com.ralrolia.pos.promoprod.member.MemberRechargeIntentionDTO;
import com.ralrolia.pos.promoprod.member.PointFlowPromoDTO;
import com.ralrolia.pos.promoprod.member.PromotionDiscountRecordDTO;
import com.ralrolia.pos.promoprod.member.RechargeFlowPromoDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * 会员基本信息和标签的查询
 *
 */
public interface MemberQueryClient {

    /**
     * 查询会员基本信息和标签
     */
    CommonBizResult<List<CustomerPromoDTO>> queryMember(MemberQueryPromoRequest queryRequest);

    /**
     * 查询会员资产汇总
     */
    CommonBizResult<MemberAssetsAggregateQueryResponse> queryMemberAssets(MemberAssetsAggregateQueryRequest memberAssetsAggregateQueryRequest);

    /**
     * 根据卡号查询会员
     */
    CommonBizResult<CustomerPropertyPromoDTO> queryMemberByCardNo(MemberQueryMemberByCardPromoRequest queryRequest);

    /**
     * 多条件查询会员集合 集团卡
     */
    CommonBizResult<List<CustomerPromoDTO>> queryCardMember(CardMemberQueryRequest queryRequest);

    /**
     * 查询券列表
     */
    CommonBizResult<VoucherResponse> listVoucher(VoucherQueryPromoRequest queryRequest);

    /**
     * 储值卡信息查询
     */
    CommonBizResult<List<PosPhysicalCardPromoDTO>> queryMemberCardsById(MemberQueryMemberByIdPromoRequest queryRequest);

    /**
     * 根据code查询会员属性
     */
    CommonBizResult<CustomerPropertyPromoDTO> queryByCodeOrg(MemberQueryByCodePromoRequest queryRequest);

    /**
     * 根据手机号查询会员属性
     */
    CommonBizResult<CustomerPropertyPromoDTO> queryByMobile(MemberQueryByMobilePromoRequest queryRequest);

    /**
     *根据手机号查验会员是否存在
     */
    CommonBizResult<ValidationSuccessDTO> isMemberExistsByMobile(MemberQueryByMobilePromoRequest queryRequest);

    /**
     * 根据名称查询会员列表 集团卡
     */
    CommonBizResult<List<CustomerPromoDTO>> queryMemberByName(MemberQueryMemberByNamePromoRequest queryRequest);

    /**
     *查询会员详细信息
     */
    CommonBizResult<CustomerPropertyPromoDTO> queryMemberById(MemberQueryMemberByIdPromoRequest queryRequest);

    /**
     *查询会员基本信息
     */
    CommonBizResult<CustomerBasicInfoDTO> queryMemberBasicInfoById(MemberQueryMemberByIdPromoRequest queryRequest);

    /**
     * 查询会员积分流水
     */
    CommonBizResult<PromoPage<PointFlowPromoDTO>> pointFlow(PageFlowPromoRequest pageFlowPromoRequest);

    /**
     * 查询等级规则
     */
    CommonBizResult<List<MemberLevelRulesDTO>> listLevelRules(MemberLevelQueryRequest memberLevelQueryRequest);

    /**
     * 查询充值流水明细
     */
    CommonBizResult<PromoPage<RechargeFlowPromoDTO>> storeFlows(PageAccountFlowPromoRequest pageAccountFlowPromoRequest);

    /**
     *查询会员充值意向
     */
    CommonBizResult<MemberRechargeIntentionDTO> queryMemberRechargeIntention(MemberQueryRechargeIntentionRequest request);

    /**
     * 根据支付码查询会员
     */
    CommonBizResult<CustomerPropertyPromoDTO> queryMemberByPayCode(QueryMemberByPayCodeRequest reqeust);

    /**
     * 会员属性+资产列表
     */
    CommonBizResult<CustomerPropertyPromoDTO> queryMemberByLoginInfo(QueryMemberAssetsByLoginRequest request);

    /**
     * 查询会员流水类型
     */
    CommonBizResult<List<MemberPayOffFlowTypeDTO>> queryFlowTypes(BasePromoRequest request);

    /**
     * 查询用户在门店的活动优惠记录
     */
    CommonBizResult<List<PromotionDiscountRecordDTO>> queryShopPromotionRecordByUser(QueryShopPromotionRecordByUserRequest shopPromotionRecordByUserRequest);

}
