/*
 * Describes one table tied to an order, with its area and a main-table flag. The getters are
 * hand-written, while Lombok's @Data adds the setters and @EqualsAndHashCode builds value equality
 * over all eight fields without calling Object's equals.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

@lombok.EqualsAndHashCode(callSuper = false)
@lombok.Data
@lombok.ToString
public class OrderTableInfo {
    private String tableId;
    private String tableNo;
    private String tableName;
    private String areaId;
    private String areaName;
    private String orderId;
    private String orderNo;
    private String mainTableFlag;

    public String getTableId() {
        return this.tableId;
    }

    public String getTableNo() {
        return this.tableNo;
    }

    public String getTableName() {
        return this.tableName;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getMainTableFlag() {
        return this.mainTableFlag;
    }

    public OrderTableInfo() {
    }

    /**
     * Lombok's generated equals requires other.canEqual(this) to return true, so a subclass that
     * overrides this method can refuse equality with a plain OrderTableInfo.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OrderTableInfo;
    }

}
