/*
 * Wraps a list of cookbook contents as a response, with each content typed on CookbookDishDTO.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookContentDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;

import java.util.List;

public class CookbookContentQueryResp {

    private List<CookbookContentDTO<CookbookDishDTO>> contentList;

    public List<CookbookContentDTO<CookbookDishDTO>> getContentList() {
        return contentList;
    }

    public void setContentList(List<CookbookContentDTO<CookbookDishDTO>> contentList) {
        this.contentList = contentList;
    }

    /**
     * Gives a brace-wrapped, JSON-like text with an unquoted key, relying on each content DTO's
     * own toString; a null list prints as null.
     */
    @Override
    public String toString() {
        return "{" +
                "contentList:" + contentList +
                '}';
    }
}
