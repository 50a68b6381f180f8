/*
 * Stands in for the QQ and WeChat sign-in SDKs, which cannot be had here: a sign-in always
 * succeeds at once and hands back a new open id for the platform, as the SDKs' login callbacks do.
 */
package com.standin.social;

import java.util.UUID;

public final class SocialSignIn {
    public static final String QQ = "qq";
    public static final String WEIXIN = "weixin";

    private SocialSignIn() {
    }

    /** Signs in with the platform (QQ or WEIXIN) and gives the open id it hands back. */
    public static String signIn(String platform) {
        return platform + "_" + UUID.randomUUID().toString().replace("-", "");
    }
}
