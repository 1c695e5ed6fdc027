/*
 * Common fields for stored models: identifiers, brand and shop, creation and modification times,
 * environment, status, save type and a change marker. Lombok generates the setters and a toString
 * that includes the fields of BaseSyncModel, while the getters are written out by hand.
 */
package com.ralrolia.saas.kds.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class BaseModel extends BaseSyncModel {

    /**
     * 发布版本id
     */
    private String id;
    /**
     * 品牌id
     */
    private String brandId;

    /**
     * 门店id
     */
    private String shopId;

    /**
     * 生成时间
     */
    private Date gmtCreate;

    /**
     * 更新时间
     */
    private Date gmtModified;

    /**
     * 运行环境
     */
    private String env;

    /**
     * 状态  attention track
     */
    private String statusFlag;

    /**
     * Left out of fastjson output, so it is never serialized. It starts false, and because the
     * field name begins with is, Lombok names its setter setChange to match the isChange getter.
     */
    @JSONField(serialize = false)
    private boolean isChange = false;

    /**
     * 保存类型：历史保存和正式发布
     */
    private String saveType;

    public String getId() {
        return id;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public String getEnv() {
        return env;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public boolean isChange() {
        return isChange;
    }

    public String getSaveType() {
        return saveType;
    }
}
