package com.ralrolia.saas.kds.transform.work;

import com.ralrolia.saas.kds.dto.basic.WorkerDTO;
import com.ralrolia.saas.kds.entity.work.WorkerDO;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;

import java.util.List;

/**
 * 员工转化
 */
public interface WorkerTransform {
    /**
     * MODEL 2 entity
     *
     * @param list
     * @return
     */
    public List<WorkerDO> toWorkerDOList(List<WorkerModel> list);

    /**
     * entity 2 model
     *
     * @param list
     * @return
     */
    public List<WorkerModel> toWorkerModelList(List<WorkerDO> list);

    /**
     * model 2 DO
     *
     * @param model
     * @return
     */
    public WorkerDO toWorkerDO(WorkerModel model);

    /**
     * DO 2 model
     *
     * @param wdo
     * @return
     */
    public WorkerModel toWorkerModel(WorkerDO wdo);

    /**
     * account 2 model
     *
     * @param brandId
     * @param shopId
     * @param env
     * @param deviceId
     * @param account
     * @return
     */
    public WorkerModel toWorkerModel(String brandId, String shopId, String env, String deviceId, AccountModel account);

    /**
     * model 2 DTO
     *
     * @param model
     * @return
     */
    public WorkerDTO toWorkerDTO(WorkerModel model);


    /**
     * model 2 DTO
     *
     * @param list
     * @return
     */
    public List<WorkerDTO> toWorkerDTOS(List<WorkerModel> list);

    /**
     * DTO转model
     *
     * @param dto
     * @return
     */
    public WorkerModel toWorkerModel(WorkerDTO dto);

    /**
     * DTO转model
     *
     * @param list
     * @return
     */
    public List<WorkerModel> toWorkerModels(List<WorkerDTO> list);

    /**
     * list<model> 2 lane   工作人员车道
     * @param modelList
     * @return
     */
    public List<LaneModel> toLaneModels(List<WorkerModel> modelList);

    /**
     * model 2 lane   工作人员车道
     * @param model
     * @return
     */
    public LaneModel toLaneModel(WorkerModel model);

    /**
     * 拷贝
     * @param model
     * @return
     */
    public WorkerModel copy(WorkerModel model);
}
