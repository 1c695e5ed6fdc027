/*
 * Hooks for the service template: before runs after validation, execute supplies the data when no
 * processor does, and after or onException receive the built result.
 */
package com.ralrolia.saas.kds.common.template;

import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

/**
 * @description: 回调方法
 **/
public interface ClientCallBack<T> {

    void before();

    T execute();

    void after(CommonBizResult<T> result);

    void onException(Throwable throwable, CommonBizResult<T> result);
}
