/*
 * Persists kitchen task details in kds_task_detail through a TaskDetailDAO that the DAO factory
 * creates after injection, converting between models and DOs with TaskDetailTransform. Inserts go
 * through batch conversion and a single DAO batchInsert, while updates make one DAO call per
 * detail. Lookups and deletes by id build IN lists from values escaped by escapeSql.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.TaskDetailDAO;
import com.ralrolia.saas.kds.entity.fulfill.TaskDetailDO;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.TaskDetailRepository;
import com.ralrolia.saas.kds.transform.fullfill.TaskDetailTransform;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 任务明细Repository
 *
 */
@Component
public class TaskDetailRepositoryImpl implements TaskDetailRepository {

    @Autowired
    private KdsDaoFactory daoFactory;
    @Autowired
    private TaskDetailTransform taskDetailTransform;

    /**
     * Assigned in init, and every method depends on it.
     */
    private TaskDetailDAO taskDetailDAO;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        this.taskDetailDAO = daoFactory.createDao(TaskDetailDAO.class);
    }

    @Override
    public int insert(TaskDetailModel taskDetailModel) {
        TaskDetailDO taskDetailDO = taskDetailTransform.transTaskDetailModelToDo(taskDetailModel);
        // Returns the DAO's insert result for the single detail.
        return taskDetailDAO.insert(taskDetailDO);
    }

    @Override
    public int batchInsert(List<TaskDetailModel> taskDetailModelList) {
        if (CollectionUtil.isEmpty(taskDetailModelList)) {
            return 0;
        }
        // Both batch inserts use the same sync conversion and one batchInsert call, and return
        // whatever the DAO reports.
        List<TaskDetailDO> taskDetailDOList = taskDetailTransform.transSyncTaskDetailsModelToDos(taskDetailModelList);
        return taskDetailDAO.batchInsert(taskDetailDOList);
    }

    @Override
    public int syncBatchInsert(List<TaskDetailModel> taskDetailModels) {
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return 0;
        }
        List<TaskDetailDO> taskDetailDOS = taskDetailTransform.transSyncTaskDetailsModelToDos(taskDetailModels);
        // Same path as batchInsert: empty input returns 0 without touching the DAO.
        return taskDetailDAO.batchInsert(taskDetailDOS);
    }

    @Override
    public int update(TaskDetailModel taskDetailModel) {
        TaskDetailDO taskDetailDO = taskDetailTransform.transTaskDetailModelToDo(taskDetailModel);
        return taskDetailDAO.update(taskDetailDO);
    }

    @Override
    public int batchUpdate(List<TaskDetailModel> taskDetailModels) {
        // Converts before checking, so the empty check applies to the converted list.
        List<TaskDetailDO> taskDetailDOList = taskDetailTransform.transTaskDetailsModelToDos(taskDetailModels);
        if (CollectionUtil.isEmpty(taskDetailDOList)) {
            return 0;
        }

        for (TaskDetailDO taskDetailDO : taskDetailDOList) {
            taskDetailDAO.update(taskDetailDO);
        }

        // Returns how many details were submitted, not the DAO's update counts.
        return taskDetailDOList.size();
    }

    @Override
    public List<TaskDetailModel> queryByKitchenOrderItemIds(List<String> kitchenOrderItemIds) {
        if (CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            // Empty input returns an empty list instead of running a query with an empty IN list.
            return ListUtil.empty();
        }

        // Joins the escaped ids with ',' so [k1, k2] yields kitchen_order_item_id in ('k1','k2').
        List<TaskDetailDO> taskDetailDOS = taskDetailDAO.selectBySql(String.format("select * from kds_task_detail where kitchen_order_item_id in ('%s')", StringUtil.join(escapeSql(kitchenOrderItemIds), "','")));

        return taskDetailTransform.transTaskTailDosToModels(taskDetailDOS);
    }

    @Override
    public List<TaskDetailModel> queryByIds(List<String> ids) {
        if (CollectionUtil.isEmpty(ids)) {
            return ListUtil.empty();
        }
        List<TaskDetailDO> taskDetailDOS = taskDetailDAO.selectBySql(String.format("select * from kds_task_detail where id in ('%s')", StringUtil.join(escapeSql(ids), "','")));

        return taskDetailTransform.transTaskTailDosToModels(taskDetailDOS);
    }

    @Override
    public int clearByTime(String time) {
        // Deletion by time is passed to the DAO as is, and the time string is not escaped here.
        return taskDetailDAO.deleteByTime(time);
    }

    @Override
    public int deleteByIds(List<String> detailIds) {
        // There is no empty check here: a null list throws in escapeSql, and the joined ids go
        // into id in('...').
        String detaIdListStr = StringUtil.join(escapeSql(detailIds).iterator(), "','");
        String sql = "delete from kds_task_detail  where id in('"+detaIdListStr+"') ";
        return taskDetailDAO.executeSql(sql);
    }

    private static String escapeSql(String value) {
        // Doubles single quotes, e.g. x'y becomes x''y; null passes through.
        return value == null ? null : value.replace("'", "''");
    }

    private static List<String> escapeSql(List<String> values) {
        List<String> escaped = new ArrayList<>(values.size());
        for (String value : values) {
            escaped.add(escapeSql(value));
        }
        return escaped;
    }


}
