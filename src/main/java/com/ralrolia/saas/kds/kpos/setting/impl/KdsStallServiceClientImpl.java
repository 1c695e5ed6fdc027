/*
 * Turns stall operations on the local KDS side into request objects for the cloud stall client,
 * then returns what comes back. Each method copies brand, shop and other identifiers into a
 * request. Those identifiers come from its arguments, a model or the thread's
 * LocalServerSpringContext. It then fetches the stall client from KdsCloudClientManager on that
 * call and passes the client's result through CommonBizResultUtil.checkAndGet. The two save paths
 * get their request from StallTransform instead of building it field by field. The class holds no
 * state beyond its two injected collaborators, so its methods can be called in any order.
 */
package com.ralrolia.saas.kds.kpos.setting.impl;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.setting.SaveStallStrategyModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.stall.QueryStallModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBohPager;
import com.ralrolia.saas.kds.prod.common.constants.CommonConstants;
import com.ralrolia.saas.kds.prod.common.constants.StallConstants;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.kds.transform.stall.StallTransform;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.BatchUpdateStallSortRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.DeleteStallRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryDishStallCategoryRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryKryDishStallCategoryRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryStallDetailRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryStallStationListRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.QueryStallTableRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallRequest;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallStrategyRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.FulfillStrategyDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallDishListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallTableListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallSortDTO;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Title: KPOS保存档口Service
 */
@Component
public class KdsStallServiceClientImpl implements KdsStallServiceClient {

    /**
     * Source of the cloud stall client; the client is looked up again on every call rather than
     * kept in a field here.
     */
    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;

    /**
     * Maps KdsStallModel and SaveStallStrategyModel onto the save requests used by saveStall and
     * saveStallStrategy.
     */
    @Autowired
    private StallTransform stallTransform;

