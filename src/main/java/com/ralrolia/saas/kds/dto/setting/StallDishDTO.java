/*
 * One dish entry within a stall: a row id plus the dish's spuId and name, with BaseBizDTO fields
 * shown in toString.
 */
package com.ralrolia.saas.kds.dto.setting;

import com.ralrolia.saas.pos.kds.prod.dto.setting.BaseBizDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class StallDishDTO extends BaseBizDTO {

    private Long id;

    private String spuId;

    private String spuName;
}
