/*
 * Root of the entity hierarchy, holding the table identity key, the business id and a status flag,
 * and supplying the IEntity defaults that subclasses refine. uniqueBizId, isValid and tableName
 * are built from these fields and from the class's @Table annotation.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

public abstract class BaseEntity implements IEntity {
    @Column(columnName = "identity", columnLength = 20, autoIncrement = true, primaryKey = true, columnType = "BIGINT")
    private String identity;//表主键 id
    @CustomizedColumn(updateIgnore = true)
    @Column(columnName = "id", columnLength = 20, columnType = "VARCHAR")
    private String id;//数据业务 id

    @Column(columnName = "status_flag", columnLength = 1, columnType = "TINYINT")
    private Integer statusFlag;//1:启用

    private transient boolean forceDelete = false;

    public void setForceDelete(boolean forceDelete){
        this.forceDelete = forceDelete;
    }
    public void setId(String id){
        this.id = id;
    }
    public void setIdentity(String identity){
        this.identity = identity;
    }
    public void setStatusFlag(Integer statusFlag){
        this.statusFlag = statusFlag;
    }
    public String getIdentity() {
        return identity;
    }
    public String getId() {
        return id;
    }
    public Integer getStatusFlag() {
        return statusFlag;
    }

    @Override
    public boolean isValid(){
        // A null flag counts as enabled: statusFlag null or 1 gives true, and any other value,
        // such as 0, gives false.
        return statusFlag == null || statusFlag.equals(1);
    }

    @Override
    public String uniqueBizId() {
        return id;
    }

    @Override
    public boolean isForceDelete(){
        return forceDelete;
    }

    @Override
    public String tableName() {
        // Reads @Table from the runtime class, so a subclass is looked up by its own annotation.
        // Returns null when that class has no @Table.
        Table table = this.getClass().getAnnotation(Table.class);
        return table != null ? table.name() : null;
    }
}
