/*
 * Empty base type whose Lombok toString prints just the class name.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import lombok.ToString;

@ToString
public class BaseBizDTO {
}
