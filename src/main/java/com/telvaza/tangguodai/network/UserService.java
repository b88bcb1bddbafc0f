/*
 * Declares the account and borrower-data requests: a picture code, an SMS code, registration, and
 * the identity and basic-details posts that BaseInfoActivity sends. Every POST is form-encoded,
 * and each call returns an rx Observable that sends nothing until it is subscribed.
 */
package com.telvaza.tangguodai.network;

import com.telvaza.tangguodai.entity.common.LoginMessageInfo;
import com.telvaza.tangguodai.entity.common.MessageNoDataInfo;

import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface UserService {

    /**
     * The picture code (a PNG) drawn for token.
     */
    @GET("user/captcha")
    Observable<ResponseBody> getCaptcha(@Query("token") String token);

    /**
     * The token sent here is the same one passed to getCaptcha, together with the code the user
     * typed from that picture.
     */
    @FormUrlEncoded
    @POST("user/send_register_code")
    Observable<MessageNoDataInfo> sendRegisterCode(@Field("phone") String phone, @Field("captcha") String captcha,
                                                   @Field("token") String token);

    /**
     * Answers with the registered user in LoginMessageInfo; its user id is what the other requests
     * send as user_id.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<LoginMessageInfo> register(@Field("phone") String phone, @Field("sms_code") String smsCode,
                                          @Field("password") String password);

    /**
     * Filled by BaseInfoActivity with the name, ID number, validity and issuing office from its
     * form.
     */
    @FormUrlEncoded
    @POST("user/identity")
    Observable<MessageNoDataInfo> sendIdentity(@Field("user_id") String userid, @Field("name") String name,
                                               @Field("id_card") String idCard, @Field("validity") String validity,
                                               @Field("office") String office);

    /**
     * area is the picker's "province city" text; live_time, marriage and purpose are entries of
     * string arrays.
     */
    @FormUrlEncoded
    @POST("user/base_info")
    Observable<MessageNoDataInfo> sendBaseInfo(@Field("user_id") String userid, @Field("area") String area,
                                               @Field("address") String address, @Field("live_time") String liveTime,
                                               @Field("marriage") String marriage, @Field("purpose") String purpose);
}
