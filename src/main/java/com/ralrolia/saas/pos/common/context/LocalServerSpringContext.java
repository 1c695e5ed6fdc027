/*
 * Declares the application context a local server exposes on top of AppContext: container status,
 * type and identity strings, storage paths, environment, a key-value store addressed by
 * ContextKey, bean lookup and the runtime config context. An implementation is stored once through
 * LocalServerSpringHolder and read back from there.
 */
package com.ralrolia.saas.pos.common.context;

import com.ralrolia.saas.kds.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.kds.context.enums.ContainerStatusEnum;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.kds.context.enums.ContextKey;
import com.ralrolia.saas.pos.common.runtime.RuntimeSystemConfigContext;
import com.ralrolia.saas.pos.component.ctx.AppContext;

import java.util.Date;
import java.util.List;

import com.ralrolia.saas.kds.base.enums.EnvEnum;

public interface LocalServerSpringContext extends AppContext {

    ContainerStatusEnum getStatus();

    ContainerTypeEnum getContainerType();

    String getGroupId();

    String getSn();

    String getUttid();

    String getKryBrandId();

    String getGroupName();

    String getDeviceActiveTime();

    String getDbPath();

    String getFilePath();

    /**
     * get shop info
     */
    @Deprecated
    <T> T getShopInfo();

    /**
     * get the env
     */
    EnvEnum getEnv();

    @Deprecated
    String getKryShopName();

    @Deprecated
    String getKryBrandName();

    /**
     * getValue and removeValue take T from the call site, so a stored value of another type fails
     * with ClassCastException where the caller assigns it.
     */
    void putValue(ContextKey key, Object value);

    <T> T getValue(ContextKey key);

    <T> T removeValue(ContextKey key);

    /**
     * whether this container is the master
     */
    Boolean isMaster();

    /**
     * whether running in mock mode
     */
    @Override
    Boolean isMock();

    /**
     * is bind kry shop
     */
    Boolean isBind();

    Date getCloudServerDate();

    /**
     * get container pos process enum
     *
     * @see ContainerProcessEnum
     */
    ContainerProcessEnum getCurrentProcess();

    <T> T getBean(Class<T> clazz);

    /**
     * 获取指定类型的全部bean
     */
    <T> List<T> getBeansOfType(final Class<T> clazz);

    RuntimeSystemConfigContext getRuntimeConfigContext();

    boolean isDbCrypt();

}
