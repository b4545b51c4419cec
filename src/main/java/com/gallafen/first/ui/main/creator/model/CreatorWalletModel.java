/*
 * Groups two totals with a list of order rows; the nested CreatorWallet type describes one order,
 * and the outer setters store the totals and the list exactly as given.
 */
package com.gallafen.first.ui.main.creator.model;

import java.util.List;

/**
 * getMyWallet 的 attribute：收入、支出和订单。
 */
public class CreatorWalletModel {

    /**
     * Totals are strings, so any sum or comparison needs parsing first; they are null until set.
     */
    private String revenueTotal;
    private String expendTotal;
    /**
     * Null, not empty, when no list was set, so callers iterating it must check first.
     */
    private List<CreatorWallet> orderList;

    public String getRevenueTotal() {
        return revenueTotal;
    }

    public void setRevenueTotal(String revenueTotal) {
        this.revenueTotal = revenueTotal;
    }

    public String getExpendTotal() {
        return expendTotal;
    }

    public void setExpendTotal(String expendTotal) {
        this.expendTotal = expendTotal;
    }

    public List<CreatorWallet> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<CreatorWallet> orderList) {
        this.orderList = orderList;
    }

    /**
     * One order row: a name, a time, an int order type code and a price kept as text.
     */
    public static class CreatorWallet {

        private String appSourceName;
        private String createdAt;
        private int orderType;
        private String price;

        public String getAppSourceName() {
            return appSourceName;
        }

        public void setAppSourceName(String appSourceName) {
            this.appSourceName = appSourceName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
