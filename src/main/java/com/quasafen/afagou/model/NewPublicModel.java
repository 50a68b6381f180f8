/*
 * Holds only an int error code and its message, both read through getters.
 */
package com.quasafen.afagou.model;

/**
 * 新接口（v2）的通用返回
 */
public class NewPublicModel {
    private int error_code;
    private String error_msg;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }
}
