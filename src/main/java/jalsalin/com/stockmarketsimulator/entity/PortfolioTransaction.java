package jalsalin.com.stockmarketsimulator.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One order. The sign of quantity is the side: positive buys, negative sells. type 0 is a filled
 * order, 1 a pending limit order and 2 a pending stop-loss order; 3 and 4 are used only on screen
 * for withdrawals and tweet rewards. date is in seconds.
 */
@Entity
public class PortfolioTransaction {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String slug;
    private String symbol;
    private String name;
    private double quantity;
    private Double share_value;
    private Long date;
    private int type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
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

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The value of this quantity at the given price, 0 when the price is null.
     */
    public Double getWorth(Double price) {
        if (price == null) {
            return 0d;
        }
        return quantity * price;
    }

    /**
     * What this quantity cost at its own share value; the argument is not used.
     */
    public Double getCost(Double price) {
        return quantity * share_value;
    }
}
