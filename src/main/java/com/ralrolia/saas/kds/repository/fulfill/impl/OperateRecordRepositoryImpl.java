/*
 * Records and queries operation records, mostly stroke-item operations per station, through a DAO
 * created in init. The transform maps models to rows on writes and rows back to models after each
 * query. Most queries build SQL text by hand. The station id is appended as a number, and type and
 * status come either from enum codes or from caller strings passed through escapeSql. The lower
 * time bound comes from ShopConfig or from the caller: the count and paged queries use the fulfill
 * date, while the unpaged station query uses the separate stroke record date.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.enums.OperateStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.OperateRecordDAO;
import com.ralrolia.saas.kds.entity.fulfill.OperateRecordDO;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.OperateRecordRepository;
import com.ralrolia.saas.kds.transform.fullfill.OperateRecordTransform;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OperateRecordRepositoryImpl implements OperateRecordRepository {

    @Autowired
    private KdsDaoFactory daoFactory;

    private OperateRecordDAO operateRecordDAO;

    @Autowired
    private OperateRecordTransform operateRecordTransform;

    @Autowired
    private ShopConfig shopConfig;

    /**
     * Either PostConstruct annotation triggers this after injection, and every other method relies
     * on the DAO it sets.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        this.operateRecordDAO = daoFactory.createDao(OperateRecordDAO.class);
    }

    @Override
    public int insert(OperateRecordModel model) {
        // insert and update share the same model-to-row conversion, so a change to that mapping in
        // the transform affects both.
        OperateRecordDO ordo = operateRecordTransform.transOperateRecordModelToDo(model);
        return operateRecordDAO.insert(ordo);
    }

    @Override
    public int update(OperateRecordModel model) {
        OperateRecordDO ordo = operateRecordTransform.transOperateRecordModelToDo(model);
        return operateRecordDAO.update(ordo);
    }

    @Override
    public OperateRecordModel queryLastOpRecordByType(Long stationId, String typeCode) {
        // Only the first row is used, so the DAO's ordering decides which record counts as last;
        // an empty or null result returns null.
        List<OperateRecordDO> list = operateRecordDAO.selectLastByType(stationId, typeCode);
        if (CollectionUtil.isNotEmpty(list)) {
            return operateRecordTransform.transOperateRecordDoToModel(list.get(0));
        }
        return null;
    }

    @Override
    public OperateRecordModel queryOperateRecordById(String id) {
        OperateRecordDO ordo = operateRecordDAO.selectById(id);
        // There is no null check: the row goes straight to the transform whether or not a record
        // was found.
        return operateRecordTransform.transOperateRecordDoToModel(ordo);
    }

    @Override
    public int queryStrokeOpsSize(Long stationId) {
        // Counts stroke-item operations in WRITE status created strictly after the fulfill date
        // for one station.
        StringBuffer sql = new StringBuffer("select count(*) from kds_operate_record ")
                .append("where station_id = ").append(stationId).append(" ")
                .append("and type = '").append(OperateTypeEnum.STROKE_ITEM.getCode()).append("' ")
                .append("and status = '").append(OperateStatusEnum.WRITE.getCode()).append("' ")
                .append("and gmt_create > '").append(shopConfig.getFulfillDate()).append("' ");
        return operateRecordDAO.queryCountBySql(sql.toString());
    }

    @Override
    public List<OperateRecordModel> queryStrokeOpsByStation(Long stationId, boolean all) {
        StringBuffer sql = new StringBuffer("select * from kds_operate_record ");
        sql.append("where station_id = ").append(stationId).append(" ")
                .append("and type = '").append(OperateTypeEnum.STROKE_ITEM.getCode()).append("' ");
        // When all is true the status filter is left out, so records in any status are returned.
        if (!all) {
            sql.append("and status = '").append(OperateStatusEnum.WRITE.getCode()).append("' ");
        }

        // Uses the stroke record date rather than the fulfill date as the lower bound, and lists
        // the newest records first.
        sql.append("and gmt_create > '").append(shopConfig.getStrokeRecordDate()).append("' ")
                .append("order by gmt_create DESC");


        List<OperateRecordDO> list = operateRecordDAO.queryBySql(sql.toString());
        return operateRecordTransform.transOperateRecordDosToModels(list);
    }


    @Override
    public List<OperateRecordModel> queryStrokeOpsByStation(Long stationId, int offset, int limit) {

        // limit and offset are ints appended directly; with limit 20 and offset 40 the query
        // returns rows 41 to 60 of the newest-first order.
        StringBuffer sql = new StringBuffer("select * from kds_operate_record ")
            .append("where station_id = ").append(stationId).append(" ")
            .append("and type = '").append(OperateTypeEnum.STROKE_ITEM.getCode()).append("' ")
            .append("and status = '").append(OperateStatusEnum.WRITE.getCode()).append("' ")
            .append("and gmt_create > '").append(shopConfig.getFulfillDate()).append("' ")
            .append("order by gmt_create DESC ")
            .append("limit ").append(limit+" ").append("offset "+offset);
        List<OperateRecordDO> list = operateRecordDAO.queryBySql(sql.toString());
        return operateRecordTransform.transOperateRecordDosToModels(list);
    }

    @Override
    public List<OperateRecordModel> queryStrokeRecordByTime(String startTime, String endTime, String type) {
        // The start bound is exclusive and the end bound inclusive, so consecutive windows that
        // share an endpoint never return a record twice; this query spans every station.
        StringBuffer sql = new StringBuffer("select * from kds_operate_record ")
            .append("where type = '").append(escapeSql(type)).append("' ")
            .append("and status = '").append(OperateStatusEnum.WRITE.getCode()).append("' ")
            .append("and gmt_create > '").append(escapeSql(startTime)).append("' ")
            .append("and gmt_create <= '").append(escapeSql(endTime)).append("' ");
        List<OperateRecordDO> list = operateRecordDAO.queryBySql(sql.toString());
        return operateRecordTransform.transOperateRecordDosToModels(list);
    }

    @Override
    public int cleanByTime(String time) {
        return operateRecordDAO.deleteByTime(time);
    }

    @Override
    public List<OperateRecordModel> queryRecordByParam(Long stationId, String type, String startTime) {
        String stationIdStr = String.valueOf(stationId);
        // Unlike the stroke queries, the start bound here is inclusive (>=) and no status filter
        // is applied; results are ordered newest first.
        List<OperateRecordDO>  list =  operateRecordDAO.queryBySql("select * from kds_operate_record where station_id = "+ stationIdStr + " and type = '" + escapeSql(type)
            + "' and gmt_create >= '" + escapeSql(startTime) + "'"
            + " order by gmt_create DESC");
        return operateRecordTransform.transOperateRecordDosToModels(list);
    }

    /**
     * Doubles single quotes so the value can be placed inside a quoted SQL literal.
     */
    private static String escapeSql(String value) {
        // Null stays null, and each single quote is doubled, so it's becomes it''s.
        return value == null ? null : value.replace("'", "''");
    }
}
