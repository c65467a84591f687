package jalsalin.com.stockmarketsimulator.network;

import java.util.HashMap;
import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.LeaderBoardResponse;
import jalsalin.com.stockmarketsimulator.entity.UserResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Login and leaderboard endpoints of the user server. Paths are relative to its base URL.
 */
public interface UserService {
    /**
     * Posts the map (address, signature, isMobile, deviceType) as JSON and answers {"token": "..."}.
     */
    @POST("api/user/login")
    Call<UserResponse> getUser(@Body HashMap<String, String> body);

    @GET("api/leaderboard")
    Call<List<LeaderBoardResponse>> getLeaderBoard();
}
