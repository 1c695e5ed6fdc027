/*
 * Declares the endpoints under /font/setting for managing receipt fonts: listing fonts, starting a
 * download, cancelling a download and deleting a font. All four take the same BillFontRequest.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.dto.print.TicketFontDetailDto;
import com.ralrolia.saas.pos.base.settings.facade.request.BillFontRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

@RestController(module = "BASE_MODULE")
@RequestMapping(value = "/font/setting")
public interface FontSettingFacade {

    @RequestMapping(value = "/queryBillFont", describe = "查询字体")
    CommonBizResult<List<TicketFontDetailDto>> queryBillFont(BillFontRequest param);

    /**
     * Download and cancel-download return a Void payload, so the CommonBizResult wrapper alone
     * reports whether they succeeded.
     */
    @RequestMapping(value = "/downloadBillFont", describe = "下载字体")
    CommonBizResult<Void> downloadBillFont(BillFontRequest param);

    @RequestMapping(value = "/downloadCancelBillFont", describe = "取消下载字体")
    CommonBizResult<Void> downloadCancelBillFont(BillFontRequest param);

    /**
     * Deletion is the only one of the four that returns a Boolean payload.
     */
    @RequestMapping(value = "/delBillFont", describe = "删除字体")
    CommonBizResult<Boolean> delBillFont(BillFontRequest param);
}
