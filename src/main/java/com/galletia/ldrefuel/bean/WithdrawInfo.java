/*
 * Holds the figures for one withdrawal view: balances, a fee rate and limits as strings, one
 * BankCardItem, and a list of WithdrawRecord entries. Each accessor passes its value straight
 * through, so unset fields read as null and the caller must parse the money strings itself.
 */
package com.galletia.ldrefuel.bean;

import com.galletia.ldrefuel.mine.bean.BankCardItem;

import java.util.List;

public class WithdrawInfo {

    private String account_money;
    private String user_type;
    private String can_cash_money;
    /**
     * bank is null when it was never set, so check it before reading card details.
     */
    private BankCardItem bank;
    /**
     * The rate and the limits are text. Nothing here checks that cash_min_money is not above
     * cash_max_money, or that can_cash_money falls between them.
     */
    private String cash_fee_rate;
    private String cash_min_money;
    private String cash_max_money;
    private String paypass;
    /**
     * log keeps the caller's list reference without copying it.
     */
    private List<WithdrawRecord> log;

    public String getAccount_money() {
        return account_money;
    }

    public void setAccount_money(String account_money) {
        this.account_money = account_money;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getCan_cash_money() {
        return can_cash_money;
    }

    public void setCan_cash_money(String can_cash_money) {
        this.can_cash_money = can_cash_money;
    }

    public BankCardItem getBank() {
        return bank;
    }

    public void setBank(BankCardItem bank) {
        this.bank = bank;
    }

    public String getCash_fee_rate() {
        return cash_fee_rate;
    }

    public void setCash_fee_rate(String cash_fee_rate) {
        this.cash_fee_rate = cash_fee_rate;
    }

    public String getCash_min_money() {
        return cash_min_money;
    }

    public void setCash_min_money(String cash_min_money) {
        this.cash_min_money = cash_min_money;
    }

    public String getCash_max_money() {
        return cash_max_money;
    }

    public void setCash_max_money(String cash_max_money) {
        this.cash_max_money = cash_max_money;
    }

    public String getPaypass() {
        return paypass;
    }

    public void setPaypass(String paypass) {
        this.paypass = paypass;
    }

    public List<WithdrawRecord> getLog() {
        return log;
    }

    public void setLog(List<WithdrawRecord> log) {
        this.log = log;
    }
}
