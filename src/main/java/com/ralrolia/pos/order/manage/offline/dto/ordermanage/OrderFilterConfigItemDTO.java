/*
 * Serializable Lombok @Data DTO with no fields, so instances carry only their type.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrderFilterConfigItemDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
