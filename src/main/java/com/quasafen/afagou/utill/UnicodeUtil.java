package com.quasafen.afagou.utill;

public class UnicodeUtil {
    //把\\uXXXX转成汉字
    public static String decode(String str) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            if (str.startsWith("\\u", i) && i + 6 <= str.length()) {
                sb.append((char) Integer.parseInt(str.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                sb.append(str.charAt(i++));
            }
        }
        return sb.toString();
    }
}
