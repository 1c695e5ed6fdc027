/*
 * Carries one String flag on top of BaseModel, with Lombok getters and setters.
 */
package com.ralrolia.saas.kds.model.setting;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SettingSmartFulfillModel extends BaseModel {
    private String smartFulfillFlag;
}
