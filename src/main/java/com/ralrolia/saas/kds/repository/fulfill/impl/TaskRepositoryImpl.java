/*
 * Stores and loads kitchen task rows in the kds_task table. It maps TaskModel to TaskDO through
 * taskTransform and calls a TaskDAO that init builds from daoFactory, so no method works until
 * init has run. Queries by id list and deletes are SQL strings whose ids have single quotes
 * doubled by escapeLiterals.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.TaskDAO;
import com.ralrolia.saas.kds.entity.fulfill.TaskDO;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.TaskRepository;
import com.ralrolia.saas.kds.transform.fullfill.TaskTransform;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TaskRepositoryImpl implements TaskRepository {

    @Autowired
    private KdsDaoFactory daoFactory;

    /**
     * Null until init creates it through daoFactory, and every method depends on it.
     */
    private TaskDAO taskDAO;

    @Autowired
    private TaskTransform taskTransform;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        taskDAO = daoFactory.createDao(TaskDAO.class);
    }

    @Override
    public int insert(TaskModel model) {
        TaskDO tdo = taskTransform.transSyncTaskModelToDo(model);
        return taskDAO.insert(tdo);
    }

    /**
     * Identical to syncBatchInsert: an empty list gives 0, otherwise the sync transform converts
     * the list and one batch insert runs.
     */
    @Override
    public int batchInsert(List<TaskModel> list) {
        if (CollectionUtil.isEmpty(list)){
            return 0;
        }
        List<TaskDO> dos = taskTransform.transSyncTaskModelsToDos(list);
        return taskDAO.batchInsert(dos);
    }

    @Override
    public int syncBatchInsert(List<TaskModel> list) {
        if (CollectionUtil.isEmpty(list)){
            return 0;
        }
        List<TaskDO> dos = taskTransform.transSyncTaskModelsToDos(list);
        return taskDAO.batchInsert(dos);
    }

    /**
     * Updates use transTaskModelToDo, while inserts use the sync transform.
     */
    @Override
    public int update(TaskModel model) {
        TaskDO tdo = taskTransform.transTaskModelToDo(model);
        return taskDAO.update(tdo);
    }

    /**
     * The escaped ids are joined into one IN list, so a and b give in ('a','b').
     */
    @Override
    public List<TaskModel> queryByIds(List<String> ids) {
        if (CollectionUtil.isEmpty(ids)){
            return ListUtil.empty();
        }
        List<TaskDO> dos = taskDAO.selectBySql(String.format("select * from kds_task where id in ('%s')",StringUtil.join(escapeLiterals(ids),"','")));
        return taskTransform.transTaskDosToModels(dos);
    }

    /**
     * The argument goes to selectByPrimaryKey, which returns a list. The first element is
     * converted, and an empty or null result gives null.
     */
    @Override
    public TaskModel queryById(String shopId) {
        List<TaskDO> list = taskDAO.selectByPrimaryKey(shopId);
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        return taskTransform.transTaskDoToModel(list.get(0));
    }

    @Override
    public int clearByTime(String time) {
        return taskDAO.deleteByTime(time);
    }

    /**
     * Hard delete in one statement, with no empty-list check.
     */
    @Override
    public int deleteByIds(List<String> ids) {
        String idStr = StringUtil.join(escapeLiterals(ids).iterator(), "','");

        return taskDAO.executeSql("delete from kds_task " +
            " where id in('" + idStr + "') ");
    }

    /**
     * Doubles single quotes in each id (it's becomes it''s) so the id stays inside its quoted
     * literal. Null values stay null.
     */
    private static List<String> escapeLiterals(List<String> values) {
        if (values == null) {
            return null;
        }
        List<String> escaped = new ArrayList<>(values.size());
        for (String value : values) {
            escaped.add(value == null ? null : value.replace("'", "''"));
        }
        return escaped;
    }

}
