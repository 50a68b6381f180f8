/*
 * Holds a status code and a Data with two lists, list and coll, whose entries carry the same four
 * text fields: id, name, price and image. Lists and Coll are separate types, so one List element
 * type cannot hold both, and code that handles them alike has to treat each list on its own or
 * copy fields across.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * Answer of m_get_no_collection: the goods of one sub-category that the user does not follow yet
 * (list) and those already followed (coll).
 */
public class GoodsModel {
    private int error_code;
    private Data data;

    public int getError_code() {
        return error_code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Lists> list;
        private List<Coll> coll;

        public List<Lists> getList() {
            return list;
        }

        public List<Coll> getColl() {
            return coll;
        }

        public static class Lists {
            private String goods_id;
            private String goods_name;
            /**
             * custom_price is text; parse it, for example with new java.math.BigDecimal, before
             * any arithmetic, and expect an exception on null or malformed input.
             */
            private String custom_price;
            private String goods_img;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getCustom_price() {
                return custom_price;
            }

            public String getGoods_img() {
                return goods_img;
            }
        }

        public static class Coll {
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

            public String getCustom_price() {
                return custom_price;
            }

            public String getGoods_img() {
                return goods_img;
            }
        }
    }
}
