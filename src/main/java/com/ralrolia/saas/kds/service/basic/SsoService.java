/*
 * Declares login against KPOS using a login model and token, logout, and a check that returns the
 * current user's session when logged in.
 */
package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.LoginModel;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.basic.TokenModel;

public interface SsoService {

  /**
   * 请求 KPOS 登陆
   */
  SessionModel login(LoginModel loginModel, TokenModel tokenModel);

  /**
   * 请求 KPOS 退出登陆
   */
  void loginOut();

  /**
   * 查询当前登陆用户信息并判断是否登陆
   */
  SessionModel checkLoginAndGet();
}
