/*
 * Holds three free-text descriptions of a dish: raw material origin, composition and a product
 * slogan, each with a plain getter and setter.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

public class DishExtDescDTO {

    /**
     * All three fields start null and are stored without length or content checks.
     */
    private String rawMaterialOrigin;
    private String compositionDesc;
    private String productSlogan;

    public String getRawMaterialOrigin() {
        return rawMaterialOrigin;
    }

    public void setRawMaterialOrigin(String rawMaterialOrigin) {
        this.rawMaterialOrigin = rawMaterialOrigin;
    }

    public String getCompositionDesc() {
        return compositionDesc;
    }

    public void setCompositionDesc(String compositionDesc) {
        this.compositionDesc = compositionDesc;
    }

    public String getProductSlogan() {
        return productSlogan;
    }

    public void setProductSlogan(String productSlogan) {
        this.productSlogan = productSlogan;
    }
}
