/*
 * Message body that carries hint strings, along with device ids that fastjson leaves out of the
 * serialized JSON.
 */
package com.ralrolia.saas.kds.model.message;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class JoinMergeMsgModel {

    private List<String> hints = ListUtil.list(false);

    @JSONField(serialize = false)
    private List<String> deviceIds;

}
