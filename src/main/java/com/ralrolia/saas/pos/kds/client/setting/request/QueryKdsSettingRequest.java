/*
 * Request listing the setting modules to read by code, with Lombok accessors and a toString that
 * also prints BaseRequest fields.
 */
package com.ralrolia.saas.pos.kds.client.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Setter
@Getter
@ToString(callSuper = true)
public class QueryKdsSettingRequest extends BaseRequest {

    /**
     * 集合之外的其他字段，都是控制是否开启清掉沽清的，不用单独传
     */
    private List<String> moduleCodeList;
}
