package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.member.MemberLoginRequest;
import com.ralrolia.pos.promoprod.client.request.member.PosCheckMemPwdRequest;
import com.ralrolia.pos.promoprod.member.CustomerPropertyPromoDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 操作会员的接口
 *
 */
public interface PosMemberOperateClient {

    /**
     * 会员操作
     * 验证会员密码
     *
     * @param checkMemPwdRequest
     * @return
     */
    CommonBizResult<Boolean> validateMemberPwd(PosCheckMemPwdRequest checkMemPwdRequest);

    /**
     * 客户登录(创建客户) &查询
     * @param memberLoginRequest
     * @return
     */
    CommonBizResult<CustomerPropertyPromoDTO> loginAndQueryMemberInfo(MemberLoginRequest memberLoginRequest);

}
