/*
 * Feeds a canned getUser answer through GetUserQuery's generated parser and checks the parsed
 * coins, the buying-power history and the absence of errors. It then checks how the request body
 * the query composes begins. The plain Application in the config lets the query classes run
 * without the app's own startup.
 */
package com.sellelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.api.Response;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The position sync of wallet mode reads the server's getUser answer through this mapper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GetUserQueryTest {
    @Test
    public void readsUserCoinsMoneyAndBuyingPowerFromTheServersAnswer() throws Exception {
        String json = "{\"data\":{\"User_by_pk\":{\"__typename\":\"User\",\"User_Coins\":[{\"__typename\":\"User_Coin\","
                + "\"amount\":2.5,\"price\":100.0,\"slug\":\"bitcoin\"}],\"last_visited\":\"2026-12-01T00:00:00\","
                + "\"availableMoney\":750.25,\"firstTrans\":true,\"streak_day\":3,\"country\":\"US\",\"rewarded_token\":4},"
                + "\"AddBuyingPower_History\":[{\"__typename\":\"AddBuyingPower_History\",\"amount\":1000}]}}";
        // The JSON is parsed from an okio Buffer, just as if it were the body of an HTTP answer.
        Response<GetUserQuery.Data> response = new GetUserQuery("0xabc").parse(new Buffer().writeUtf8(json));
        GetUserQuery.Data data = response.getData();
        assertTrue(!response.hasErrors());
        assertEquals("bitcoin", data.User_by_pk().User_Coins().get(0).slug());
        assertEquals(1, data.AddBuyingPower_History().size());
        // The length 26 is exactly the length of the expected prefix, so the body must begin with
        // the operationName field set to getUser.
        assertEquals("{\"operationName\":\"getUser\"", new GetUserQuery("0xabc").composeRequestBody().utf8().substring(0, 26));
    }
}
