package com.telvaza.tangguodai.entity.common;

/**
 * A server answer that carries the user it logged in or registered.
 */
public class LoginMessageInfo extends MessageNoDataInfo {
    private LoginInfo data;

    public LoginInfo getData() {
        return data;
    }
}
