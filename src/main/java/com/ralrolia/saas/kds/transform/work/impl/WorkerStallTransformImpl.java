/*
 * Maps worker-to-stall relations and smart-worker records between persistence objects, domain
 * models and request DTOs. Single-object conversions delegate to the WorkerStallConvert singleton,
 * and the list methods loop over those conversions, dropping null results. The DTO-based paths do
 * more than map fields. They stamp a new random id, current timestamps, an active status flag and
 * the running server's environment. The request-level variant then fills brand and shop from the
 * enclosing request, so models leaving that path carry every field needed for a new record.
 */
package com.ralrolia.saas.kds.transform.work.impl;

import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.work.WorkerStallConvert;
import com.ralrolia.saas.kds.dto.basic.WorkerStallDTO;
import com.ralrolia.saas.kds.entity.work.SmartWorkerDO;
import com.ralrolia.saas.kds.entity.work.WorkerStallDO;
import com.ralrolia.saas.kds.facade.basic.request.WorkerAllocationStallRequest;
import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.KdsIDUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.transform.work.WorkerStallTransform;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 工位映射
 */
@Component
public class WorkerStallTransformImpl implements WorkerStallTransform {

    /**
     * An empty input returns ListUtil.empty() rather than a new list. Otherwise each model is
     * converted one by one and null conversions are skipped, so the result can be shorter than the
     * input.
     */
    @Override
    public List<WorkerStallDO> toWorkerStallDOList(List<WorkerStallModel> list) {
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        List<WorkerStallDO> result = ListUtil.list(Boolean.FALSE);
        for (WorkerStallModel model : list) {
            WorkerStallDO wsdo = toWorkerStallDO(model);
            if (ObjectUtil.isNotNull(wsdo)) {
                result.add(wsdo);
            }
        }
        return result;
    }

    /**
     * This runs the same loop in the reverse direction. For example, three DOs where one converts
     * to null give a two-element list in input order.
     */
    @Override
    public List<WorkerStallModel> toWorkerStallModelList(List<WorkerStallDO> list) {
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        List<WorkerStallModel> result = ListUtil.list(Boolean.FALSE);
        for (WorkerStallDO wsdo : list) {
            WorkerStallModel model = toWorkerStallModel(wsdo);
            if (ObjectUtil.isNotNull(model)) {
                result.add(model);
            }
        }
        return result;
    }

    /**
     * Smart-worker records follow the same empty check and null filtering as the worker-stall
     * lists.
     */
    @Override
    public List<SmartWorkerModel> toSmartWorkerModelList(List<SmartWorkerDO> list) {
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        List<SmartWorkerModel> result = ListUtil.list(Boolean.FALSE);
        for (SmartWorkerDO swdo : list) {
            SmartWorkerModel model = toSmartWorkerModel(swdo);
            if (ObjectUtil.isNotNull(model)) {
                result.add(model);
            }
        }
        return result;
    }

    @Override
    public WorkerStallDO toWorkerStallDO(WorkerStallModel model) {
        return WorkerStallConvert.INSTANCE.toWorkerStallDO(model);
    }

    @Override
    public WorkerStallModel toWorkerStallModel(WorkerStallDO wsdo) {
        return WorkerStallConvert.INSTANCE.toWorkerStallModel(wsdo);
    }

    @Override
    public SmartWorkerModel toSmartWorkerModel(SmartWorkerDO swdo) {
        return WorkerStallConvert.INSTANCE.toSmartWorkerModel(swdo);
    }

    /**
     * The converter copies the DTO fields, then id, both timestamps, status flag Y and env are
     * always overwritten, so any such values on the DTO are discarded. Each call draws a fresh
     * UUID, so converting the same DTO twice yields two distinct records.
     */
    @Override
    public WorkerStallModel toWorkerStallModel(WorkerStallDTO dto) {
        WorkerStallModel model = WorkerStallConvert.INSTANCE.toWorkerStallModel(dto);
        model.setId(KdsIDUtil.generateRandomUUID());
        model.setGmtCreate(new Date());
        model.setGmtModified(new Date());
        model.setStatusFlag(YesOrNoEnum.Y.getCode());
        model.setEnv(LocalServerSpringHolder.get().getEnvStr());
        return model;
    }

    /**
     * Brand and shop come from the request, not from each DTO. They are set after
     * toWorkerStallModel, so they override whatever the converter copied. Example: a request for
     * shop S with three stall DTOs yields three models, each with shop S and its own new id.
     */
    @Override
    public List<WorkerStallModel> toWorkerStallModelList(WorkerAllocationStallRequest request) {
        List<WorkerStallDTO> workerStallList = request.getWorkerStallList();
        if (CollectionUtil.isEmpty(workerStallList)) {
            return ListUtil.empty();
        }
        List<WorkerStallModel> list = ListUtil.list(Boolean.FALSE);
        for (WorkerStallDTO dto : workerStallList) {
            WorkerStallModel model = toWorkerStallModel(dto);
            model.setBrandId(request.getBrandId());
            model.setShopId(request.getShopId());
            list.add(model);
        }
        return list;
    }

    /**
     * Copying is left entirely to WorkerStallConvert, and this method adds no defaults or new id.
     */
    @Override
    public WorkerStallModel copy(WorkerStallModel model) {
        return WorkerStallConvert.INSTANCE.copy(model);
    }
}
