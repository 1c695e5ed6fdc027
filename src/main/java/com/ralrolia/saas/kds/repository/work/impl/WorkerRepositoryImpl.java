/*
 * Reads and writes kds_worker rows, converting between WorkerModel and WorkerDO through
 * WorkerTransform. The DAO is built from the factory in init after injection, so the query methods
 * depend on that step having run. Queries over lists of device or user IDs are assembled as SQL
 * strings. Each ID first passes through escapeQuotes, or filterForEquals for a single device ID,
 * so quotes in a value stay inside its literal.
 */
package com.ralrolia.saas.kds.repository.work.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dao.work.WorkerDAO;
import com.ralrolia.saas.kds.entity.work.WorkerDO;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.util.SpecialCharFilterUtils;
import com.ralrolia.saas.kds.repository.work.WorkerRepository;
import com.ralrolia.saas.kds.transform.work.WorkerTransform;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class WorkerRepositoryImpl implements WorkerRepository {

    protected static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private BasicDaoFactory daoFactory;

    /**
     * Set only in init and null until the post-construct step has run.
     */
    private WorkerDAO workerDAO;

    @Autowired
    private WorkerTransform workerTransform;

    /**
     * Carries both post-construct annotations; either callback creates the DAO from the factory.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception{
        workerDAO = daoFactory.createDao(WorkerDAO.class);
    }

    @Override
    public int batchInsert(List<WorkerModel> workerModels) {
        // An empty list returns 0 without reaching the transform or the DAO.
        if(CollectionUtil.isEmpty(workerModels))
            return 0;
        List<WorkerDO> workerDOS = workerTransform.toWorkerDOList(workerModels);
        return workerDAO.batchInsert(workerDOS);
    }

    @Override
    public int batchUpdate(List<WorkerModel> workerModels) {
        if(CollectionUtil.isEmpty(workerModels))
            return 0;
        // Rows are updated one statement at a time and the per-row counts are summed; three models
        // each matching one row give 3.
        int updateRows = 0;
        List<WorkerDO> workerDOS = workerTransform.toWorkerDOList(workerModels);
        for (WorkerDO worker : workerDOS){
            updateRows += workerDAO.update(worker);
        }
        return updateRows;
    }

    @Override
    public List<WorkerModel> queryByDeviceIds(List<String> deviceList) {
        if(CollectionUtil.isEmpty(deviceList))
            return ListUtil.empty();
        // Only workers with status_flag 'Y' and work_status WORKING are returned. For devices d1
        // and d'2 the filter reads device_id in ('d1','d''2').
        StringBuffer sql = new StringBuffer()
                .append("select * from kds_worker ")
                .append("where status_flag = 'Y' ")
                .append("and work_status = 'WORKING' ")
                .append("and device_id in ('")
                .append(StringUtil.join(escapeQuotes(deviceList), "','"))
                .append("')");
        List<WorkerDO> workerDOS = workerDAO.queryBySql(sql.toString());
        return workerTransform.toWorkerModelList(workerDOS);
    }

    @Override
    public List<WorkerModel> queryAllWorker() {
        List<WorkerDO> workerDOS = workerDAO.queryAll();
        return workerTransform.toWorkerModelList(workerDOS);
    }

    @Override
    public int queryWorkerLastSortByDeviceId(String deviceId) {
        WorkerDO worker = workerDAO.queryWorkerLastSortByDeviceId(deviceId);
        // When the device has no worker row, 0 is returned instead of reading a sort value.
        if(ObjectUtil.isNull(worker))
            return 0;
        return worker.getSort();
    }

    @Override
    public WorkerModel queryWorkerByUserId(String deviceId, String userId) {
        WorkerDO worker = workerDAO.queryWorkerByUserId(deviceId,userId);
        return workerTransform.toWorkerModel(worker);
    }

    @Override
    public List<WorkerModel> queryWorkerByUserIds(String deviceId, List<String> userIds) {
        // Uses the same WORKING and status_flag 'Y' filters as queryByDeviceIds, narrowed to one
        // device and a set of user IDs. The device ID and every user ID are quote-escaped before
        // being placed in the literals.
        StringBuffer sql = new StringBuffer()
                .append("select * from kds_worker ")
                .append("where work_status = '").append(WorkStatusEnum.WORKING.getCode()).append("' ")
                .append("and status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ")
                .append("and device_id = '").append(SpecialCharFilterUtils.filterForEquals(deviceId)).append("' ")
                .append("and user_id in ('").append(StringUtil.join(escapeQuotes(userIds), "','")).append("')");
        List<WorkerDO> workerDOS = workerDAO.queryBySql(sql.toString());
        return workerTransform.toWorkerModelList(workerDOS);
    }

    @Override
    public int cleanByTime(String date) {
        return workerDAO.cleanByTime(date);
    }

    /**
     * 转义每个值中的单引号，用于拼接到SQL字符串字面量中
     */
    private List<String> escapeQuotes(List<String> values) {
        // An empty input is returned as the same list. Otherwise a new list holds each value with
        // its single quotes doubled.
        if (CollectionUtil.isEmpty(values)) {
            return values;
        }
        List<String> escaped = ListUtil.list(true);
        for (String value : values) {
            escaped.add(SpecialCharFilterUtils.filterForEquals(value));
        }
        return escaped;
    }
}
