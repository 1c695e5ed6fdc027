package com.ralrolia.saas.kds.transform.work;

import com.ralrolia.saas.kds.dto.basic.WorkerStallDTO;
import com.ralrolia.saas.kds.entity.work.SmartWorkerDO;
import com.ralrolia.saas.kds.entity.work.WorkerStallDO;
import com.ralrolia.saas.kds.facade.basic.request.WorkerAllocationStallRequest;
import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;

import java.util.List;

/**
 * 工位映射
 */
public interface WorkerStallTransform {

    /**
     * 人员与工位关系DO2MODEL
     * @param list
     * @return
     */
    public List<WorkerStallModel> toWorkerStallModelList(List<WorkerStallDO> list);

    /**
     * 人员与工位关系MODEL2DO
     * @param list
     * @return
     */
    public List<WorkerStallDO> toWorkerStallDOList(List<WorkerStallModel> list);

    /**
     * 智能公式集合DO2MODEL
     * @param list
     * @return
     */
    public List<SmartWorkerModel> toSmartWorkerModelList(List<SmartWorkerDO> list);

    /**
     * 人员与工位关系MODEL2DO
     * @param model
     * @return
     */
    public WorkerStallDO toWorkerStallDO(WorkerStallModel model);

    /**
     * 人员与工位关系DO2MODEL
     * @param wsdo
     * @return
     */
    public WorkerStallModel toWorkerStallModel(WorkerStallDO wsdo);

    /**
     * 智能公式DO2MODEL
     * @param swdo
     * @return
     */
    public SmartWorkerModel toSmartWorkerModel(SmartWorkerDO swdo);

    /**
     * 人员与工位关系DTO2MODEL
     * @param dto
     * @return
     */
    public WorkerStallModel toWorkerStallModel(WorkerStallDTO dto);

    /**
     * 人员与工位关系集合
     * @param request
     * @return
     */
    public List<WorkerStallModel> toWorkerStallModelList(WorkerAllocationStallRequest request);

    /**
     * 拷贝
     * @param model
     * @return
     */
    public WorkerStallModel copy(WorkerStallModel model);
}
