/*
 * Declares the borrowing requests: the offer, which takes no parameters; the bind-card SMS code,
 * whose answer holds apply_no; and the withdrawal details, the repayment plan and the withdrawal
 * itself, each of these last three keyed by user_id.
 */
package com.telvaza.tangguodai.network;

import com.telvaza.tangguodai.entity.borrow.BangkaInfo;
import com.telvaza.tangguodai.entity.borrow.LoanOfferInfo;
import com.telvaza.tangguodai.entity.borrow.RepaymentPlanInfo;
import com.telvaza.tangguodai.entity.borrow.WithdrawInfo;
import com.telvaza.tangguodai.entity.common.MessageNoDataInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

public interface BorrowService {

    /**
     * The only GET here; BorrowFragment2 loads it when its view is created and again on refresh.
     */
    @GET("borrow/offer")
    Observable<LoanOfferInfo> getOffer();

    /**
     * The returned apply_no goes, together with the SMS code, into BankCardService.addBankCard.
     */
    @FormUrlEncoded
    @POST("borrow/send_bind_card_code")
    Observable<BangkaInfo> sendBindCardCode(@Field("phone") String phone, @Field("bank_type") String bankType,
                                            @Field("card_number") String cardNumber, @Field("from") String from,
                                            @Field("user_id") String userid);

    @FormUrlEncoded
    @POST("borrow/withdraw_info")
    Observable<WithdrawInfo> getWithdrawInfo(@Field("user_id") String userid);

    @FormUrlEncoded
    @POST("borrow/repayment_plan")
    Observable<RepaymentPlanInfo> getRepaymentPlan(@Field("user_id") String userid);

    @FormUrlEncoded
    @POST("borrow/withdraw")
    Observable<MessageNoDataInfo> withdraw(@Field("user_id") String userid);
}
