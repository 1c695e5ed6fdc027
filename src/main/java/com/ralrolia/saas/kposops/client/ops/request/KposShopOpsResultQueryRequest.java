/*
 * Adds a pull type string to the shop ops query request, so the client's queryOpsCommandResult is
 * told which pull the result belongs to.
 */
package com.ralrolia.saas.kposops.client.ops.request;

/**
 * <p>
 * 描述 : KposShopOpsResultQueryRequest <br>
 */
public class KposShopOpsResultQueryRequest extends KposShopOpsQueryRequest {
    private static final long serialVersionUID = 1L;

    /**
     * updatePrinter:更新厨打
     * configBiz 全量更新开关项配置
     */
    private String pullType;

    public String getPullType() {
        return pullType;
    }

    public void setPullType(String pullType) {
        this.pullType = pullType;
    }
}
