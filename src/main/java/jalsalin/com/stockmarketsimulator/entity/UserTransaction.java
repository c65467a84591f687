/*
 * Records one order or trade for a coin: quantity, unit value, time, identifiers and an int type,
 * with helpers that derive money totals and display labels. The sign of quantity separates buy
 * from sell in the limit-order label, and type chooses between the label forms.
 */
package jalsalin.com.stockmarketsimulator.entity;

import jalsalin.com.stockmarketsimulator.utils.Utils;

public class UserTransaction {
    String id;
    Long date;
    double quantity;
    Double share_value;
    String symbol;
    String slug;
    String wallet;
    String name;
    /**
     * Defaults to 0. The two label methods test different values: getLimitOrder checks for 2 and
     * getTypeDisplay checks for 1.
     */
    int type = 0;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String symbol) {
        this.slug = symbol;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public Double getShare_value() {
        return share_value;
    }

    public void setShare_value(Double share_value) {
        this.share_value = share_value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Double getWorth(Double price) {
        // A null price fails when it is unboxed inside the try, so the catch returns 0 instead.
        // For example, quantity 2 and price 10.5 give 21.0.
        try {
            return quantity * price;
        } catch (Exception ex) {
            return 0d;
        }
    }

    public Double getCost(Double price) {
        return quantity * share_value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLimitOrder() {
        if (type == 2) {
            return "Stop loss Order: " + Utils.formatPrice(share_value);
        } else {
            // A positive quantity reads as Buy, and a zero or negative one as Sell. For example,
            // quantity -3 with share value 4 gives a Limit Sell Order label followed by the
            // formatted 4.
            return "Limit " + ((quantity > 0) ? "Buy" : "Sell") + " Order: "
                    + Utils.formatPrice(share_value);
        }
    }

    public String getDateDisplay() {
        return Utils.formatDate(date);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeDisplay() {
        if (type == 1) {
            return "Placed";
        } else {
            return "Stop loss";
        }
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
