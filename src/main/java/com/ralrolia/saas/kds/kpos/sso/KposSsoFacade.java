/*
 * Declares a login call that yields a SessionDTO and a logout call keyed by a token, each wrapped
 * in a CommonBizResult.
 */
package com.ralrolia.saas.kds.kpos.sso;

import com.ralrolia.saas.kds.dto.basic.account.SessionDTO;
import com.ralrolia.saas.kds.model.basic.LoginModel;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface KposSsoFacade {

    CommonBizResult<SessionDTO> login(LoginModel loginModel);

    CommonBizResult<Boolean> loginOut(String token);
}
