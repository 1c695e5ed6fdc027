/*
 * Base ticket fields plus the categories of dishes to print.
 */
package com.ralrolia.saas.kds.model.ticket;

import java.util.List;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FulfillTicketDataModel extends BaseTicketModel {

    private List<CategoryTicketModel> categoryList;

    public List<CategoryTicketModel> getCategoryList() {
        return categoryList;
    }
}
