/*
 * The Android flavour of the local server context. Bean lookups are forwarded to an androidspring
 * ApplicationContext, the container type is fixed to LS, and the app version is the inherited
 * version field. The remaining container-specific values are answered with null, or with false for
 * isDbCrypt.
 */
package com.ralrolia.saas.kds.context;

import com.alibaba.androidspring.context.ApplicationContext;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.pos.common.runtime.RuntimeSystemConfigContext;

import java.util.Date;
import java.util.List;

public class AndroidLocalServerSpringContext extends AbstractLocalServerSpringContext {

    /**
     * Must be set through setContext before getBean or getBeansOfType are called; until then,
     * those calls throw a NullPointerException.
     */
    private ApplicationContext context;

    public void setContext(ApplicationContext context) {
        this.context = context;
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        return this.context.getBean(clazz);
    }

    @Override
    public <T> List<T> getBeansOfType(Class<T> type) {
        return this.context.getBeansOfType(type);
    }

    @Override
    public ContainerTypeEnum getContainerType() {
        return ContainerTypeEnum.LS;
    }

    @Override
    public String getAppVersion() {
        return this.version;
    }
    
    @Override
    public Date getCloudServerDate() {
        return null;
    }
    
    @Override
    public String getDeviceActiveTime() {
        return null;
    }

    @Override
    public String getKryBrandId() {
        return null;
    }

    @Override
    public String getKryBrandName() {
        return null;
    }
    
    @Override
    public String getKryShopName() {
        return null;
    }
    
    @Override
    public RuntimeSystemConfigContext getRuntimeConfigContext() {
        return null;
    }

    @Override
    public String getSaleVersion() {
        return null;
    }

    @Override
    public <T> T getShopInfo() {
        return null;
    }

    @Override
    public String getSn() {
        return null;
    }

    /**
     * Returns a null Boolean, so callers that unbox the result throw a NullPointerException.
     */
    @Override
    public Boolean isBind() {
        return null;
    }
    
    @Override
    public boolean isDbCrypt() {
        return false;
    }
}
