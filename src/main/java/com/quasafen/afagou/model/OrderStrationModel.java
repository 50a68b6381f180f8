/*
 * Represents one page of orders as a Data wrapper around a list of Order_list rows, next to an int
 * error code. Each row keeps the order id, goods name and image, creation time, two counts, the
 * amount, a speed-order flag and the status. All of these are strings read through getters.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * 我的订单: one page of the user's orders.
 */
public class OrderStrationModel {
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
         * The list sits one level down inside Data, so getData().getOrder_list() can yield null at
         * either step.
         */
        private List<Order_list> order_list;

        public List<Order_list> getOrder_list() {
            return order_list;
        }

        public static class Order_list {
            private String order_id;
            private String goods_name;
            private String goods_img;
            private String create_time;
            private String number;
            /**
             * number and finish_number are both strings. Comparing them, for example 30 finished
             * out of 100, needs both parsed first, which gives 0.3.
             */
            private String finish_number;
            private String order_amount;
            /**
             * This flag is a string rather than a boolean, so callers test it by comparing text.
             */
            private String is_speed_order;
            private String status;

            public String getOrder_id() {
                return order_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getNumber() {
                return number;
            }

            public String getFinish_number() {
                return finish_number;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public String getIs_speed_order() {
                return is_speed_order;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
