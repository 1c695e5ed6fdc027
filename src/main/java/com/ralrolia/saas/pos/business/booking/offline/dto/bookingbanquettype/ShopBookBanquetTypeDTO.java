/*
 * Lombok data holder for a tree of banquet categories, each node nesting its children.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.bookingbanquettype;

import lombok.Data;

import java.util.List;

@Data
public class ShopBookBanquetTypeDTO {
    private String categoryId;
    private String categoryName;
    private List<ShopBookBanquetTypeDTO> children;
}
