/*
 * Holds an int code, message text and an empty public Data.
 */
package com.quasafen.afagou.model;

public class GetXiaDanModel {
    private int error_code;
    private String error_msg;
    public Data data;

    public static class Data {
    }
}
