/*
 * Reads the channel string resource through the application object from App.getInstance on each
 * call.
 */
package com.talretix.education.bthree.entity;

import com.nmbipg.guphaph.ixwkerk.R;
import com.talretix.education.bthree.App;

/**
 * 渠道号
 */
public class ChannelIdConfig {
    public static String getValue() {
        return App.getInstance().getString(R.string.channel);
    }
}
