package com.telvaza.tangguodai.entity.borrow;

import com.telvaza.tangguodai.entity.common.MessageNoDataInfo;

/**
 * Answer to the bind-card SMS request; data carries the apply_no that the card submission quotes.
 */
public class BangkaInfo extends MessageNoDataInfo {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String apply_no;

        public String getApply_no() {
            return apply_no;
        }
    }
}
