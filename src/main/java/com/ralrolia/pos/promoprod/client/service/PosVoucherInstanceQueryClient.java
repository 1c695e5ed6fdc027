package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.voucher.VoucherInstanceQueryReq;
import com.ralrolia.pos.promoprod.client.response.voucher.VoucherInstanceTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 根据券实例查询
 */
public interface PosVoucherInstanceQueryClient {

    /**
     * 根据券实例id查询券详情
     *
     * @param queryVoucherInstanceReq
     * @return
     */
    CommonBizResult<VoucherInstanceTO> queryVoucherInstanceDetail(VoucherInstanceQueryReq queryVoucherInstanceReq);
}