    @Override
    public QueryStallListDTO queryStallList(String brandId, String shopId) {
        // A plain BaseRequest is enough here, since only brand, shop and the KDS origin value are
        // sent to list the stalls of one shop.
        BaseRequest request = new BaseRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());

        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsStallClient().queryStallList(request));
    }

    @Override
    public QueryStallListDTO queryStallStationList(QueryStallModel queryStallModel) {
        QueryStallStationListRequest request = new QueryStallStationListRequest();
        request.setBrandId(queryStallModel.getBrandId());
        request.setShopId(queryStallModel.getShopId());
        request.setStationId(queryStallModel.getStationId());
        // The station type is dereferenced directly, so a model whose getStationType() is null
        // fails here with a NullPointerException before any remote call is made.
        request.setStationType(queryStallModel.getStationType().getCode());
        // Starting at the first page and never asking for another makes this method a single
        // fetch.
        request.setPageNum(CommonConstants.FIRST_PAGE_NUM);
        // Only one page is requested, holding at most MAX_STALL_SIZE stalls. Stalls beyond those
        // for this station are not returned, because no later page is fetched.
        request.setPageSize(StallConstants.MAX_STALL_SIZE);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        // Only the pager's page list is copied into the returned QueryStallListDTO; nothing else
        // the pager carries is passed on to the caller.
        final CommonBohPager<StallListDTO> response = CommonBizResultUtil.checkAndGet(
                kdsCloudClientManager.getKdsStallClient().queryStallStationList(request));
        QueryStallListDTO queryStallListDTO = new QueryStallListDTO();
        queryStallListDTO.setStallList(response.getPageList());
        return queryStallListDTO;
    }

    @Override
    public Boolean saveStall(KdsStallModel stallModel) {
        // StallTransform does all of the field mapping. The cloud-mode flag is set afterwards, so
        // it replaces whatever the transform put in that field.
        SaveStallRequest request = stallTransform.toSaveStallRequest(stallModel);
        // LocalServerSpringHolder.get() must hold a context for the current thread when saveStall
        // runs, because the Kry flag is read from it.
        request.setKryFlag(LocalServerSpringHolder.get().isCloudMode());
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsStallClient().saveStall(request));
    }

    @Override
    public Boolean deleteStallById(KdsStallModel stallModel) {
        // The stall is named by the model's id and scoped by the model's brand and shop; no other
        // model field is sent.
        DeleteStallRequest request = new DeleteStallRequest();
        request.setBrandId(stallModel.getBrandId());
        request.setShopId(stallModel.getShopId());
        request.setStallId(stallModel.getId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());

        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsStallClient().deleteStallById(request));
    }

    @Override
    public StallDTO queryStallDetail(KdsStallModel stallModel) {
        // The context is read once and supplies the out brand id, out shop id, enterprise id and
        // cloud-mode value. Unlike deleteStallById, this method therefore needs a context bound to
        // the current thread.
        LocalServerSpringContext localServerSpringContext = LocalServerSpringHolder.get();
        QueryStallDetailRequest queryStallDetailRequest = new QueryStallDetailRequest();
        queryStallDetailRequest.setBrandId(stallModel.getBrandId());
        queryStallDetailRequest.setShopId(stallModel.getShopId());
        queryStallDetailRequest.setStallId(stallModel.getId());
        queryStallDetailRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        queryStallDetailRequest.setKryBrandId(localServerSpringContext.getOutBrandId());
        queryStallDetailRequest.setKryShopId(localServerSpringContext.getOutShopId());
        queryStallDetailRequest.setEnterpriseId(localServerSpringContext.getEnterpriseId());
        queryStallDetailRequest.setKryShopFlag(BooleanUtil.isTrue(localServerSpringContext.isCloudMode()));

        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsStallClient().queryStallDetail(queryStallDetailRequest));
    }

    @Override
    public Boolean batchUpdateSort(String brandId, String shopId, List<KdsStallModel> stallModelList) {
        // Builds one StallSortDTO per model, in list order, carrying only its id and sort. For
        // example, models (id 7, sort 1) and (id 3, sort 2) become two entries in that order. When
        // CollectionUtil.isNotEmpty rejects the list, an empty sort list is still sent to the
        // cloud.
        List<StallSortDTO> stallSortList = Lists.newArrayList();

        if (CollectionUtil.isNotEmpty(stallModelList)) {
            for (KdsStallModel stallModel : stallModelList) {
                StallSortDTO stallSort = new StallSortDTO();
                stallSort.setStallId(stallModel.getId());
                stallSort.setSort(stallModel.getSort());
                stallSortList.add(stallSort);
            }
        }

        BatchUpdateStallSortRequest request = new BatchUpdateStallSortRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        request.setStallSortList(stallSortList);
        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsStallClient().batchUpdateSort(request));
    }

    @Override
    public QueryStallDishListDTO queryDishStallCategoryList(String enterpriseId, KdsStallModel stallModel) {
        // The enterprise id comes from the caller, while brand, shop, stall id and dish dimension
        // come from the model. The Kry variant below builds the same fields plus the Kry brand and
        // shop ids and uses a separate client call.
        QueryDishStallCategoryRequest request = new QueryDishStallCategoryRequest();
        request.setEnterpriseId(enterpriseId);
        request.setBrandId(stallModel.getBrandId());
        request.setShopId(stallModel.getShopId());
        request.setStallId(stallModel.getId());
        request.setDishDimension(stallModel.getDishDimension());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());

        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsStallClient().queryDishStallCategoryList(request));
    }

    @Override
    public QueryStallDishListDTO queryKryDishStallCategoryList(String enterpriseId, String kryBrandId,
                                                               String kryShopId, KdsStallModel stallModel) {
        // Besides the model's own brand and shop, this request carries the Kry brand and shop ids
        // passed in by the caller.
        QueryKryDishStallCategoryRequest request = new QueryKryDishStallCategoryRequest();
        request.setEnterpriseId(enterpriseId);
        request.setBrandId(stallModel.getBrandId());
        request.setShopId(stallModel.getShopId());
        request.setKryBrandId(kryBrandId);
        request.setKryShopId(kryShopId);
        request.setStallId(stallModel.getId());
        request.setDishDimension(stallModel.getDishDimension());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());

        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsStallClient().queryKryDishStallCategoryList(request));
    }

    @Override
    public QueryStallTableListDTO queryStallTableList(String enterpriseId, String kryBrandId, String kryShopId,
                                                      boolean isKry, KdsStallModel stallModel) {
        // The Kry flag comes from the isKry argument, not from the thread context as in saveStall.
        QueryStallTableRequest request = new QueryStallTableRequest();
        request.setBrandId(stallModel.getBrandId());
        request.setShopId(stallModel.getShopId());
        request.setKryBrandId(kryBrandId);
        request.setKryShopId(kryShopId);
        request.setStallId(stallModel.getId());
        request.setEnterpriseId(enterpriseId);
        request.setKryFlag(isKry);
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());

        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsStallClient().queryStallTableList(request));
    }

    @Override
    public FulfillStrategyDTO queryStallStrategyList(String brandId, String shopId) {
        // Only brand and shop are set; this request carries no request origin.
        BaseRequest request = new BaseRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);

        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsStallClient().queryStallStrategyList(request));
    }

    @Override
    public boolean saveStallStrategy(SaveStallStrategyModel strategyModel) {
        // StallTransform builds the whole request; no context flag or origin value is added here.
        SaveStallStrategyRequest request = stallTransform.toSaveStrategyRequest(strategyModel);

        return CommonBizResultUtil.checkAndGet(kdsCloudClientManager.getKdsStallClient().saveStallStrategy(request));
    }
}
