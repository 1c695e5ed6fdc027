/*
 * Declares token-keyed session handling: add a session at login, check a token and get its
 * session, remove it, and refresh the session cache.
 */
package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.basic.TokenModel;

public interface SessionService {

  /**
   * 更新 SessionService 缓存
   */
  void update();


  /**
   * 添加当前登录用户的会话信息
   */
  void add(SessionModel sessionModel, TokenModel tokenModel);

  /**
   * 校验会话信息并返回当前登录用户的会话信息
   */
  SessionModel checkAndGet(TokenModel tokenModel);


  /**
   * 删除当前登录用户的会话信息
   */
  void remove(TokenModel tokenModel);
}
