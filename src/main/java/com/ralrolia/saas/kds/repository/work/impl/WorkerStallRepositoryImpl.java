/*
 * Manages kds_worker_stall rows, the links between workers and stalls at a station. It also reads
 * the joined worker-and-stall rows that the smart dispatch models are built from. Removal is a
 * soft delete: SQL strings run through the DAO set status_flag to 'N' and stamp gmt_modified.
 * Reads map DOs to models via WorkerStallTransform. The DAO is created in init after injection, so
 * calls made before init runs have no DAO.
 */
package com.ralrolia.saas.kds.repository.work.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dao.work.WorkerStallDAO;
import com.ralrolia.saas.kds.entity.work.SmartWorkerDO;
import com.ralrolia.saas.kds.entity.work.WorkerStallDO;
import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.work.WorkerStallRepository;
import com.ralrolia.saas.kds.transform.work.WorkerStallTransform;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class WorkerStallRepositoryImpl implements WorkerStallRepository {

    protected static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private BasicDaoFactory daoFactory;

    /**
     * Assigned only in init; the constructor just logs.
     */
    private WorkerStallDAO workerStallDAO;

    @Autowired
    private WorkerStallTransform workerStallTransform;

    /**
     * Logs before and after the factory creates the DAO, so the log shows whether creation
     * finished.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        LoggerUtil.info(LOGGER, "WorkerStallRepository 初始化");
        workerStallDAO = daoFactory.createDao(WorkerStallDAO.class);
        LoggerUtil.info(LOGGER, "WorkerStallRepository 初始化完成");
    }

    public WorkerStallRepositoryImpl() {
        LoggerUtil.info(LOGGER, "WorkerStallRepository class 构造方法");
    }

    @Override
    public List<WorkerStallModel> queryWorkerStallsByStationId(Long stationId) {
        List<WorkerStallDO> workerStallDOS = workerStallDAO.queryByStationId(stationId);
        return workerStallTransform.toWorkerStallModelList(workerStallDOS);
    }

    @Override
    public int updateStatusFlagByStationIds(List<Long> stationIds) {
        // With an empty list no SQL runs and 0 is returned.
        if(CollectionUtil.isEmpty(stationIds))
            return 0;
        // Station IDs are Longs joined into quoted literals: for 3 and 7 the clause is station_id
        // in ('3','7'). gmt_modified gets the current time formatted by DateUtil. The DAO's
        // affected-row count is returned.
        StringBuffer sql = new StringBuffer()
                .append("update kds_worker_stall ")
                .append("set status_flag = '")
                .append(YesOrNoEnum.N.getCode())
                .append("',")
                .append("gmt_modified = '")
                .append(DateUtil.format(new Date())).append("' ")
                .append("where station_id in ('")
                .append(StringUtil.join(stationIds,"','"))
                .append("')");
        return workerStallDAO.executeBySql(sql.toString());
    }

    @Override
    public List<Long> updateStatusFlagByStallIds(List<Long> stallIds) {
        if(CollectionUtil.isEmpty(stallIds)) {
            return ListUtil.empty();
        }
        // The affected station IDs are read before the update. The update flips status_flag to
        // 'N', and this select only sees rows still at 'Y'.
        StringBuffer sql = new StringBuffer()
                .append("select DISTINCT(station_id) from kds_worker_stall ")
                .append("where stall_id in ('").append(StringUtil.join(stallIds,"','")).append("') ")
                .append("and status_flag = 'Y'");
        List<Long> stationIds = workerStallDAO.queryStationIds(sql.toString());
        StringBuffer updateSql = new StringBuffer()
                .append("update kds_worker_stall ")
                .append("set status_flag = '").append(YesOrNoEnum.N.getCode()).append("',")
                .append("gmt_modified = '").append(DateUtil.format(new Date())).append("' ")
                .append("where stall_id in ('").append(StringUtil.join(stallIds,"','")).append("') ")
                .append("and status_flag = 'Y'");
        // The update's row count is discarded. The method returns the distinct station IDs that
        // had active links to the given stalls; stalls 10 and 11, both at station 3, give [3].
        workerStallDAO.executeBySql(updateSql.toString());
        return stationIds;
    }

    @Override
    public int batchInsert(List<WorkerStallModel> workerStallModels) {
        // The empty check runs on the converted list, so 0 is returned whenever the transform
        // yields no DOs.
        List<WorkerStallDO> workerStallDOS = workerStallTransform.toWorkerStallDOList(workerStallModels);
        if(CollectionUtil.isEmpty(workerStallDOS)) {
            return 0;
        }
        return workerStallDAO.batchInsert(workerStallDOS);
    }

    @Override
    public List<SmartWorkerModel> queryAllSmartWorkerModels() {
        // Joins each worker to its station through kds_station_device on device_id. It then joins
        // the worker's stall links at that station on station_id and user_id. The status_flag
        // tests on ksd and kws sit in WHERE, so workers lacking an active device row or stall link
        // are dropped. A worker linked to several stalls appears once per stall.
        StringBuffer sql = new StringBuffer()
                .append("select kw.id,kw.user_id,kw.user_name,kw.sort,kw.work_status,kws.station_id,kws.stall_id from kds_worker kw ")
                .append("left join kds_station_device as ksd on ksd.device_id = kw.device_id ")
                .append("left join kds_worker_stall as kws on ksd.station_id = kws.station_id and kw.user_id = kws.user_id ")
                .append("where kw.work_status = '").append(WorkStatusEnum.WORKING.getCode()).append("' ")
                .append("and kw.status_flag = 'Y' ")
                .append("and ksd.status_flag = 'Y' ")
                .append("and kws.status_flag = 'Y' ");
        List<SmartWorkerDO> smartWorkerDOS = workerStallDAO.queryBySql(sql.toString());
        return workerStallTransform.toSmartWorkerModelList(smartWorkerDOS);
    }

    @Override
    public List<WorkerStallModel> queryAll() {
        List<WorkerStallDO> workerStallDOS = workerStallDAO.queryAll();
        return workerStallTransform.toWorkerStallModelList(workerStallDOS);
    }

    @Override
    public List<SmartWorkerModel> querySmartWorkerModelByStationIds(List<Long> stationIds) {
        if(CollectionUtil.isEmpty(stationIds)) {
            return ListUtil.empty();
        }
        // Same join and filters as queryAllSmartWorkerModels, further limited to the given
        // stations quoted as literals. An empty station list returns an empty list without
        // querying.
        StringBuffer sql = new StringBuffer()
                .append("select kw.id,kw.user_id,kw.user_name,kw.work_status,kw.sort,kws.station_id,kws.stall_id from kds_worker kw ")
                .append("left join kds_station_device as ksd on ksd.device_id = kw.device_id ")
                .append("left join kds_worker_stall as kws on ksd.station_id = kws.station_id and kw.user_id = kws.user_id ")
                .append("where kw.work_status = '").append(WorkStatusEnum.WORKING.getCode()).append("' ")
                .append("and kw.status_flag = 'Y' ")
                .append("and ksd.status_flag = 'Y' ")
                .append("and kws.status_flag = 'Y' ")
                .append("and kws.station_id in ('").append(StringUtil.join(stationIds,"','")).append("')");
        List<SmartWorkerDO> smartWorkerDOS = workerStallDAO.queryBySql(sql.toString());
        return workerStallTransform.toSmartWorkerModelList(smartWorkerDOS);
    }

    @Override
    public int cleanByTime(String date) {
        // Which rows count as stale for the given date is decided entirely by the DAO.
        return workerStallDAO.cleanByTime(date);
    }
}
