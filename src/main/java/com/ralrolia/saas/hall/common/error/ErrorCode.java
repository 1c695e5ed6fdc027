/*
 * Contract pairing an error code with its default message text.
 */
package com.ralrolia.saas.hall.common.error;

public interface ErrorCode {

    String getCode();
    String getMsg();
}
