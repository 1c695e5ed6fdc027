/*
 * Two primitive flags, false when unset, choosing which completion events trigger number calling.
 */
package com.ralrolia.saas.kds.model.setting.call;

import lombok.Data;

@Data
public class KposCallConfigModel {
    /**
     * 订单完成叫号
     */
    private boolean callByOrderFinish;
    /**
     * 订单商品完成叫号
     */
    private boolean callByItemFinish;
}
