package com.telvaza.tangguodai.entity.borrow;

/**
 * Answer to the bind-card SMS request; data carries the apply_no that the card submission quotes.
 */
public class BangkaInfo {
    private String status;
    private String msg;
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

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
