package jalsalin.com.stockmarketsimulator.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.utils.Utils;

/**
 * One held coin. quantity is what is owned; availableQuantity is what is not reserved by pending
 * sell orders. An id of 0 lets the database assign a new one on insert.
 */
@Entity
public class PortfolioStock {
    @PrimaryKey(autoGenerate = true)
    public long id;
    private String symbol;
    private String name;
    private String slug;
    private double quantity;
    private double availableQuantity;
    private Double price;
    private Double percentChange;
    private Double change;
    private Double old_price;

    public long getId() {
        return id;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(double availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getPercentChange() {
        return percentChange;
    }

    public void setPercentChange(Double percentChange) {
        this.percentChange = percentChange;
    }

    public Double getChange() {
        return change;
    }

    public void setChange(Double change) {
        this.change = change;
    }

    public Double getOld_price() {
        return old_price;
    }

    public void setOld_price(Double old_price) {
        this.old_price = old_price;
    }

    /**
     * The price of one unit with the currency code.
     */
    public String getPriceUnit() {
        return MainPreferences.getCurrencyCode() + Utils.formatPrice(price);
    }

    /**
     * The value of the whole holding at the stored price.
     */
    public String getTotal() {
        return Utils.formatUSD(price == null ? null : price * quantity);
    }
}
