/*
 * Describes a stall, its ordering and its dish list on top of BaseBizDTO, with Lombok getters,
 * setters and toString.
 */
package com.ralrolia.saas.kds.dto.setting;

import com.ralrolia.saas.pos.kds.prod.dto.setting.BaseBizDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class StallDTO extends BaseBizDTO {

    public StallDTO() {
        this.checked = Boolean.FALSE;
    }

    private Long id;

    private String name;

    private Integer orderSource;

    private String netDish;

    private Integer sort;

    private Integer dishSize;

    private List<StallDishDTO> dishes;

    /**
     * Primitive, so never null; Lombok names its getter isChecked(), and the constructor's false
     * matches the default.
     */
    private boolean checked;
}
