/*
 * Narrows the shared POS context interface for this module. The overridden methods restate
 * inherited ones, several typed with this package's enums. It adds a value store keyed by
 * ContextKey, plus accessors for cloud mode, outside shop and brand IDs and OS type.
 * LocalServerSpringHolder hands out the single registered application context cast to this type.
 */
package com.ralrolia.saas.kds.context;

import com.ralrolia.saas.kds.context.enums.ContextKey;
import com.ralrolia.saas.kds.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.kds.context.enums.ContainerStatusEnum;

import java.util.List;

import com.ralrolia.saas.kds.base.enums.EnvEnum;

public interface LocalServerSpringContext extends com.ralrolia.saas.pos.common.context.LocalServerSpringContext {
    @Override
    String getBrandId();

    @Override
    String getBrandName();

    @Override
    ContainerProcessEnum getCurrentProcess();

    @Override
    String getDbPath();

    @Override
    String getEnterpriseId();

    @Override
    EnvEnum getEnv();

    @Override
    String getFilePath();

    @Override
    String getGroupId();

    @Override
    String getShopId();

    @Override
    String getShopName();

    @Override
    ContainerStatusEnum getStatus();

    @Override
    String getUttid();

    @Override
    Boolean isMaster();

    @Override
    Boolean isMock();

    <T> T getValue(ContextKey contextKey);

    /**
     * getValue and removeValue take their return type from the caller's assignment, so the caller
     * must know what type was stored under each key.
     */
    void putValue(ContextKey contextKey, Object value);

    <T> T removeValue(ContextKey contextKey);

    Boolean isCloudMode();

    String getOutShopId();

    String getOutBrandId();

    @Override
    <T> T getBean(Class<T> clazz);

    @Override
    <T> List<T> getBeansOfType(Class<T> clazz);

    String getOsType();
}
