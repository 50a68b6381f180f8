/*
 * Read-only int code and message, left at 0 and null until filled from outside.
 */
package com.quasafen.afagou.model;

/**
 * 评论内容含敏感词时的返回（error_code 1050）
 */
public class SensitiveModel {
    private int error_code;
    private String error_msg;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }
}
