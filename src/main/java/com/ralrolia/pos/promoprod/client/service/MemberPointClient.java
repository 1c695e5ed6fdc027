package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.point.DecreasePointReverseRequest;
import com.ralrolia.pos.promoprod.client.request.point.PreDecreaseAndReversePointRequest;
import com.ralrolia.pos.promoprod.client.request.point.PreDecreasePointRequest;
import com.ralrolia.pos.promoprod.client.request.point.PreDecreasePointReverseRequest;
import com.ralrolia.pos.promoprod.client.request.point.PreDecreaseToDecreaseRequest;
import com.ralrolia.pos.promoprod.client.request.point.QueryPointAccountRequest;
import com.ralrolia.pos.promoprod.client.request.point.QueryPreDecreaseRequest;
import com.ralrolia.pos.promoprod.client.response.point.MemberAccountPointInfo;
import com.ralrolia.pos.promoprod.client.response.point.PointPreDecreaseDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 会员积分相关操作（预减/扣减/逆向）
 *
 */
public interface MemberPointClient {

    /**
     * 积分预减
     *
     * @param memberPointPreDecreaseRequest
     * @return
     */
    CommonBizResult<String> preDecreasePoint(PreDecreasePointRequest memberPointPreDecreaseRequest);

    /**
     * 积分逆向预减
     *
     * @param pointPreDecreaseOfReverseRequest
     * @return
     */
    CommonBizResult<Void> preDecreasePointReverse(PreDecreasePointReverseRequest pointPreDecreaseOfReverseRequest);

    /**
     * 积分逆向扣减
     *
     * @param memberPointDecreaseReverseRequest
     * @return
     */
    CommonBizResult<String> decreasePointReverse(DecreasePointReverseRequest memberPointDecreaseReverseRequest);

    /**
     * 积分预减转扣减
     *
     * @param decreaseToPreDecreaseRequest
     * @return
     */
    CommonBizResult<String> preDecreaseToDecrease(PreDecreaseToDecreaseRequest decreaseToPreDecreaseRequest);

    /**
     * 积分预减+逆向合并请求
     *
     * @param pointRequest
     * @return
     */
    CommonBizResult<String> preDecreaseAndReversePoint(PreDecreaseAndReversePointRequest pointRequest);


    /**
     * 查询积分账户信息
     *
     * @param pointRequest
     * @return
     */
    CommonBizResult<MemberAccountPointInfo> queryPointInfo(QueryPointAccountRequest pointRequest);

    /**
     * 查询积分预减
     *
     * @param preDecreaseRequest
     * @return
     */
    CommonBizResult<PointPreDecreaseDTO> queryPreDecrease(QueryPreDecreaseRequest preDecreaseRequest);

}
