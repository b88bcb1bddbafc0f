package com.telvaza.tangguodai.network;

import com.telvaza.tangguodai.entity.borrow.BangkaInfo;
import com.telvaza.tangguodai.entity.borrow.LoanOfferInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

public interface BorrowService {

    @GET("borrow/offer")
    Observable<LoanOfferInfo> getOffer();

    @FormUrlEncoded
    @POST("borrow/send_bind_card_code")
    Observable<BangkaInfo> sendBindCardCode(@Field("phone") String phone, @Field("bank_type") String bankType,
                                            @Field("card_number") String cardNumber, @Field("from") String from,
                                            @Field("user_id") String userid);
}
