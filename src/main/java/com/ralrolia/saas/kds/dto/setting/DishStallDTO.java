/*
 * Pairs a dish's spuId and name with a selection flag and a stall-binding hint; toString also
 * prints BaseBizDTO's fields.
 */
package com.ralrolia.saas.kds.dto.setting;

import com.ralrolia.saas.pos.kds.prod.dto.setting.BaseBizDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DishStallDTO extends BaseBizDTO {

    private String spuId;

    private String spuName;

    private String isSelected;

    private String bindStallHint;
}
