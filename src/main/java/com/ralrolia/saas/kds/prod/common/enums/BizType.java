/*
 * Contract for business types exposing a code and a description.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public interface BizType {

    String getCode();

    String getDesc();

}
