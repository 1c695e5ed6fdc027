/*
 * Converts worker data among three shapes: WorkerDO for storage, WorkerModel in between, and
 * WorkerDTO for transfer, plus a field-by-field model copy. The model is the hub, and the DO and
 * DTO are converted only to or from a model, never to each other. The conversions differ in which
 * fields they cover, so a value present on one side may not survive a hop. Every method returns
 * null for a null argument.
 */
package com.ralrolia.saas.kds.covert.work;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.dto.basic.WorkerDTO;
import com.ralrolia.saas.kds.entity.work.WorkerDO;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public class WorkerConvertImpl implements WorkerConvert {
    @Override
    public WorkerDO toWorkerDO(WorkerModel workerModel) {
        if (workerModel == null) {
            return null;
        }
        // Copies the fields the model and DO share; model-only values such as dataId, change and
        // saveType, which copy() carries, are not written here.
        WorkerDO workerDO = new WorkerDO();
        workerDO.setId(workerModel.getId());
        workerDO.setBrandId(workerModel.getBrandId());
        workerDO.setShopId(workerModel.getShopId());
        workerDO.setGmtCreate(workerModel.getGmtCreate());
        workerDO.setGmtModified(workerModel.getGmtModified());
        workerDO.setEnv(workerModel.getEnv());
        workerDO.setStatusFlag(workerModel.getStatusFlag());
        workerDO.setDeviceId(workerModel.getDeviceId());
        workerDO.setUserId(workerModel.getUserId());
        workerDO.setUserName(workerModel.getUserName());
        workerDO.setSort(workerModel.getSort());
        workerDO.setWorkStartTime(workerModel.getWorkStartTime());
        workerDO.setWorkEndTime(workerModel.getWorkEndTime());
        // An unset workStatus is stored as null. The enum
        // is stored as its code.
        workerDO.setWorkStatus(ObjectUtil.isNull(workerModel.getWorkStatus()) ? null : workerModel.getWorkStatus().getCode());
        return workerDO;
    }

    @Override
    public WorkerModel toWorkerModel(WorkerDO workerDO) {
        if (workerDO == null) {
            return null;
        }
        WorkerModel workerModel = new WorkerModel();
        workerModel.setId(workerDO.getId());
        workerModel.setBrandId(workerDO.getBrandId());
        workerModel.setShopId(workerDO.getShopId());
        workerModel.setGmtCreate(workerDO.getGmtCreate());
        workerModel.setGmtModified(workerDO.getGmtModified());
        workerModel.setEnv(workerDO.getEnv());
        workerModel.setStatusFlag(workerDO.getStatusFlag());
        workerModel.setDeviceId(workerDO.getDeviceId());
        workerModel.setUserId(workerDO.getUserId());
        workerModel.setUserName(workerDO.getUserName());
        workerModel.setSort(workerDO.getSort());
        workerModel.setWorkStartTime(workerDO.getWorkStartTime());
        workerModel.setWorkEndTime(workerDO.getWorkEndTime());
        // Turns the stored work-status code back into the enum through WorkStatusEnum.getByCode,
        // the inverse of the code stored in toWorkerDO.
        workerModel.setWorkStatus(WorkStatusEnum.getByCode(workerDO.getWorkStatus()));
        return workerModel;
    }

    @Override
    public WorkerDTO toWorkerDTO(WorkerModel workerModel) {
        if (workerModel == null) {
            return null;
        }
        // The DTO gets only id, user, sort, device and the two work times; brand, shop, env,
        // status flag and work status are not carried.
        WorkerDTO workerDTO = new WorkerDTO();
        workerDTO.setId(workerModel.getId());
        workerDTO.setUserId(workerModel.getUserId());
        workerDTO.setUserName(workerModel.getUserName());
        workerDTO.setSort(workerModel.getSort());
        workerDTO.setDeviceId(workerModel.getDeviceId());
        // Times are turned into text with DateUtil.format, and a null time stays null so the
        // formatter is never called with null.
        workerDTO.setWorkEndTime(ObjectUtil.isNull(workerModel.getWorkEndTime()) ? null : DateUtil.format(workerModel.getWorkEndTime()));
        workerDTO.setWorkStartTime(ObjectUtil.isNull(workerModel.getWorkStartTime()) ? null : DateUtil.format(workerModel.getWorkStartTime()));
        return workerDTO;
    }

    @Override
    public WorkerModel toWorkerModel(WorkerDTO workerDTO) {
        if (workerDTO == null) {
            return null;
        }
        // Only id, device, user and sort are read from the DTO. The formatted work times are not
        // parsed back, so a model sent out as a DTO and read back returns with its times and
        // status unset.
        WorkerModel workerModel = new WorkerModel();
        workerModel.setId(workerDTO.getId());
        workerModel.setDeviceId(workerDTO.getDeviceId());
        workerModel.setUserId(workerDTO.getUserId());
        workerModel.setUserName(workerDTO.getUserName());
        workerModel.setSort(workerDTO.getSort());
        return workerModel;
    }

    @Override
    public WorkerModel copy(WorkerModel workerModel) {
        if (workerModel == null) {
            return null;
        }
        // Each field is assigned directly, including dataId, change and saveType that the DO and
        // DTO conversions leave out, so the copy matches the source field for field.
        WorkerModel workerModel1 = new WorkerModel();
        workerModel1.setDataId(workerModel.getDataId());
        workerModel1.setId(workerModel.getId());
        workerModel1.setBrandId(workerModel.getBrandId());
        workerModel1.setShopId(workerModel.getShopId());
        workerModel1.setGmtCreate(workerModel.getGmtCreate());
        workerModel1.setGmtModified(workerModel.getGmtModified());
        workerModel1.setEnv(workerModel.getEnv());
        workerModel1.setStatusFlag(workerModel.getStatusFlag());
        workerModel1.setChange(workerModel.isChange());
        workerModel1.setSaveType(workerModel.getSaveType());
        workerModel1.setDeviceId(workerModel.getDeviceId());
        workerModel1.setUserId(workerModel.getUserId());
        workerModel1.setUserName(workerModel.getUserName());
        workerModel1.setSort(workerModel.getSort());
        workerModel1.setWorkStartTime(workerModel.getWorkStartTime());
        workerModel1.setWorkEndTime(workerModel.getWorkEndTime());
        workerModel1.setWorkStatus(workerModel.getWorkStatus());
        return workerModel1;
    }
}
