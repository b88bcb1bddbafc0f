package com.telvaza.tangguodai.entity.common;

/**
 * A server answer that carries only its status and message.
 */
public class MessageNoDataInfo {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
