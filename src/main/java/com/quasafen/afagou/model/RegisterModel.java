/*
 * Read-only int code and message. No method sets them, so they read 0 and null until filled.
 */
package com.quasafen.afagou.model;

/**
 * 注册: the answer of inside/mobile/register.
 */
public class RegisterModel {
    private int error_code;
    private String error_msg;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }
}
