/*
 * Builds a pay signature: the MD5 of six strings joined in order with no separator, encoded as
 * UTF-8, written as 32 lowercase hex digits.
 */
package com.velterel.guaji.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 支付签名
 *
 * */
public class Md5SignUtils {

    /**
     * 六个参数按顺序连接后的MD5（32位小写）
     *
     * */
    public static String Third_Sign(String channelId, String qd, String appId, String money, String time, String key) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest((channelId + qd + appId + money + time + key).getBytes(StandardCharsets.UTF_8));
            // The positive BigInteger drops leading zero bytes, and %032x pads them back, so the
            // result is always 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
