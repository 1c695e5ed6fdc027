/*
 * Contract that every error enum implements: a code string plus a human-readable message.
 */
package com.ralrolia.saas.iot.common.error;

public interface IotErrorCode {
    String getCode();

    String getMsg();
}
