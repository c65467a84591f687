package jalsalin.com.stockmarketsimulator.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One row of UserService.getLeaderBoard: the wallet address and its money.
 */
public class LeaderBoardResponse {
    @SerializedName("id")
    String id;

    @SerializedName("balance")
    Double balance;

    @SerializedName("bought")
    Double bought;

    public String getId() {
        return id;
    }

    public Double getBalance() {
        return balance;
    }

    public Double getBought() {
        return bought;
    }
}
