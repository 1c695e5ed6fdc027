/*
 * Size statistics for one cache key or group, holding child entries whose key count and sizes add
 * up into the parent through addDetail.
 */
package com.ralrolia.saas.pos.component.cache;

import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * CacheStatInfo
 */
@Getter
@Setter
@ToString(callSuper = true)
public class CacheStatInfo {

    private String group;

    private String groupDesc;

    private CacheConfig config;

    // 缓存KEY名称
    private String key;

    public Integer getKeyNum() {
        return keyNum;
    }

    public Long getKeySize() {
        return keySize;
    }

    public Long getValueSize() {
        return valueSize;
    }

    public Long getTotalSize() {
        return totalSize;
    }

    public List<CacheStatInfo> getDetail() {
        return this.detail;
    }

    // key 的数量
    private Integer keyNum;

    // 占用字节
    private Long keySize;

    private Long valueSize;

    private Long totalSize;

    // 明细
    private List<CacheStatInfo> detail;

    /**
     * A null child is ignored. Otherwise keyNum grows by one, the child's key and value sizes are
     * added, and totalSize is recomputed. These fields and the child's sizes must already be set,
     * because unboxing a null throws. Example: a parent with 1 key and sizes 10/20 plus a child
     * with 5/7 gives 2 keys, 15/27, total 42.
     */
    public void addDetail(CacheStatInfo stat) {
        if (ObjectUtil.isNull(stat)) {
            return;
        }
        if (ObjectUtil.isNull(this.detail)) {
            this.detail = ListUtil.list(true);
        }
        this.detail.add(stat);
        this.keyNum += 1;
        this.keySize = this.keySize + stat.keySize;
        this.valueSize = this.valueSize + stat.valueSize;
        this.totalSize = this.keySize + this.valueSize;
    }
}
