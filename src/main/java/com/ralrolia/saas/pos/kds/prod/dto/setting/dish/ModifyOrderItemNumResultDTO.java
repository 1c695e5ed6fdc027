/*
 * Declares no fields or methods, so it carries no data.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.dish;

public class ModifyOrderItemNumResultDTO {
}
