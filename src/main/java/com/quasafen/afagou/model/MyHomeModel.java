/*
 * Only declares the empty nested types Data and Data.Order_num.
 */
package com.quasafen.afagou.model;

/**
 * 我的首页: only the nested types that the code names.
 */
public class MyHomeModel {

    public static class Data {

        public static class Order_num {
        }
    }
}
