package com.telvaza.tangguodai.entity.borrow;

import com.telvaza.tangguodai.entity.common.MessageNoDataInfo;

/**
 * The withdrawal offered to the user: amount, term, validity, amount received and the bank card
 * it goes to (empty while the user has none).
 */
public class WithdrawInfo extends MessageNoDataInfo {
    private Withdraw data;

    public Withdraw getData() {
        return data;
    }

    public static class Withdraw {
        public String money;
        public String term;
        public String valid_date;
        public String received;
        public String bank_card;
    }
}
