/*
 * Holds a single member market code and extends no base setting class.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;

@Data
public class MiniAppSettingDTO {
    private String memberMarketCode;
}
