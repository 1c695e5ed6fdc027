/*
 * Groups a dish's name, id and category with its list of fulfil flow entries, with Lombok getters
 * and setters only.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops;

import com.ralrolia.saas.pos.kds.prod.dto.ops.station.OpsDishFulfillFlowDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class OpsDishFlowDTO {

    private String dishName;

    private String spuId;

    private String categoryId;

    private String categoryName;

    private List<OpsDishFulfillFlowDTO> dishFulfillFlowList;

}
