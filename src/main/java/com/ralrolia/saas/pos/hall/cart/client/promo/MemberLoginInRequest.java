/*
 * Carries the input for a member login from the cart. It adds login type, member number,
 * card-query mode, password and session options, and several scene codes to the base cart request;
 * Lombok @Data generates the accessors.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;

/**
 * 会员登录-出入参-IN
 *
 */
@Data
public class MemberLoginInRequest extends CartBaseRequest {

    private String memberLoginType;    // 手机号/会员卡
    private String memberNum;
    // 查卡模式：0:优选标准模式；1:优选快速模式；2:基础模式
    private String queryCardMode;
    /**
     * Declared as Boolean, so it may be null as well as true or false, and callers must handle all
     * three.
     */
    private Boolean checkLoginCfg; // 是否检查登录密码模式（使用登录密码/接口生成的登录密码)
    private String memberPwd;

    // 1：创建会话, 2：忽略上次会话, 其他：不会话
    private String validType;
    private String codeSceneType;
    private String sceneCode;

    private String calculateFlag;

    // 是否需要再次算价
    private boolean needPromoAgain;

    // 密码验证前置登录流程的场景枚举值: LoginValidSceneEnum
    private String loginValidSceneCode;

    // 验证方式的场景枚举值: LoginWaySceneEnum
    private String loginWaySceneCode;

    // 会员登录场景值
    private String memberLoginSceneCode;
    private String memberLoginTypeSource;

}
