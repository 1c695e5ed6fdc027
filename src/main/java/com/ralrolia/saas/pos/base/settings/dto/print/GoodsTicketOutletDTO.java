/*
 * Maps one ticket outlet, by id and name, to three separate lists of goods strings; Lombok
 * generates only getters and setters.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class GoodsTicketOutletDTO {
    private String ticketOutletId;
    private String ticketOutletName;
    private List<String> goodsList;
    private List<String> goodsListEle;
    private List<String> goodsListMeituan;
}
