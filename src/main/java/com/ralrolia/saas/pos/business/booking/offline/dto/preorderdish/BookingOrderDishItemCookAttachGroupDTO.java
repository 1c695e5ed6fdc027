/*
 * Groups cook attachment DTOs under one id and name; Lombok @Data generates accessors, equals,
 * hashCode and toString over all three fields.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.preorderdish;

import java.util.List;

import lombok.Data;

@Data
public class BookingOrderDishItemCookAttachGroupDTO {
    /**
     * 适口类group ID
     */
    private String cookAttachGroupId;

    /**
     * 适口类group名称
     */
    private String cookAttachGroupName;

    /**
     * 适口类附属列表
     */
    private List<BookingOrderDishItemCookAttachDTO> cookAttachList;
}
