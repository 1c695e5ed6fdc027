/*
 * Lombok data class with no fields; all instances compare equal.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Data;

@Data
public class SimpleAccountDTO {
}
