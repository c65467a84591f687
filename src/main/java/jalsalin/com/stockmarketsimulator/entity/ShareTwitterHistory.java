/*
 * Stores one Twitter-share reward as a Room row: who shared, how much was granted and when. It
 * holds only fields with getters and setters, and Room reads and writes the row through those
 * accessors.
 */
package jalsalin.com.stockmarketsimulator.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One reward granted for sharing on Twitter. date is in seconds.
 */
@Entity
public class ShareTwitterHistory {
    /**
     * A boxed Long lets a new row keep id null, so Room assigns the next key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String username_twitter;
    private double quantity;
    private Long date;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername_twitter() {
        return username_twitter;
    }

    public void setUsername_twitter(String username_twitter) {
        this.username_twitter = username_twitter;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }
}
