/*
 * Turns a password into nested Base64: the password is encoded, wrapped between two fixed strings,
 * encoded again, then re-encoded eight more times.
 */
package com.quasafen.afagou.utill;

import android.util.Base64;

public class Base64Utli {

    public static String BasePWD(String pwd){
        String passwordHashAll = Base64.encodeToString(("SALT_LEFT_PLACEHOLDER" + Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT) + "SALT_RIGHT_PLACEHOLDER").getBytes(), Base64.DEFAULT);
        for (int z=0;z<8;z++){
            passwordHashAll=Base64.encodeToString(passwordHashAll.getBytes(), Base64.DEFAULT);
        }
        return passwordHashAll;
    }
}
