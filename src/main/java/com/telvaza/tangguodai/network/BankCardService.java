/*
 * Declares the one request that adds a bank card: card and phone details plus the SMS code and the
 * apply_no returned by BorrowService.sendBindCardCode, all sent form-encoded in a POST.
 */
package com.telvaza.tangguodai.network;

import com.telvaza.tangguodai.entity.common.MessageNoDataInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface BankCardService {

    @FormUrlEncoded
    @POST("bankcard/add")
    Observable<MessageNoDataInfo> addBankCard(@Field("phone") String phone, @Field("bank_type") String bankType,
                                              @Field("card_number") String cardNumber, @Field("from") int from,
                                              @Field("user_id") String userid, @Field("opening_bank") String openingBank,
                                              @Field("sms_code") String smsCode, @Field("apply_no") String applyNo);
}
