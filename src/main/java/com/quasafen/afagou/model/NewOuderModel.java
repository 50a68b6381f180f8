/*
 * Keeps, for batch ordering, an int error code and a Data object. Data holds the minimum purchase
 * count as a string and a list of goods attributes, each carrying only an id string. Both are read
 * through getters alone.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * 新接口 api/goods/{id} 的商品详情，批量下单页只用到下单模板和最低购买数
 */
public class NewOuderModel {
    private int error_code;
    private Data data;

    public int getError_code() {
        return error_code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String minimum;
        private List<GoodsAttr> goods_attr;

        public String getMinimum() {
            return minimum;
        }

        public List<GoodsAttr> getGoods_attr() {
            return goods_attr;
        }

        public static class GoodsAttr {
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
