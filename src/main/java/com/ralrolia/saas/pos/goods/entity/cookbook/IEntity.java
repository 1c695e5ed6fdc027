/*
 * Declares what each entity reports: whether it is force-deleted or valid, its table name, a
 * business key for matching records, and a sharding value.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

public interface IEntity {

    public boolean isForceDelete();

    public boolean isValid();

    /**
     * 表名
     * @return
     */
    public String tableName();

    /**
     * 唯一index，用来对比更新
     * @return
     */
    public String uniqueBizId();

    /**
     * 分表字段
     * @return
     */
    public String sharding();
}
