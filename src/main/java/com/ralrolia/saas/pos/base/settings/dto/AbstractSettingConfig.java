/*
 * Abstract base for one configuration item. Subclasses must implement paramValidate and may
 * override the hook methods, whose defaults here either do nothing or return fixed flags. The only
 * state is dataId, held through plain accessors.
 */
package com.ralrolia.saas.pos.base.settings.dto;

import com.ralrolia.saas.pos.base.settings.model.biz.PosCommonSettingModel;
import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 统一配置的抽象实现类
 *
 */
public abstract class AbstractSettingConfig {

    /**
     * Starts as null and is only changed through setDataId.
     */
    private String dataId;

    /**
     * 校验参数，当参数非法时断言
     */
    public abstract void paramValidate();

    /**
     * 获取默认的同步配置
     * @param baseRequest 原始请求
     * @return 默认配置
     */
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        // Returns null unless a subclass overrides it, so callers must handle the case where there
        // is no default.
        return null;
    }

    /**
     * 设置数据可空的默认配置
     * @param baseRequest 原始请求
     */
    public void setPartDefaultSettingConfig(BaseRequest baseRequest) {

    }

    /**
     * 根据version值是否变化判断该配置项内容是否修改
     * @return
     */
    public boolean needCheckVersion() {
        return false;
    }

    /**
     * 该配置项是否需要进行上送
     * @return
     */
    public boolean needUpload() {
        // Among the flag hooks, this is the only one that defaults to true. A subclass whose item
        // must not be uploaded has to override it to return false.
        return true;
    }

    /**
     * 是否支持增量更新
     * @return
     */
    public boolean supportIncUpdate() {
        return false;
    }

    /**
     * 是否需要通知所有端
     * @return
     */
    public boolean notifyAllApp() {
        return false;
    }

    /**
     * 对配置项中的list进行排序
     */
    public void sort() {

    }

    /**
     * 公共配置model可取字段统一更新
     * @param commonSettingModel
     */
    public void updateCommonSettingModelInfo2Config(PosCommonSettingModel commonSettingModel) {

    }

    /**
     * 获取字段
     *
     * @return dataId
     */
    public String getDataId() {
        return dataId;
    }

    /**
     * 设置字段
     *
     * @param dataId
     */
    public void setDataId(String dataId) {
        this.dataId = dataId;
    }
}
