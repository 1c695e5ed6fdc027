/*
 * Describes one data-sync task record: its type, status, progress, queue position and business
 * types, with helpers that list the business codes and advance the queue position.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 数据同步记录实体类
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class KdsSyncRecordModel extends BaseModel {
    /** 数据同步快照表的唯一标识 */
    private String recordId;
    /** 消息id */
    private String messageId;
    /** 同步类型（full 全量同步、incre 增量同步） */
    private String syncType;
    /** 同步子类型（SYNC_TASK 普通同步任务、BACK_UP 备份任务、RECOVERY 恢复任务、CHECK_DATA 校验数据） */
    private String syncSubType;
    /** 同步状态（SUCCESS 同步成功、FAILED 同步失败、SYNCING 正在同步、WAITING 排队等待） */
    private String syncStatus;
    /** 同步进度条 0-100% */
    private Integer syncProgressBar;
    /** 同步说明/失败原因 */
    private String syncExplain;
    /** 统计该类型下的任务总数 */
    private Integer syncTotalCount;
    /** 队列中所排序号 */
    private Integer count;
    /** 业务类型 */
    private List<SyncBusiEnum> busi;

    /**
     * 业务类型转list
     */
    public List<String> toBusiList(){
        // When CollectionUtil reports busi as empty, an empty list is returned and no codes are
        // read.
        if (CollectionUtil.isEmpty(busi)){
            return ListUtil.empty();
        }

        List<String> busiList = ListUtil.list(true);
        for (SyncBusiEnum syncBusiEnum : busi) {
            // Codes keep the order of busi, so two enums give a two-element list of their codes.
            busiList.add(syncBusiEnum.getCode());
        }
        return busiList;
    }

    /**
     * 队列中所排序号+1
     */
    public Integer nextCount(){
        // Pre-increment writes the new value back to count and returns it, so 3 becomes 4 and 4 is
        // returned; count must be non-null or unboxing throws.
        return ++ this.count;
    }


}
