/*
 * Reads and writes the login record in the private "user" preferences file. recordData2sp saves
 * it, removeLogin wipes the whole file, and getUserID falls back to "0".
 */
package com.quasafen.afagou.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user, kept in SharedPreferences. A user id of "0" means nobody is logged in.
 */
public class UserUtils {
    private static final String SP_NAME = "user";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getUserID(Context context) {
        return sp(context).getString("user_id", "0");
    }

    public static boolean recordData2sp(Context context, String alipay_no, String password, String user_id) {
        // commit writes synchronously and returns whether the write succeeded; this method passes
        // that result on.
        return sp(context).edit()
                .putString("alipay_no", alipay_no)
                .putString("password", password)
                .putString("user_id", user_id)
                .commit();
    }

    public static boolean removeLogin(Context context) {
        return sp(context).edit().clear().commit();
    }
}
