/*
 * Converts worker-stall assignments between WorkerStallModel, WorkerStallDO and WorkerStallDTO,
 * maps SmartWorkerDO to SmartWorkerModel, and copies a model. Station and stall ids are held as
 * text on the database object and as Long on the model. The two DO methods therefore convert those
 * ids in opposite directions. Every method returns null for a null argument.
 */
package com.ralrolia.saas.kds.covert.work;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.dto.basic.WorkerStallDTO;
import com.ralrolia.saas.kds.entity.work.SmartWorkerDO;
import com.ralrolia.saas.kds.entity.work.WorkerStallDO;
import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;

public class WorkerStallConvertImpl implements WorkerStallConvert {
    @Override
    public WorkerStallDO toWorkerStallDO(WorkerStallModel workerStallModel) {
        if (workerStallModel == null) {
            return null;
        }
        WorkerStallDO workerStallDO = new WorkerStallDO();
        workerStallDO.setId(workerStallModel.getId());
        workerStallDO.setBrandId(workerStallModel.getBrandId());
        workerStallDO.setShopId(workerStallModel.getShopId());
        workerStallDO.setGmtCreate(workerStallModel.getGmtCreate());
        workerStallDO.setGmtModified(workerStallModel.getGmtModified());
        workerStallDO.setEnv(workerStallModel.getEnv());
        workerStallDO.setStatusFlag(workerStallModel.getStatusFlag());
        // A Long id becomes its decimal text, for example 1024L gives "1024". A null id is
        // skipped, so the DO field stays unset instead of holding the text "null" that
        // String.valueOf would give.
        if (workerStallModel.getStationId() != null) {
            workerStallDO.setStationId(String.valueOf(workerStallModel.getStationId()));
        }
        if (workerStallModel.getStallId() != null) {
            workerStallDO.setStallId(String.valueOf(workerStallModel.getStallId()));
        }
        workerStallDO.setStallName(workerStallModel.getStallName());
        workerStallDO.setUserId(workerStallModel.getUserId());
        workerStallDO.setUserName(workerStallModel.getUserName());
        return workerStallDO;
    }

    @Override
    public WorkerStallModel toWorkerStallModel(WorkerStallDO workerStallDO) {
        if (workerStallDO == null) {
            return null;
        }
        // Mirror of toWorkerStallDO: the same seven common fields are copied directly before the
        // id conversion.
        WorkerStallModel workerStallModel = new WorkerStallModel();
        workerStallModel.setId(workerStallDO.getId());
        workerStallModel.setBrandId(workerStallDO.getBrandId());
        workerStallModel.setShopId(workerStallDO.getShopId());
        workerStallModel.setGmtCreate(workerStallDO.getGmtCreate());
        workerStallModel.setGmtModified(workerStallDO.getGmtModified());
        workerStallModel.setEnv(workerStallDO.getEnv());
        workerStallModel.setStatusFlag(workerStallDO.getStatusFlag());
        // The stored text is parsed back with Long.parseLong, so "1024" becomes 1024L. A null
        // value is skipped, but text that is empty or not a decimal long throws
        // NumberFormatException.
        if (workerStallDO.getStationId() != null) {
            workerStallModel.setStationId(Long.parseLong(workerStallDO.getStationId()));
        }
        if (workerStallDO.getStallId() != null) {
            workerStallModel.setStallId(Long.parseLong(workerStallDO.getStallId()));
        }
        workerStallModel.setStallName(workerStallDO.getStallName());
        workerStallModel.setUserId(workerStallDO.getUserId());
        workerStallModel.setUserName(workerStallDO.getUserName());
        return workerStallModel;
    }

    @Override
    public WorkerStallModel toWorkerStallModel(WorkerStallDTO workerStallDTO) {
        if (workerStallDTO == null) {
            return null;
        }
        // Only station, stall, stall name and user fields come from the DTO; id, brand, shop, env
        // and status flag are left unset.
        WorkerStallModel workerStallModel = new WorkerStallModel();
        workerStallModel.setStationId(workerStallDTO.getStationId());
        workerStallModel.setStallId(workerStallDTO.getStallId());
        workerStallModel.setStallName(workerStallDTO.getStallName());
        workerStallModel.setUserId(workerStallDTO.getUserId());
        workerStallModel.setUserName(workerStallDTO.getUserName());
        return workerStallModel;
    }

    @Override
    public SmartWorkerModel toSmartWorkerModel(SmartWorkerDO workerDO) {
        if (workerDO == null) {
            return null;
        }
        SmartWorkerModel smartWorkerModel = new SmartWorkerModel();
        smartWorkerModel.setStationId(workerDO.getStationId());
        smartWorkerModel.setStallId(workerDO.getStallId());
        smartWorkerModel.setUserId(workerDO.getUserId());
        smartWorkerModel.setUserName(workerDO.getUserName());
        smartWorkerModel.setSort(workerDO.getSort());
        // Station and stall ids pass through without conversion, while the stored work-status code
        // becomes the enum through WorkStatusEnum.getByCode, as in WorkerConvertImpl.
        smartWorkerModel.setWorkStatus(WorkStatusEnum.getByCode(workerDO.getWorkStatus()));
        return smartWorkerModel;
    }

    @Override
    public WorkerStallModel copy(WorkerStallModel workerStallModel) {
        if (workerStallModel == null) {
            return null;
        }
        // Every field is assigned directly, including dataId, change and saveType that the DO and
        // DTO conversions leave out. Station and stall ids stay Long, with no text round trip.
        WorkerStallModel workerStallModel1 = new WorkerStallModel();
        workerStallModel1.setDataId(workerStallModel.getDataId());
        workerStallModel1.setId(workerStallModel.getId());
        workerStallModel1.setBrandId(workerStallModel.getBrandId());
        workerStallModel1.setShopId(workerStallModel.getShopId());
        workerStallModel1.setGmtCreate(workerStallModel.getGmtCreate());
        workerStallModel1.setGmtModified(workerStallModel.getGmtModified());
        workerStallModel1.setEnv(workerStallModel.getEnv());
        workerStallModel1.setStatusFlag(workerStallModel.getStatusFlag());
        workerStallModel1.setChange(workerStallModel.isChange());
        workerStallModel1.setSaveType(workerStallModel.getSaveType());
        workerStallModel1.setStationId(workerStallModel.getStationId());
        workerStallModel1.setStallId(workerStallModel.getStallId());
        workerStallModel1.setStallName(workerStallModel.getStallName());
        workerStallModel1.setUserId(workerStallModel.getUserId());
        workerStallModel1.setUserName(workerStallModel.getUserName());
        return workerStallModel1;
    }
}
