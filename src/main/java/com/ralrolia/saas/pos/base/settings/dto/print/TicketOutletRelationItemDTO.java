package com.ralrolia.saas.pos.base.settings.dto.print;

import java.util.List;

import lombok.Data;

/**
 * 出票口-关联id列表<br>
 **/
@Data
public class TicketOutletRelationItemDTO {

    /**
     * 出票口id<br>
     */
    private String ticketOutletId;
    
    /**
     * 需要删除关联的id<br>
     */
    private List<String> deleteRelationIds;
    
    /**
     * 需要保存关联的id<br>
     */
    private List<String> saveRelationIds;
}
