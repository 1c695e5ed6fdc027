/*
 * Setting that carries, per barcode scale, the goods to be sent to that scale, plus a version
 * copied from the common setting model. paramValidate walks each scale entry. It requires a scale
 * id and, for a non-empty goods list, at most 100 goods, each with a non-blank skuId and a PLU
 * that parses to an integer from 1 to 4000. Both skuId and PLU must be unique within that scale.
 * It also stamps a missing createTime with the current epoch milliseconds, which sort then uses to
 * order each scale's goods newest first.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.base.settings.dto.setting.BarcodeScaleGoodsInfoListDTO.BarcodeScaleGoodsInfoDTO.GoodsInfoDTO;
import com.ralrolia.saas.pos.base.settings.model.biz.PosCommonSettingModel;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class BarcodeScaleGoodsInfoListDTO extends AbstractSettingConfig {

    /**
     *  版本号
     */
    private Long version;

    /**
     * 条码秤传秤商品信息列表
     */
    private List<BarcodeScaleGoodsInfoDTO> barcodeScaleGoodsInfoDTOList;

    /**
     * 条码秤商品列表最大容纳值。100
     */
    private static final int BARCODE_SCALE_GOODS_LIST_MAX_SIZE = 100;

    @Override
    public void paramValidate() {
        // A null or empty outer list passes with nothing checked.
        if(CollectionUtils.isEmpty(barcodeScaleGoodsInfoDTOList)){
            return;
        }
        for(BarcodeScaleGoodsInfoDTO barcodeScaleGoodsInfoDTO : barcodeScaleGoodsInfoDTOList){
            String barcodeScaleId = barcodeScaleGoodsInfoDTO.getBarcodeScaleId();
            AssertUtils.notBlank(barcodeScaleId, CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤id不能为空");
            // A scale with no goods still needs its id, but it skips the size and per-goods
            // checks.
            if(CollectionUtils.isEmpty(barcodeScaleGoodsInfoDTO.getGoodsInfoDTOList())){
                continue;
            }
            // The limit is inclusive, so 100 goods pass and 101 fail.
            AssertUtils.isTrue(barcodeScaleGoodsInfoDTO.getGoodsInfoDTOList().size() <= BARCODE_SCALE_GOODS_LIST_MAX_SIZE,
                    CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤传秤商品集合数量不能超过" + BARCODE_SCALE_GOODS_LIST_MAX_SIZE);
            // The sets are rebuilt for each scale, so the same skuId or PLU may appear under
            // different scales.
            Set<String> skuIdSet = new HashSet<>();
            Set<String> pluSet = new HashSet<>();
            for(GoodsInfoDTO goodsInfoDTO: barcodeScaleGoodsInfoDTO.getGoodsInfoDTOList()){
                // skuId查重
                String skuId = goodsInfoDTO.getSkuId();
                AssertUtils.notBlank(skuId, CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤传秤商品sku_id不能为空，条码秤id=" + barcodeScaleId);
                // The value is checked before it is added, so the second occurrence of a skuId is
                // the one reported.
                AssertUtils.isTrue(!skuIdSet.contains(skuId), CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤传秤商品skuId不能重复，重复值：" + skuId + "，条码秤id=" + barcodeScaleId);
                skuIdSet.add(skuId);
                // PLU查重
                String plu = goodsInfoDTO.getPlu();
                AssertUtils.notBlank(plu, CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤传秤商品PLU不能为空，条码秤id=" + barcodeScaleId);
                //PLU合法整数
                AssertUtils.isTrue(isInRangeInteger(plu, 1,4000), CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤传秤商品PLU不合法(只能1-4000整数)，不合法值：" + plu + "，条码秤id=" + barcodeScaleId);
                // The range check runs first, so an out-of-range duplicate reports the range error
                // rather than the duplicate one.
                AssertUtils.isTrue(!pluSet.contains(plu), CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤传秤商品PLU不能重复，重复值：" + plu + "，条码秤id=" + barcodeScaleId);
                pluSet.add(plu);
                // 设置创建时间
                if(goodsInfoDTO.getCreateTime() == null){
                    goodsInfoDTO.setCreateTime(System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * Bounds are inclusive. Any string that Integer.parseInt rejects, such as one with spaces or
     * beyond int range, yields false instead of throwing.
     */
    private boolean isInRangeInteger(String input,int min,int max){
        boolean res = false;
        try {
            int value = Integer.parseInt(input);
            if (value >= min && value <=max) {
                res = true;
            }
        } catch (NumberFormatException e) {
            // 非整数视为不合法
        }
        return res;
    }

    @Override
    public void updateCommonSettingModelInfo2Config(PosCommonSettingModel model) {
        // Only the version is taken from the stored model, and the goods lists are left as
        // provided.
        this.setVersion(model.getVersion());
    }

    @Override
    public void sort() {
        if(CollectionUtils.isEmpty(barcodeScaleGoodsInfoDTOList)){
            return;
        }
        for(BarcodeScaleGoodsInfoDTO barcodeScaleGoodsInfoDTO : barcodeScaleGoodsInfoDTOList){
            if(CollectionUtils.isEmpty(barcodeScaleGoodsInfoDTO.getGoodsInfoDTOList())){
                continue;
            }
            Collections.sort(barcodeScaleGoodsInfoDTO.getGoodsInfoDTOList(), new CreateTimeDescComparator());
        }
    }

    class CreateTimeDescComparator implements Comparator<GoodsInfoDTO> {

        @Override
        public int compare(GoodsInfoDTO goodsInfoDTO1, GoodsInfoDTO goodsInfoDTO2) {
            // The arguments are swapped to give descending order, so createTime 200 sorts before
            // 100. Unboxing a null createTime throws, so sort relies on paramValidate having
            // stamped missing times first.
            return goodsInfoDTO2.getCreateTime().compareTo(goodsInfoDTO1.getCreateTime());
        }
    }

    @Override
    public boolean needCheckVersion() {
        return false;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public List<BarcodeScaleGoodsInfoDTO> getBarcodeScaleGoodsInfoDTOList() {
        return barcodeScaleGoodsInfoDTOList;
    }

    public void setBarcodeScaleGoodsInfoDTOList(List<BarcodeScaleGoodsInfoDTO> barcodeScaleGoodsInfoDTOList) {
        this.barcodeScaleGoodsInfoDTOList = barcodeScaleGoodsInfoDTOList;
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest request) {
        return null;
    }

    @Override
    public boolean notifyAllApp() {
        return true;
    }

    /**
     * One scale's entry, holding its id and the goods to send to it.
     */
    public static class BarcodeScaleGoodsInfoDTO{
        //条码秤id
        private String barcodeScaleId;

        // 条码秤商品信息集合
        private List<GoodsInfoDTO> goodsInfoDTOList;

        public String getBarcodeScaleId() {
            return barcodeScaleId;
        }

        public void setBarcodeScaleId(String barcodeScaleId) {
            this.barcodeScaleId = barcodeScaleId;
        }

        public List<GoodsInfoDTO> getGoodsInfoDTOList() {
            return goodsInfoDTOList;
        }

        public void setGoodsInfoDTOList(List<GoodsInfoDTO> goodsInfoDTOList) {
            this.goodsInfoDTOList = goodsInfoDTOList;
        }

        /**
         * One item for a scale. Validation and sorting read only skuId, plu and createTime, and
         * the other fields are carried as given.
         */
        public static class GoodsInfoDTO{
            //商品sku_id
            private String skuId;

            //plu
            private String plu;

            //条码
            private String barCode;

            //商品状态
            private String status;

            // 创建时间
            private Long createTime;

            //商品价格
            private Long price;

            public Long getPrice() {
                return price;
            }

            public void setPrice(Long price) {
                this.price = price;
            }

            public String getBarCode() {
                return barCode;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public String getPlu() {
                return plu;
            }

            public void setPlu(String plu) {
                this.plu = plu;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Long createTime) {
                this.createTime = createTime;
            }
        }

    }
}
