/*
 * RPC response holding a CommonBizResult body, plus an untyped extra value that processing code
 * can read and replace.
 */
package com.ralrolia.saas.pos.common.web;

import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface ServerResponse {
    CommonBizResult<?> getBody();

    Object getSunfireExtra();

    void setSunfireExtra(Object sunfireExtra);
}
