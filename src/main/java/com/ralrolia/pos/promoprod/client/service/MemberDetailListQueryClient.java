package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.daily.DailySettlementQueryRequest;
import com.ralrolia.pos.promoprod.client.request.daily.HandOverMemberDetailQueryRequest;
import com.ralrolia.pos.promoprod.client.request.daily.HandOverQueryByTimeRequest;
import com.ralrolia.pos.promoprod.client.request.daily.MemberDetailListQueryRequest;
import com.ralrolia.pos.promoprod.client.request.daily.MemberDetailQueryRequest;
import com.ralrolia.pos.promoprod.client.response.daily.DailySettlementDTO;
import com.ralrolia.pos.promoprod.client.response.daily.DailySettlementSupplementDTO;
import com.ralrolia.pos.promoprod.client.response.daily.HandOverQueryByTimeResponse;
import com.ralrolia.pos.promoprod.client.response.daily.MemberDetailDTO;
import com.ralrolia.pos.promoprod.client.response.daily.PosMemberOrderDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * 交接班及日结数据查询
 *
 */
public interface MemberDetailListQueryClient {
    /**
     * 交接班明细查询
     * @param handOverQueryByTimeRequest
     * @return
     */
    CommonBizResult<HandOverQueryByTimeResponse> handOverQueryByTime(HandOverQueryByTimeRequest handOverQueryByTimeRequest);

    /**
     * 交接班会员销售明细查询
     *
     * @param ordeqCondition
     * @return
     */
    CommonBizResult<MemberDetailDTO> handOverQuery(HandOverMemberDetailQueryRequest ordeqCondition);

    /**
     * 交接班会员明细查询
     *
     * @param ordeqCondition
     * @return
     */
    CommonBizResult<MemberDetailDTO> handOverMemberDetailQuery(HandOverMemberDetailQueryRequest ordeqCondition);


    /**
     * 会员销售单据详情
     *
     * @param orderQueryByOrderIdRequest
     * @return
     */
    CommonBizResult<List<PosMemberOrderDTO>> queryMemberDetailByOrderId(MemberDetailQueryRequest orderQueryByOrderIdRequest);


    /**
     * 会员明细列表
     *
     * @return
     */
    CommonBizResult<MemberDetailDTO> memberDetailListQuery(MemberDetailListQueryRequest memberDetailListQueryRequest);


    /**
     * 查询日结列表
     *
     * @return
     */
    CommonBizResult<DailySettlementDTO> dailySettlementDetailQuery(DailySettlementQueryRequest dailySettlementQueryRequest);


    /**
     * 日结营业补录查询
     *
     * @return
     */
    CommonBizResult<DailySettlementSupplementDTO> dailySettlementSupplementQuery(DailySettlementQueryRequest dailySettlementQueryRequest);


}
