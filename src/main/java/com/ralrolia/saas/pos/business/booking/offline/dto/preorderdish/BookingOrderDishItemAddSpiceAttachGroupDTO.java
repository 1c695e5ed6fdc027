package com.ralrolia.saas.pos.business.booking.offline.dto.preorderdish;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 加料菜附属分组产品DTO
 */

@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class BookingOrderDishItemAddSpiceAttachGroupDTO {

    /**
     * 加料组Code
     */
    private String addSpiceGroupId;

    /**
     * 加料组名称
     */
    private String addSpiceGroupName;

    /**
     * 附属产品列表
     */
    private List<BookingOrderDishItemAddSpiceAttachDTO> addSpiceAttachList;
}
