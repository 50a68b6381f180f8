/*
 * Carries an int status code and a Data object that wraps a list of goods entries, each holding
 * id, name, price and image strings. Everything is read-only here and starts as 0 or null, so
 * check getData() and getGoods_list() before use.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * Answer of goods_search: the goods that match the searched text.
 */
public class ResultModel {
    private int error_code;
    private Data data;

    public int getError_code() {
        return error_code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<GoodsList> goods_list;

        public List<GoodsList> getGoods_list() {
            return goods_list;
        }

        public static class GoodsList {
            private String goods_id;
            private String goods_name;
            private String custom_price;
            private String goods_img;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            /**
             * The price is text. Parse it, for example with new BigDecimal, before comparing or
             * summing prices.
             */
            public String getCustom_price() {
                return custom_price;
            }

            public String getGoods_img() {
                return goods_img;
            }
        }
    }
}
