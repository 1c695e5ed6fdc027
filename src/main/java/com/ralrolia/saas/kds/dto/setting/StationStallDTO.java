/*
 * One stall entry, by stallId and name, with its own row id and sort order, built on BaseBizDTO.
 */
package com.ralrolia.saas.kds.dto.setting;

import com.ralrolia.saas.pos.kds.prod.dto.setting.BaseBizDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class StationStallDTO extends BaseBizDTO {

    private Long id;

    private Long stallId;

    private String stallName;

    private Integer sort;
}
