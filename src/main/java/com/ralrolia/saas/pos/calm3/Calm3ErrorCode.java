/*
 * Error codes for InitCallback.onFailure, covering empty activation and activation exceptions.
 */
package com.ralrolia.saas.pos.calm3;

public interface Calm3ErrorCode {
    int ERROR_UNACTIVATE = 1;
    int ERROR_ACTIVATE_EXCEPTION = 2;
}
