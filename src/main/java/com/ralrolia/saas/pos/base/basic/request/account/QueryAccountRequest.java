/*
 * BaseRequest subclass adding no fields; Lombok equals and hashCode also use inherited state.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryAccountRequest extends BaseRequest {
}
