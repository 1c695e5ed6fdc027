/*
 * Login request that adds password, verification and login-scene settings to the inherited login
 * asset query fields.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MemberLoginRequest extends QueryMemberAssetsByLoginRequest {

    //会员密码
    private String memberPwd;

    //验证码类型
    private String validType;

    //验证码场景
    private String codeSceneType;

    //登录校验是否走智能登录配置
    private Boolean checkLoginCfg;

    //登录校验针对于场景配置
    private String loginValidSceneCode;

    //登录来源
    private String memberLoginTypeSource;
}
