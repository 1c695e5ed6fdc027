/*
 * Converts worker records between persistence objects, domain models and DTOs, builds a new
 * working worker from an account, and turns workers into lane models. Plain field mapping
 * delegates to the WorkerConvert singleton, while this class adds list looping, defaults and
 * deduplication. The account-based factory sets a new UUID, WORKING status, status flag Y and
 * current timestamps, so its result describes a shift starting now. Lanes are keyed by user id, so
 * one user yields one lane however many worker records that user has.
 */
package com.ralrolia.saas.kds.transform.work.impl;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.covert.work.WorkerConvert;
import com.ralrolia.saas.kds.dto.basic.WorkerDTO;
import com.ralrolia.saas.kds.entity.work.WorkerDO;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.KdsIDUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.transform.work.WorkerTransform;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 用户转化
 */
@Component
public class WorkerTransformImpl implements WorkerTransform {

    /**
     * An empty input returns ListUtil.empty(). Otherwise null conversions are skipped, so the
     * output may be shorter than the input.
     */
    @Override
    public List<WorkerDO> toWorkerDOList(List<WorkerModel> list) {
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        List<WorkerDO> result = ListUtil.list(Boolean.FALSE);
        for (WorkerModel model : list) {
            WorkerDO wdo = toWorkerDO(model);
            if (ObjectUtil.isNotNull(wdo)) {
                result.add(wdo);
            }
        }
        return result;
    }


    /**
     * This is the same loop as toWorkerDOList in the reverse direction, with null models dropped.
     */
    @Override
    public List<WorkerModel> toWorkerModelList(List<WorkerDO> list) {
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        List<WorkerModel> result = ListUtil.list(Boolean.FALSE);
        for (WorkerDO wdo : list) {
            WorkerModel model = toWorkerModel(wdo);
            if (ObjectUtil.isNotNull(model)) {
                result.add(model);
            }
        }
        return result;
    }

    @Override
    public WorkerDO toWorkerDO(WorkerModel model) {
        return WorkerConvert.INSTANCE.toWorkerDO(model);
    }

    @Override
    public WorkerModel toWorkerModel(WorkerDO wdo) {
        return WorkerConvert.INSTANCE.toWorkerModel(wdo);
    }

    /**
     * Returns null when there is no account, so callers must check the result. User id and name
     * come from the account, and every other identifying field comes from the arguments as given.
     * Each Date is created separately, so start, creation and modification times can differ by a
     * few milliseconds.
     */
    @Override
    public WorkerModel toWorkerModel(String brandId, String shopId, String env,
                                     String deviceId, AccountModel account) {
        if (ObjectUtil.isNull(account)) {
            return null;
        }
        WorkerModel worker = new WorkerModel();
        worker.setId(KdsIDUtil.generateRandomUUID());
        worker.setBrandId(brandId);
        worker.setShopId(shopId);
        worker.setEnv(env);
        worker.setDeviceId(deviceId);
        worker.setUserId(account.getAccountId());
        worker.setUserName(account.getName());
        worker.setWorkStartTime(new Date());
        worker.setWorkStatus(WorkStatusEnum.WORKING);
        worker.setStatusFlag(YesOrNoEnum.Y.getCode());
        worker.setGmtCreate(new Date());
        worker.setGmtModified(new Date());
        return worker;
    }

    /**
     * The stall list is replaced with a new empty list after conversion, so any stalls the
     * converter mapped are dropped. Callers then add stalls to it.
     */
    @Override
    public WorkerDTO toWorkerDTO(WorkerModel model) {
        WorkerDTO dto = WorkerConvert.INSTANCE.toWorkerDTO(model);
        dto.setStallList(ListUtil.list(Boolean.FALSE));
        return dto;
    }

    /**
     * Unlike the DO and model list methods, results are added without a null check, so the output
     * has exactly one entry per input model, in input order.
     */
    @Override
    public List<WorkerDTO> toWorkerDTOS(List<WorkerModel> list) {
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        List<WorkerDTO> result = ListUtil.list(Boolean.FALSE);
        for (WorkerModel model : list) {
            result.add(toWorkerDTO(model));
        }
        return result;
    }

    @Override
    public WorkerModel toWorkerModel(WorkerDTO dto) {
        return WorkerConvert.INSTANCE.toWorkerModel(dto);
    }

    /**
     * As with toWorkerDTOS, there is no null filtering here, and the output size equals the input
     * size.
     */
    @Override
    public List<WorkerModel> toWorkerModels(List<WorkerDTO> list) {
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        List<WorkerModel> result = ListUtil.list(Boolean.FALSE);
        for (WorkerDTO dto : list) {
            result.add(toWorkerModel(dto));
        }
        return result;
    }

    /**
     * Keeps the first worker seen for each user id and ignores later ones. Example: workers A
     * (user u1), B (user u2) and C (user u1) give two lanes, with u1 named from A and u2 from B.
     * Output order follows the map's iteration of its values.
     */
    @Override
    public List<LaneModel> toLaneModels(List<WorkerModel> modelList) {
        if (CollectionUtil.isEmpty(modelList)) {
            return ListUtil.empty();
        }
        Map<String, LaneModel> map = MapUtil.newHashMap();
        for (WorkerModel model : modelList) {
            if (map.containsKey(model.getUserId())) {
                continue;
            }
            map.put(model.getUserId(), toLaneModel(model));
        }
        return ListUtil.toList(map.values());
    }

    /**
     * The lane id is the worker's user id, not the worker record id. This is what lets
     * toLaneModels merge one user's records into a single lane.
     */
    @Override
    public LaneModel toLaneModel(WorkerModel model) {
        LaneModel laneModel = new LaneModel();
        laneModel.setLaneId(model.getUserId());
        laneModel.setLaneName(model.getUserName());
        laneModel.setSort(model.getSort());
        return laneModel;
    }

    /**
     * Copying is left entirely to WorkerConvert, with no defaults applied.
     */
    @Override
    public WorkerModel copy(WorkerModel model){
        return WorkerConvert.INSTANCE.copy(model);
    }
}
