/*
 * Stores one watch-list coin as a Room row. The slug, symbol and name identify the coin, and three
 * price fields hold its latest quote. There is no logic here, so anything that updates a price
 * writes it back through the setters.
 */
package jalsalin.com.stockmarketsimulator.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A coin on the watch list. The price fields stay null until the first price refresh.
 */
@Entity
public class WatchTop {
    /**
     * A null id on a new row lets Room assign the key at insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String slug;
    private String symbol;
    /**
     * This is a boxed Double rather than double so that an unpriced row can hold null, and the
     * same holds for the next two fields. A caller that unboxes any of them must check for null
     * first.
     */
    private Double current_price;
    private Double change;
    private Double changePercent;
    private String name;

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

    public Double getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(Double current_price) {
        this.current_price = current_price;
    }

    public Double getChange() {
        return change;
    }

    public void setChange(Double change) {
        this.change = change;
    }

    public Double getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(Double changePercent) {
        this.changePercent = changePercent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
