package jalsalin.com.stockmarketsimulator.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of UserService.getUser: the token that the GraphQL client sends.
 */
public class UserResponse {
    @SerializedName("token")
    String token;

    public String getToken() {
        return token;
    }
}
