package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.card.CardInstanceQueryRequest;
import com.ralrolia.pos.promoprod.client.request.card.CardTemplateQueryRequest;
import com.ralrolia.pos.promoprod.client.request.card.SubmitOrderRequest;
import com.ralrolia.pos.promoprod.client.response.card.CardDTO;
import com.ralrolia.pos.promoprod.client.response.card.CardTemplateDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * 会员卡相关接口
 *
 */
public interface MemberCardClient {

    /**
     * 查询会员名下的卡列表 集团卡
     */
    @Deprecated
    CommonBizResult<List<CardDTO>> listCardsByCustomer(CardInstanceQueryRequest pageRequest);

    /**
     * 查询可购买会员卡列表 集团卡
     */
    @Deprecated
    CommonBizResult<List<CardTemplateDTO>> listShopCardTemplate(CardTemplateQueryRequest queryRequest);

    /**
     * 会员卡售卖下单
     */
    @Deprecated
    CommonBizResult<String>  submitOrder(SubmitOrderRequest submitOrderRequest);
}
