/*
 * Pins Third_Sign to a fixed MD5 of the six values joined in order: "1", "qd", "2843", "6",
 * "20260101", "key".
 */
package com.velterel.guaji.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Md5SignUtilsTest {

    @Test
    public void signIsMd5OfTheJoinedValues() {
        // printf %s 1qd2843620260101key | md5sum
        assertEquals("4b9d18524c7382bd642084a85bc0e4c2",
                Md5SignUtils.Third_Sign("1", "qd", "2843", "6", "20260101", "key"));
    }
}
