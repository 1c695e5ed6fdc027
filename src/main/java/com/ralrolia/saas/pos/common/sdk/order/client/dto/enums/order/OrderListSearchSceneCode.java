/*
 * Names the order-list query scenes and records for each whether the query should go through the
 * index, so callers can decide this from a scene code in one place. queryIndex(String) resolves
 * the code through toOrderListSearchSceneCodeEnum and falls back to true when the code is empty or
 * unknown. As declared, only TABLE_RESTORE_QUERY turns index querying off.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 订单列表查询场景：
 * 各个场景是否查询索引不一样，这里为了实现跟场景相关统一处理，做此枚举
 */
public enum OrderListSearchSceneCode {

    /**
     * 桌台还原查询：不查询索引
     */
    TABLE_RESTORE_QUERY("TABLE_RESTORE_QUERY","桌台还原查询", false),
    /**
     * 订单中心查询：查询索引
     */
    ORDER_CENTER_QUERY("ORDER_CENTER_QUERY","订单中心查询", true);


    private String code;
    private String desc;
    /**
     * 查询是否需要查询索引：false不查询索引，true查询索引
     */
    private boolean queryIndex;

    /**
     * 判断场景是否需要查询索引：true=查询索引：
     * 空、找不到都默认需要查询索引
     *
     * @param code 场景code
     * @return 是否查询索引
     */
    public static boolean queryIndex(String code){
        if(StringUtil.isEmpty(code)){
            return true;
        }
        OrderListSearchSceneCode sceneCode = toOrderListSearchSceneCodeEnum(code);
        if(sceneCode==null){
            return true;
        }
        return sceneCode.isQueryIndex();
    }

    /**
     * Matches the code exactly and case-sensitively. Empty or unmatched codes give null rather
     * than an exception, and queryIndex relies on that null to apply its default of true.
     */
    public static OrderListSearchSceneCode toOrderListSearchSceneCodeEnum(String code){
        if(StringUtil.isEmpty(code)){
            return null;
        }

        for (OrderListSearchSceneCode se : OrderListSearchSceneCode.values()) {
            if(StringUtil.equals(se.code, code)){
                return se;
            }
        }

        return null;
    }

    OrderListSearchSceneCode(String code, String desc,boolean queryIndex) {
        this.code = code;
        this.desc = desc;
        this.queryIndex = queryIndex;
    }

    public String getCode() {
        return code;
    }

    /**
     * Each setter on an enum constant changes the one shared instance. A call here therefore
     * alters every later lookup and queryIndex result in the process.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isQueryIndex() {
        return queryIndex;
    }

    public void setQueryIndex(boolean queryIndex) {
        this.queryIndex = queryIndex;
    }
}
