/*
 * Records one withdrawal as a Room row: the destination address, the amount, the tx string and the
 * time. It is plain state with accessors and no logic.
 */
package jalsalin.com.stockmarketsimulator.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One withdrawal of money to a wallet address. date is in seconds.
 */
@Entity
public class WithdrawHistory {
    /**
     * The id stays null on a new row so that Room generates the key at insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String address;
    /**
     * This is a primitive double, so an amount that was never set reads 0.0 rather than null.
     */
    private double quantity;
    private String tx;
    private Long date;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getTx() {
        return tx;
    }

    public void setTx(String tx) {
        this.tx = tx;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }
}
