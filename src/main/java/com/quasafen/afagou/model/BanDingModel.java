/*
 * Mirrors the JSON answer for binding an existing account: error_code and error_msg at the top,
 * and the bound user under data.user_info. Its three fields match the arguments that
 * UserUtils.recordData2sp takes.
 */
package com.quasafen.afagou.model;

/**
 * 绑定已有账号: the answer of inside/mobile/login_bind_exits_account, with the bound user.
 */
public class BanDingModel {
    /**
     * Only getters exist, so the fields are set from outside only by reflection, as a JSON parser
     * does.
     */
    private int error_code;
    private String error_msg;
    private Data data;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private User_info user_info;

        public User_info getUser_info() {
            return user_info;
        }

        public static class User_info {
            private String user_id;
            private String password;
            private String alipay_no;

            public String getUser_id() {
                return user_id;
            }

            public String getPassword() {
                return password;
            }

            public String getAlipay_no() {
                return alipay_no;
            }
        }
    }
}
