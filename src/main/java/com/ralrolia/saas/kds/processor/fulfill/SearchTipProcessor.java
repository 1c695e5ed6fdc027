/*
 * Answers a KDS search-tip query for one station: it validates the request, builds a
 * QuerySearchTipModel whose stall ids, filter type and unmade-item flag depend on the requested
 * view, then asks TaskFlowService for matching item tips and copies them into the response DTO.
 * The view type drives everything: a blank one falls back to BBQ_DISH_DYNAMIC, and an unrecognised
 * one leaves the model's view type null so afterTransValidate rejects it. The service query and
 * the DTO build are timed separately and the timings are logged.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.RefundTypeEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.SearchItemTipDTO;
import com.ralrolia.saas.kds.dto.fulfill.SearchTipDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.SearchTipRequest;
import com.ralrolia.saas.kds.model.fulfill.QuerySearchTipModel;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.prod.common.enums.station.ViewTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SearchTipProcessor extends AbstractProcessor<QuerySearchTipModel, SearchTipRequest, SearchTipDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private TaskFlowService taskFlowService;

    /**
     * 事前参数校验：判断必要参数传递不为空值
     * @param request 数据转换前的模型
     * @param context 本次调用链使用的上下文对象
     */
    @Override
    protected void preTransValidate(SearchTipRequest request, ParamContext context) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        // The view type is checked here only when the version check on the request's version code
        // does not return true; otherwise a blank view type may pass and is defaulted later in
        // trans.
        if (BooleanUtil.isFalse(KdsVCHelper.checkSearchTip(request.getVersionCode()))) {
            AssertUtil.isNotNull(ViewTypeEnum.toEnum(request.getViewType()), "查询动态为空或错误");
        }
    }

    /**
     * 开始转换为内置模型
     *
     * @param request 数据转换前的模型
     * @param context 本次调用链使用的上下文对象
     */
    @Override
    protected QuerySearchTipModel trans(SearchTipRequest request, ParamContext context) {
        // 1、查询出档口id
        List<KdsStationStallModel> list = stationService.queryStationStallByStationId(request.getStationId());
        // Stall ids of the station are looked up for every request, but only the monitor order
        // view and the two allocation views put them in the model; the default branch uses the
        // stall ids sent in the request, and the other views set none.
        List<Long> stallIds = stationService.getStallIds(list);

        QuerySearchTipModel model = new QuerySearchTipModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setStationId(request.getStationId());
        ViewTypeEnum vte;
        // A blank view type becomes BBQ_DISH_DYNAMIC, which is not one of the listed cases and so
        // takes the default branch; a non-blank value that toEnum cannot map yields null, skips
        // the switch and fails afterTransValidate.
        if (StringUtil.isBlank(request.getViewType())) {
            vte = ViewTypeEnum.BBQ_DISH_DYNAMIC;
        } else {
            vte = ViewTypeEnum.toEnum(request.getViewType());
        }
        model.setViewType(vte);
        if (ObjectUtil.isNotNull(vte)) {
            // The request's type code is read against a different enum per view: UnMakeTypeEnum
            // for STAY_MAKE and PageFilterTypeEnum for the other views.
            switch (vte) {
                // S1 未制作动态
                case STAY_MAKE:// 对应请求的type就是UnMakeTypeEnum
                    model.setUnMakeType(UnMakeTypeEnum.getEnumByCode(request.getType()));
                    model.setContainUnMake(Boolean.TRUE);
                    break;
                //S2 订单动态
                case ORDER_DYNAMIC:
                    model.setType(PageFilterTypeEnum.getEnumByCode(request.getType()));
                    model.setContainUnMake(Boolean.TRUE);
                    break;
                // S3 出餐看板-订单动态
                case MONITOR_ORDER_DYNAMIC:
                    model.setStallIds(stallIds);
                    model.setType(PageFilterTypeEnum.getEnumByCode(request.getType()));
                    model.setContainUnMake(Boolean.TRUE);
                    break;
                // S4 等待分配、出餐看板-等待分配
                case WAIT_ALLOCATION:
                // Unlike the cases above, the allocation views leave containUnMake unset.
                case MONITOR_ALLOCATION:
                    model.setStallIds(stallIds);
                    model.setType(PageFilterTypeEnum.getEnumByCode(request.getType()));
                    break;
                default:
                    // 其他动态使用请求中的档口id
                    model.setStallIds(request.getStallIds());
                    // In the default branch the type code is read both as a page filter and as a
                    // refund type, and a null or false containUnMake from the request becomes
                    // Boolean.FALSE, so this path never stores null.
                    model.setType(PageFilterTypeEnum.getEnumByCode(request.getType()));
                    // 可能type就是RefundTypeEnum
                    model.setRefundType(RefundTypeEnum.toEnum(request.getType()));
                    // 是否包含未出餐完成的, 只有传了并且为true的时候使用，其他统一为 false
                    model.setContainUnMake(BooleanUtil.isTrue(request.getContainUnMake()) ? Boolean.TRUE : Boolean.FALSE);
                    break;
            }
        }

        return model;
    }

    /**
     * 事后参数校验：判断必要参数传递不为空值
     * @param model 数据转换后的模型
     * @param context 本次调用链使用的上下文对象
     */
    @Override
    protected void afterTransValidate(QuerySearchTipModel model, ParamContext context) {
        // Catches both an unrecognised view type and one that trans left null.
        AssertUtil.isNotNull(model.getViewType(), "查询动态为空或错误");
    }

    /**
     * 核心业务处理， 提供出参
     * @param model 数据转换后的模型
     * @param context 本次调用链使用的上下文对象
     */
    @Override
    protected SearchTipDTO doBusiness(QuerySearchTipModel model, ParamContext context) {
        // One StopWatch records the query and the DTO build as two named tasks, and its summary is
        // logged at info level before returning.
        StopWatch watch = new StopWatch();
        watch.start("querySearchTips");
        List<SearchItemTipModel> list = taskFlowService.querySearchTips(model);
        watch.stop();
        watch.start("buildSearchTips");
        SearchTipDTO dto = new SearchTipDTO();
        dto.setFulfillItemTips(buildSearchItemTips(list));
        watch.stop();
        LoggerUtil.info(LOGGER, watch.prettyPrintInfo());
        return dto;
    }

    private List<SearchItemTipDTO> buildSearchItemTips(List<SearchItemTipModel> list) {
        // A null or empty result yields ListUtil.empty() instead of a new list.
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        List<SearchItemTipDTO> list1 = ListUtil.list(false);
        // Each model maps to one DTO in the same order, and only the name, number and name index
        // are copied.
        for (SearchItemTipModel model : list) {
            SearchItemTipDTO dto = new SearchItemTipDTO();
            dto.setItemName(model.getItemName());
            dto.setItemNum(model.getItemNum());
            dto.setItemNameIndex(model.getItemNameIndex());
            list1.add(dto);
        }
        return list1;
    }

    /**
     * 事件消息投递
     * @param model doBusiness的出参对象
     * @param context 本次调用链使用的上下文对象
     */
    @Override
    public List<EventMessage> event(QuerySearchTipModel model, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SearchTipRequest request, ParamContext context) {
        return null;
    }
}
