/*
 * Reads and writes operation records for stations through OperateRecordRepository and builds new
 * records in memory. Most methods pass their arguments straight to the repository, turning enum
 * types into codes. Insert and update report success when the repository's count of affected rows
 * is positive. buildOperateRecordModel only fills a model. It is not saved until insert is called.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.OperateStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.fulfill.OperateRecordRepository;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OperateRecordServiceImpl implements OperateRecordService {

    @Autowired
    private OperateRecordRepository operateRecordRepository;

    /**
     * Returns true only when the repository reports at least one inserted row. Zero or a negative
     * count gives false.
     */
    @Override
    public boolean insert(OperateRecordModel operateRecordModel) {
        return operateRecordRepository.insert(operateRecordModel) > 0;
    }

    @Override
    public boolean update(OperateRecordModel operateRecordModel) {
        return operateRecordRepository.update(operateRecordModel) > 0;
    }

    /**
     * The enum is converted to its code before the query, so a null type fails here before the
     * repository is reached.
     */
    @Override
    public OperateRecordModel getLastStationOpByType(Long stationId, OperateTypeEnum type) {
        return operateRecordRepository.queryLastOpRecordByType(stationId, type.getCode());
    }

    @Override
    public OperateRecordModel getOperateRecordById(String id) {
        return operateRecordRepository.queryOperateRecordById(id);
    }

    @Override
    public int queryStrokeOpsSize(Long stationId) {
        return operateRecordRepository.queryStrokeOpsSize(stationId);
    }

    @Override
    public List<OperateRecordModel> queryStrokeOpsByStation(Long stationId, boolean invalidExclusive) {
        return operateRecordRepository.queryStrokeOpsByStation(stationId, invalidExclusive);
    }

    @Override
    public List<OperateRecordModel> queryStrokeOpsByStation(Long stationId, int offset, int limit) {
        return operateRecordRepository.queryStrokeOpsByStation(stationId, offset, limit);
    }

    @Override
    public List<OperateRecordModel> queryStrokeRecordByTime(String startTime, String endTime, OperateTypeEnum saleCallBack) {
        return operateRecordRepository.queryStrokeRecordByTime(startTime, endTime, saleCallBack.getCode());
    }

    /**
     * Delegates to the repository's cleanByTime with the time string unchanged and returns
     * nothing, so the caller cannot tell how many rows were removed.
     */
    @Override
    public void clearByTime(String time) {
        operateRecordRepository.cleanByTime(time);
    }

    @Override
    public List<OperateRecordModel> queryRecordByParam(Long stationId, String param, String orderBy) {
        return operateRecordRepository.queryRecordByParam(stationId, param, orderBy);
    }

    /**
     * Fills a new record with a generated id, brand, shop and environment from the local server
     * context, status WRITE, a valid status flag, and creation and modification times taken at
     * build time.
     */
    @Override
    public OperateRecordModel buildOperateRecordModel(Long stationId, OperateTypeEnum type, UserInfo userInfo, String content) {
        OperateRecordModel operateRecordModel = new OperateRecordModel();
        operateRecordModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.OPERATE_RECORD, null));
        operateRecordModel.setBrandId(LocalServerSpringHolder.get().getBrandId());
        operateRecordModel.setShopId(LocalServerSpringHolder.get().getShopId());
        operateRecordModel.setEnv(LocalServerSpringHolder.get().getEnv().getCode());
        operateRecordModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        operateRecordModel.setStationId(stationId);
        // content receives the operation type's description, while the caller's content string is
        // stored in data.
        operateRecordModel.setContent(type.getDesc());
        operateRecordModel.setType(type);
        operateRecordModel.setData(content);
        operateRecordModel.setStatus(OperateStatusEnum.WRITE);
        operateRecordModel.setGmtCreate(new Date());
        operateRecordModel.setGmtModified(new Date());
        // Operator id and name are set only when user info is given, otherwise they stay unset.
        if(ObjectUtil.isNotNull(userInfo)){
            operateRecordModel.setOperatorId(userInfo.getUserId());
            operateRecordModel.setOperatorName(userInfo.getUserName());
        }
        return operateRecordModel;
    }
}
