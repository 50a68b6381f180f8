/*
 * Holds a status code and a Data whose goods_list carries entries with id, name, image and a
 * goods_context text, read only through getters.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * Answer of get_goods_hot: the hot goods, best first.
 */
public class HotModel {
    /**
     * Stays 0 when never filled, so an unset code looks the same as an explicit 0.
     */
    private int error_code;
    private Data data;

    public int getError_code() {
        return error_code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Entries keep the order they were filled in; nothing in this class sorts or ranks them.
         */
        private List<GoodsList> goods_list;

        public List<GoodsList> getGoods_list() {
            return goods_list;
        }

        public static class GoodsList {
            private String goods_id;
            private String goods_name;
            private String goods_img;
            private String goods_context;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_context() {
                return goods_context;
            }
        }
    }
}
