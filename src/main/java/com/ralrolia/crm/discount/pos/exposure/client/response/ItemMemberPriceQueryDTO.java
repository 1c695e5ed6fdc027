/*
 * Field-less serializable response class; @Data generates its equals, hashCode and toString.
 */
package com.ralrolia.crm.discount.pos.exposure.client.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class ItemMemberPriceQueryDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
