package com.telvaza.tangguodai.entity.common;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user, as the server returns it and SharedPreferencesPaser keeps it.
 */
public class LoginInfo {
    @SerializedName("user_id")
    private String userId = "";

    public String getUserId() {
        return userId;
    }
}
