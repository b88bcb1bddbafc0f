package com.telvaza.tangguodai.entity.borrow;

import com.telvaza.tangguodai.entity.common.MessageNoDataInfo;

import java.util.List;

/**
 * The loan offer: the gold card's amount range, terms (days) and rates, and the platinum card's
 * instalment amount range, instalment counts and monthly rate.
 */
public class LoanOfferInfo extends MessageNoDataInfo {
    private Offer data;

    public Offer getData() {
        return data;
    }

    public static class Offer {
        public int min_money;
        public int max_money;
        public int step;
        public List<Integer> terms;
        public double day_rate;
        public double fee_rate;
        public int fenqi_min;
        public int fenqi_max;
        public List<Integer> fenqi_periods;
        public double month_rate;
    }
}
