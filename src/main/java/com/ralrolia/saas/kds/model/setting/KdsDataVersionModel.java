/*
 * Adds a nullable Long version to BaseModel; the @Data equality compares only this field.
 */
package com.ralrolia.saas.kds.model.setting;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

@Data
public class KdsDataVersionModel extends BaseModel {
    private Long version;
}
