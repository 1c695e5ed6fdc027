package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.voucher.CustomerPageVoucherReq;
import com.ralrolia.pos.promoprod.client.request.voucher.VoucherDetailQueryReq;
import com.ralrolia.pos.promoprod.voucher.FullVoucherInstanceInfo;
import com.ralrolia.pos.promoprod.voucher.VoucherInstanceInfo;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * 会员资产的查询接口
 *
 */
public interface CustomerVoucherQueryClient {

    /**
     * 代金券详情查询
     *
     * @param voucherDetailQueryReq
     * @return
     */
    CommonBizResult<FullVoucherInstanceInfo> queryVoucherDetail(VoucherDetailQueryReq voucherDetailQueryReq);

    /**
     * 查询代金券列表 (新版)
     * @param customerPageVoucherReq
     * @return
     */
    CommonBizResult<List<VoucherInstanceInfo>> queryVoucherListV2(CustomerPageVoucherReq customerPageVoucherReq);

    
    /**
     * 查询代金券列表
     *
     * @param customerPageVoucherReq
     * @return
     */
    CommonBizResult<List<VoucherInstanceInfo>> queryVoucherList(CustomerPageVoucherReq customerPageVoucherReq);


}
