/*
 * Carries an int status code and one nested pair of strings, an image path and an account name. No
 * method sets them, so until filled from outside, data stays null.
 */
package com.quasafen.afagou.model;

/**
 * get_alipay_free: the payee's Alipay account name and the path of its QR image.
 */
public class PaymeMdoel {
    private int error_code;
    private Data data;

    public int getError_code() {
        return error_code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String alipay_img;
        private String alipay_name;

        public String getAlipay_img() {
            return alipay_img;
        }

        public String getAlipay_name() {
            return alipay_name;
        }
    }
}
