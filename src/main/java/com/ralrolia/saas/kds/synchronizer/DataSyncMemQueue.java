/*
 * Holds at most two sync tasks: the running one and one waiting one. Any further task is merged
 * into the waiting one. Every public method is synchronized on the instance. addTask produces
 * tasks, takeTask reads the running task without removing it, and remove promotes the waiting task
 * once the running one is done.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Set;

import org.apache.commons.compress.utils.Sets;
import org.springframework.stereotype.Component;

/**
 * @desc: 立即同步
 */
@Component
public class DataSyncMemQueue {

    /**
     * The task being run. takeTask returns it, and remove replaces it.
     */
    private volatile KdsSyncRecordModel current;

    /**
     * The task that runs next. New tasks merge into it once both slots are taken.
     */
    private volatile KdsSyncRecordModel wait;

    /**
     * Mutates and returns oldModel, so the waiting record keeps its own recordId. For sync type
     * and mode, old is kept only if it is strictly higher priority; otherwise new wins. The
     * business lists are unioned and the total count is reset. Example: old {A,B} and new {B,C}
     * give {A,B,C} with a total count of 3.
     */
    private static KdsSyncRecordModel merge(KdsSyncRecordModel oldModel, KdsSyncRecordModel newModel) {
        //同步类型取优先级高者
        SyncTypeEnum newSyncType = SyncTypeEnum.getByCode(newModel.getSyncType());
        SyncTypeEnum oldSyncType = SyncTypeEnum.getByCode(oldModel.getSyncType());
        oldModel.setSyncType(oldSyncType.priorityHigherThan(newSyncType) ? oldSyncType.getCode() : newSyncType.getCode());

        //同步模式取优先级高者
        SyncModeEnum newSyncMode = SyncModeEnum.getByCode(newModel.getSyncSubType());
        SyncModeEnum oldSyncMode = SyncModeEnum.getByCode(oldModel.getSyncSubType());
        oldModel.setSyncSubType(oldSyncMode.priorityHigherThan(newSyncMode) ? oldSyncMode.getCode() : newSyncMode.getCode());

        Set<SyncBusiEnum> busiSet = Sets.newHashSet();
        if (CollectionUtil.isNotEmpty(newModel.getBusi())) {
            busiSet.addAll(newModel.getBusi());
        }
        if (CollectionUtil.isNotEmpty(oldModel.getBusi())) {
            busiSet.addAll(oldModel.getBusi());
        }
        oldModel.setBusi(ListUtil.toList(busiSet));
        oldModel.setSyncTotalCount(oldModel.getBusi().size());
        return oldModel;
    }

    /**
     * Checks the running task first, then the waiting one. Returns null if the id matches neither.
     */
    public synchronized KdsSyncRecordModel queryTask(String recordId) {
        if (ObjectUtil.isNotNull(current) && StringUtil.equals(current.getRecordId(), recordId)) {
            return current;
        }
        return ObjectUtil.isNotNull(wait) && StringUtil.equals(wait.getRecordId(), recordId) ? wait : null;
    }

    public synchronized boolean isNotEmpty() {
        return ObjectUtil.isNotNull(current) || ObjectUtil.isNotNull(wait);
    }

    //生产
    public synchronized KdsSyncRecordModel addTask(KdsSyncRecordModel task) {
        if (ObjectUtil.isNull(task)) {
            return null;
        }
        if (ObjectUtil.isNull(current)) {
            current = task;
            return current;
        }
        if (ObjectUtil.isNull(wait)) {
            wait = task;
            return wait;
        }
        wait = merge(wait, task);
        return wait;
    }

    //消费
    public synchronized KdsSyncRecordModel takeTask() {
        return current;
    }

    //消费
    public synchronized void remove() {
        //将wait灌给当前的执行队列
        current = wait;
        //此时等待队列没有数据了
        wait = null;
    }
}
