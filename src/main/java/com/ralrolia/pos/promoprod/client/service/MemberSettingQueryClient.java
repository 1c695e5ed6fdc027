package com.ralrolia.pos.promoprod.client.service;

import com.ralrolia.pos.promoprod.client.request.member.SettingQueryRequest;
import com.ralrolia.pos.promoprod.member.MemberSettingDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 会员设置的查询
 *
 */
public interface MemberSettingQueryClient {

    /**
     * 查询会员登录设置
     */
    CommonBizResult<MemberSettingDTO> queryLoginSetting(SettingQueryRequest request);

}
