/*
 * Holds a status code and a Data wrapper whose own data list holds ListData rows with amount,
 * destination, fee, status and creation time, all as text. The outer and inner fields share the
 * name data but differ in type: getData() on the model returns Data, and getData() on that returns
 * the row list, so each step can be null.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * api/users/withdraw (GET): one page of the user's withdrawal requests.
 */
public class ForwardModel {
    private int error_code;
    private Data data;

    public int getError_code() {
        return error_code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<ListData> data;

        public List<ListData> getData() {
            return data;
        }

        public static class ListData {
            private String amount;
            private String withdraw_to;
            private String fee;
            private String status;
            private String create_time;

            public String getAmount() {
                return amount;
            }

            public String getWithdraw_to() {
                return withdraw_to;
            }

            public String getFee() {
                return fee;
            }

            public String getStatus() {
                return status;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
