/*
 * Joins strings with commas, and returns an empty string for a null list.
 */
package com.quasafen.afagou.utill;

import java.util.List;

public class ListStringUtils {
    //用逗号连接
    public static String listToString(List<String> list) {
        return list == null ? "" : android.text.TextUtils.join(",", list);
    }
}
