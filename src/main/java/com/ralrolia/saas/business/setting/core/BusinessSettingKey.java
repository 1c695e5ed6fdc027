/*
 * Names a setting's map code, its declared value type and a handler name.
 */
package com.ralrolia.saas.business.setting.core;

import com.ralrolia.saas.business.setting.core.reflect.TypeReference;

public interface BusinessSettingKey  {

    String getCode();

    TypeReference<?> getTypeReference();

    String getTypeHandler();
}
