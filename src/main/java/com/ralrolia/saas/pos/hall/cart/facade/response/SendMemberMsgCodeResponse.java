/*
 * Empty Lombok data class; with no fields, generated equality compares no values.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response;

import lombok.Data;

@Data
public class SendMemberMsgCodeResponse {
}
