/*
 * Client contract for ticket template data: selected components, downloaded ticket fonts and
 * ticket resources. Each is queried with its own request type and wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.client.request.TicketComponentsSelectedQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TicketFontQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TicketResourceQueryRequest;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.TicketTemplateResourceDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketComponentSelectedDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

public interface TicketTemplateClient {
    CommonBizResult<List<TicketComponentSelectedDTO>> queryComponentsSelected(TicketComponentsSelectedQueryRequest request);

    /**
     * Fonts come back as one TicketTemplateResourceDTO, while queryTicketResource returns a list
     * of that same type.
     */
    CommonBizResult<TicketTemplateResourceDTO> queryDownloadedTicketFonts(TicketFontQueryRequest request);

    CommonBizResult<List<TicketTemplateResourceDTO>> queryTicketResource(TicketResourceQueryRequest request);
}
