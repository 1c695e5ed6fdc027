/*
 * Empty serializable setting class; Lombok @Data gives it equals, hashCode and toString.
 */
package com.ralrolia.business.setting.dto.wallpaper;

import lombok.Data;

import java.io.Serializable;

@Data
public class TableWallPaperSettingDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
