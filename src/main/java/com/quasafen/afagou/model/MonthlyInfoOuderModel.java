/*
 * Holds one page of monthly orders as an int error code and a Data wrapper around a list of Datas
 * entries. Each entry keeps its id, status, number, nickname and creation time as strings, plus a
 * Button group of three strings. There are no setters or constructors, so until the fields are
 * filled from outside, the int reads 0 and every reference reads null.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * 包月订单列表
 */
public class MonthlyInfoOuderModel {
    private int error_code;
    private String error_msg;
    private Data data;

    public int getError_code() {
        return error_code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * This list has the same name as the outer field, so a caller reaches it through
         * getData().getData(). Either call can return null.
         */
        private List<Datas> data;

        public List<Datas> getData() {
            return data;
        }

        public static class Datas {
            private String order_id;
            private String status;
            private String number;
            private String nickname;
            private String create_time;
            private Button button;

            public String getOrder_id() {
                return order_id;
            }

            public String getStatus() {
                return status;
            }

            public String getNumber() {
                return number;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCreate_time() {
                return create_time;
            }

            public Button getButton() {
                return button;
            }

            /**
             * stop, start and cancel are kept as raw strings, and nothing in this class interprets
             * them.
             */
            public static class Button {
                private String stop;
                private String start;
                private String cancel;

                public String getStop() {
                    return stop;
                }

                public String getStart() {
                    return start;
                }

                public String getCancel() {
                    return cancel;
                }
            }
        }
    }
}
