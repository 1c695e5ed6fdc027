/*
 * Requests settings for one shop by its ID. Lombok adds accessors and equality that also compares
 * the base request's fields.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = true)
public class SettingQueryRequest extends BasePromoRequest {
    private String shopId;
}
