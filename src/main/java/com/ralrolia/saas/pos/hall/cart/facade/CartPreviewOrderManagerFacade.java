/*
 * Declares dinner-only endpoints for preview orders, which are orders prepared ahead of time. A
 * preview order can be listed by page, viewed, opened for editing, created, saved and deleted. It
 * can also be saved as a template, have its template status cancelled, be copied, or be created or
 * modified in one upsert call. Listing returns summary PreviewOrderDTO rows inside a PageResponse,
 * while view, edit, create and copy return the fuller PreviewOrderDetailDTO. Plain state changes
 * report a Boolean.
 */
package com.ralrolia.saas.pos.hall.cart.facade;

import com.ralrolia.saas.pos.amf.client.annotation.Ability;
import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.hall.cart.facade.request.preview.PreviewOrderCreateRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.preview.PreviewOrderDeleteRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.preview.PreviewOrderPageQueryRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.preview.PreviewOrderQueryRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.preview.PreviewOrderSaveRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.preview.PreviewOrderTemplateOperateRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.preview.UpsertPreviewOrderRequest;
import com.ralrolia.saas.pos.hall.cart.facade.response.PageResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.preview.PreviewOrderDTO;
import com.ralrolia.saas.pos.hall.cart.facade.response.preview.PreviewOrderDetailDTO;
import com.ralrolia.saas.pos.hall.cart.facade.response.preview.UpsertPreviewOrderResponse;

/**
 * Unlike the other cart facades, this interface declares a single base path and does not add
 * "/cart" as a second one.
 */
@RequestMapping("/cart/previewOrder")
@RestController(module = "CART_MODULE")
public interface CartPreviewOrderManagerFacade {

    /**
     * Each row in the page is a PreviewOrderDTO. Callers that need full contents follow up with
     * queryDetail.
     */
    @RequestMapping(value = "/pageQuery", describe = "分页查询预点单列表")
    @Ability(domain = BizDomainEnum.ORDER, desc = "分页查询预点单列表", businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<PageResponse<PreviewOrderDTO>> pageQuery(PreviewOrderPageQueryRequest previewOrderPageQueryRequest);

    /**
     * Has an openPath, like delete and upsert; these three are the only openPath methods in this
     * interface. It takes the same request type as edit.
     */
    @RequestMapping(value = "/queryDetail", openPath = "K003011", describe = "查询预点单详情")
    @Ability(domain = BizDomainEnum.ORDER, desc = "查询预点单详情", businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<PreviewOrderDetailDTO> queryDetail(PreviewOrderQueryRequest previewOrderQueryRequest);

    /**
     * Uses the same request and result types as queryDetail and differs only in what it is
     * described as, namely opening the order for editing.
     */
    @RequestMapping(value = "/edit", describe = "去编辑预点单")
    @Ability(domain = BizDomainEnum.ORDER, desc = "去编辑预点单", businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<PreviewOrderDetailDTO> edit(PreviewOrderQueryRequest previewOrderQueryRequest);

    /**
     * Returns the created order's details, so the caller can display it without a second query.
     */
    @RequestMapping(value = "/create", describe = "预点单创建")
    @Ability(domain = BizDomainEnum.ORDER, desc = "预点单创建", businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<PreviewOrderDetailDTO> create(PreviewOrderCreateRequest previewOrderCreateRequest);

    /**
     * Reports only a Boolean, unlike create. A caller that needs the saved contents must query
     * them again.
     */
    @RequestMapping(value = "/save", describe = "预点单保存")
    @Ability(domain = BizDomainEnum.ORDER, desc = "预点单保存", businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<Boolean> save(PreviewOrderSaveRequest previewOrderSaveRequest);

    /**
     * Has an openPath and reports deletion as a Boolean.
     */
    @RequestMapping(value = "/delete", openPath = "K003010", describe = "预点单删除")
    @Ability(domain = BizDomainEnum.ORDER, desc = "预点单删除", businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<Boolean> delete(PreviewOrderDeleteRequest previewOrderDeleteRequest);

    /**
     * Shares PreviewOrderTemplateOperateRequest with cancelTemplate and copyOrder. It returns a
     * Boolean.
     */
    @RequestMapping(value = "/saveToTemplate", describe = "预点单保存为模版")
    @Ability(domain = BizDomainEnum.ORDER, desc = "预点单保存为模版", businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<Boolean> saveToTemplate(PreviewOrderTemplateOperateRequest previewOrderTemplateOperateRequest);

    /**
     * The counterpart of saveToTemplate, with the same request type and a Boolean result.
     */
    @RequestMapping(value = "/cancelTemplate", describe = "取消模版")
    @Ability(domain = BizDomainEnum.ORDER, desc = "取消模版", businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<Boolean> cancelTemplate(PreviewOrderTemplateOperateRequest previewOrderTemplateOperateRequest);

    /**
     * The only method taking PreviewOrderTemplateOperateRequest that returns
     * PreviewOrderDetailDTO, giving the caller the copy's details.
     */
    @RequestMapping(value = "/copyOrder", describe = "预点单复制")
    @Ability(domain = BizDomainEnum.ORDER, desc = "预点单复制", businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<PreviewOrderDetailDTO> copyOrder(PreviewOrderTemplateOperateRequest request);

    /**
     * Described as creating or modifying in one call. It returns its own
     * UpsertPreviewOrderResponse rather than the detail DTO, and it has an openPath.
     */
    @RequestMapping(value = "/upsert", openPath = "K003009", describe = "创建/修改排菜单")
    @Ability(domain = BizDomainEnum.ORDER, desc = "创建/修改排菜单", businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<UpsertPreviewOrderResponse> upsert(UpsertPreviewOrderRequest upsertPreviewOrderRequest);
}
