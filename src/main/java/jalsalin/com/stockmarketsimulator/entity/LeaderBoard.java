/*
 * Room entity for one leaderboard row, keyed by wallet address. The constructor sets the balance
 * and bought amounts, while rank starts null and is set later through setRank.
 */
package jalsalin.com.stockmarketsimulator.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One leaderboard entry, keyed by wallet address.
 */
@Entity
public class LeaderBoard {
    /**
     * This is the table's text key, so a second row with the same address clashes with the first.
     */
    @PrimaryKey
    @NonNull
    private String walletAddress;
    private Double balance;
    private Double bought;
    /**
     * The constructor leaves rank unset, so it stays null until setRank is called.
     */
    private Integer rank;

    public LeaderBoard(@NonNull String walletAddress, Double balance, Double bought) {
        this.walletAddress = walletAddress;
        this.balance = balance;
        this.bought = bought;
    }

    @NonNull
    public String getWalletAddress() {
        return walletAddress;
    }

    public Double getBalance() {
        return balance;
    }

    public Double getBought() {
        return bought;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
