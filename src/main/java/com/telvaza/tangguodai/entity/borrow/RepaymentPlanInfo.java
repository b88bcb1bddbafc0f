package com.telvaza.tangguodai.entity.borrow;

import com.telvaza.tangguodai.entity.common.MessageNoDataInfo;

import java.util.List;
import java.util.Map;

/**
 * The repayment plan: one row (date, money) per instalment, and the discount text.
 */
public class RepaymentPlanInfo extends MessageNoDataInfo {
    private Plan data;

    public Plan getData() {
        return data;
    }

    public static class Plan {
        public String youhui;
        public List<Map<String, String>> list;
    }
}
