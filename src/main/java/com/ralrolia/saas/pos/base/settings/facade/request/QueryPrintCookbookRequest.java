package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * Flag set whose defaults keep combo items, show sub content and filter out non-single-order and
 * side-dish items; the flags are primitive booleans, so an unset flag keeps its default and is
 * never null.
 */
@Data
public class QueryPrintCookbookRequest extends BaseRequest {

    /**
     * 是否过滤套餐商品
     */
    private boolean filterCombo = false;

    /**
     * 是否显示子内容
     */
    private boolean showSubContent = true;

    /**
     * 是否过滤非单点商品
     */
    private boolean filterNoSingleOrder = true;

    /**
     * 是否过滤小料商品
     */
    private boolean filterSideDish = true;
}
