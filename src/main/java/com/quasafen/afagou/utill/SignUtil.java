/*
 * Builds an MD5 signature from either a parameter map or a ready string, using the same steps for
 * both: Base64 with line breaks stripped, a fixed prefix, the MD5 of that prefixed text appended,
 * then one final MD5 over the whole.
 */
package com.quasafen.afagou.utill;

import android.util.Base64;
import android.util.Log;

import java.util.Map;

public class SignUtil {

    //生成签名结果
    public static String getsign(Map<String, String> map) {
        Log.e("键值对排序",String.valueOf(map));
        // toString yields {a=1, b=2}; trimming both braces and then dropping ", " gives a=1b=2, in
        // the map's own iteration order.
        String mstr = map.toString();
        mstr = mstr.substring(0, mstr.length() - 1);
        mstr = mstr.substring(1, mstr.length());
        mstr = mstr.replace(" ", " ");
        mstr = mstr.replace(", ", "");
        String str = Base64.encodeToString(mstr.getBytes(), Base64.DEFAULT);
        str = str.replace("\n", "");
        String saltedHash = Md5Utils.MD5("SIGN_SALT_PLACEHOLDER" + str);
        str = "SIGN_SALT_PLACEHOLDER" + str+saltedHash;
        str = Md5Utils.MD5(str);
        return str;
    }
    //生成签名结果
    public static String getsignStr(String mString) {
        Log.e("键值对排序",mString);
        Log.d("str4",mString);

        String str = Base64.encodeToString(mString.getBytes(), Base64.DEFAULT);
        str = str.replace("\n", "");
        String saltedHash = Md5Utils.MD5("SIGN_SALT_PLACEHOLDER" + str);
        str = "SIGN_SALT_PLACEHOLDER" + str+saltedHash;
        str = Md5Utils.MD5(str);
        return str;
    }
}
