/*
 * Holds one account's identifier and four money balances as a plain mutable bean; every field
 * starts null and each getter returns what the matching setter last stored, with no checks or
 * derived values.
 */
package jalsalin.com.stockmarketsimulator.entity;

public class Account {
    /**
     * Boxed types let each value stay null until it is set, so a caller that unboxes a getter
     * result into long or double must make sure the setter ran first.
     */
    private Long accountID;
    private Double account_available;
    private Double account_rewarded;
    private Double account_stock;
    private Double account_uninvested;

    public Long getAccountID() {
        return accountID;
    }

    public void setAccountID(Long accountID) {
        this.accountID = accountID;
    }

    public Double getAccount_uninvested() {
        return account_uninvested;
    }

    public void setAccount_uninvested(Double account_uninvested) {
        this.account_uninvested = account_uninvested;
    }

    public Double getAccount_stock() {
        return account_stock;
    }

    public void setAccount_stock(Double account_stock) {
        this.account_stock = account_stock;
    }

    public Double getAccount_available() {
        return account_available;
    }

    public void setAccount_available(Double account_available) {
        this.account_available = account_available;
    }

    public Double getAccount_rewarded() {
        return account_rewarded;
    }

    public void setAccount_rewarded(Double account_rewarded) {
        this.account_rewarded = account_rewarded;
    }
}
