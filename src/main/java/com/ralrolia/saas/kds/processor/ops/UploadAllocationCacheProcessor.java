/*
 * Gathers the smart allocation cache for every stall that KdsStallService returns and uploads it
 * as one JSON string through the cloud ops client. trans copies brand, shop and upload key into
 * the model, and afterTransValidate requires all three. doBusiness then reads each stall's cached
 * strategy and station capacities, converts them with OpsTransform and sends the batch under the
 * request's upload key. The Boolean result is the client's own success flag.
 */
package com.ralrolia.saas.kds.processor.ops;

import com.ralrolia.saas.kds.cache.allocation.SmartStallCacheService;
import com.ralrolia.saas.kds.cache.allocation.SmartStationCacheService;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.ops.request.OpsActionRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.model.cache.StallAllocationStrategyModel;
import com.ralrolia.saas.kds.model.cache.StationFulfillCapacityModel;
import com.ralrolia.saas.kds.model.ops.OpsUpLoadAllocationCacheModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.transform.ops.OpsTransform;
import com.ralrolia.saas.pos.kds.client.ops.KdsOpsClient;
import com.ralrolia.saas.pos.kds.client.ops.request.UploadOpsDataRequest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 上传门店智能分配缓存
 **/
@Component
public class UploadAllocationCacheProcessor extends BaseOpsProcessor<OpsUpLoadAllocationCacheModel> {

    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;
    @Autowired
    private OpsTransform opsTransform;
    @Autowired
    private SmartStallCacheService stallCacheService;
    @Autowired
    private KdsStallService stallService;
    @Autowired
    private SmartStationCacheService stationCacheService;

    @Override
    protected OpsUpLoadAllocationCacheModel trans(OpsActionRequest request, ParamContext context) {
        OpsUpLoadAllocationCacheModel model = new OpsUpLoadAllocationCacheModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setUploadKey(request.getUploadKey());

        return model;
    }

    @Override
    protected void afterTransValidate(OpsUpLoadAllocationCacheModel opsUpLoadAllocationCacheModel, ParamContext context) {
        AssertUtil.isNotBlank(opsUpLoadAllocationCacheModel.getBrandId(), "品牌id不能为空");
        AssertUtil.isNotBlank(opsUpLoadAllocationCacheModel.getShopId(), "门店id不能为空");
        // Unlike the base check, the upload key is also required here, since doBusiness copies it
        // into the upload request.
        AssertUtil.isNotBlank(opsUpLoadAllocationCacheModel.getUploadKey(), "上传key不能为空");
    }

    @Override
    protected Boolean doBusiness(OpsUpLoadAllocationCacheModel model, ParamContext context) {
        List<KdsStallModel> kdsStallModelList = stallService.queryAllStall();
        // Collects the converted stall DTOs. If no stall is found, or none has a cached strategy,
        // the list stays empty and is still serialised and uploaded.
        List data = ListUtil.list(false);
        if (CollectionUtil.isNotEmpty(kdsStallModelList)) {
            for (KdsStallModel stall : kdsStallModelList) {
                // Both caches are read with the stall id as a string, so the numeric id is
                // converted once and reused for the strategy lookup and the station hash read.
                String stallId = String.valueOf(stall.getId());
                StallAllocationStrategyModel stallAllocationStrategyModel = stallCacheService.simpleGet(stallId);

                // A stall with no cached strategy contributes nothing. For example, three stalls
                // with only two cached give a list of two entries.
                if (ObjectUtil.isNull(stallAllocationStrategyModel)) {
                    continue;
                }

                List<StationFulfillCapacityModel> stationFulfillCapacityModelList = stationCacheService.simpleHGetAll(stallId);
                data.add(opsTransform.toStallAllocationStrategyDTO(stallAllocationStrategyModel, stationFulfillCapacityModelList));
            }

        }

        KdsOpsClient kdsOpsClients = kdsCloudClientManager.getKdsOpsClients();
        UploadOpsDataRequest request = new UploadOpsDataRequest();
        request.setBrandId(model.getBrandId());
        request.setShopId(model.getShopId());
        request.setUploadKey(model.getUploadKey());
        // Success is always set to true here, and only the client's reply decides the return value
        // below.
        request.setSuccess(true);
        request.setData(JsonUtil.toJSONString(data));

        return kdsOpsClients.uploadOpsData(request).isSuccess();
    }

}
