package jalsalin.com.stockmarketsimulator.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A coin that can be searched, keyed by slug. timeStamp holds the seconds of the last time the
 * user opened it from the search, and is null or 0 for a coin never opened.
 */
@Entity
public class Search {
    @PrimaryKey
    @NonNull
    private String slug;
    private String name;
    private String symbol;
    private int rank;
    private Long timeStamp;

    @NonNull
    public String getSlug() {
        return slug;
    }

    public void setSlug(@NonNull String slug) {
        this.slug = slug;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
