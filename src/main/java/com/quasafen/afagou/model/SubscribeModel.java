/*
 * Holds a parsed reply made of an error_code and a list of goods entries, each with an id, a name
 * and an image value kept as strings and read only through getters.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * 我的订阅: the goods the user follows.
 */
public class SubscribeModel {
    private int error_code;
    private List<Data> data;

    public int getError_code() {
        return error_code;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String goods_id;
        private String goods_name;
        private String goods_img;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }
    }
}
