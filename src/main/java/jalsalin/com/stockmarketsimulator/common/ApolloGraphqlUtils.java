package jalsalin.com.stockmarketsimulator.common;

import androidx.annotation.NonNull;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;
import com.sellelor.type.CustomType;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The GraphQL client of the app and helpers for reading its answers. The endpoint is the system
 * property stocksim.graphql.url; each request carries the stored token as a Bearer header.
 * float8 values arrive as BigDecimal, uuid and time values as String.
 */
public class ApolloGraphqlUtils {
    public static final int TYPE_FAIL = 0;
    public static final int TYPE_LAST_24H = 1;

    private static final String GRAPHQL_URL = "https://graphql.stocksim.example/v1/graphql";
    private static ApolloClient apolloClient;

    public interface rewardListener {
        void onSuccess();

        void onFail(int type);
    }

    public static synchronized ApolloClient getApolloClient() {
        if (apolloClient == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(20, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        String token = MainPreferences.getTokenId();
                        Request request = chain.request();
                        if (token != null && !token.isEmpty()) {
                            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            apolloClient = ApolloClient.builder()
                    .serverUrl(System.getProperty("stocksim.graphql.url", GRAPHQL_URL))
                    .okHttpClient(okHttpClient)
                    .addCustomTypeAdapter(CustomType.TIMESTAMPTZ, new TimestamptzAdapter())
                    .build();
        }
        return apolloClient;
    }

    /**
     * A local row id (positive long) derived from a server id, the same for the same server id.
     */
    public static long generateUniqueId(String serverId) {
        return UUID.nameUUIDFromBytes(serverId.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits() & Long.MAX_VALUE;
    }

    /**
     * Epoch seconds of a transaction's time, as the local rows store dates.
     */
    public static long convertTimeToLongTransaction(String time) {
        return toEpochSeconds(time);
    }

    public static long convertTimeToLongShareTwitter(String time) {
        return toEpochSeconds(time);
    }

    public static long convertTimeToLongWithdraw(String time) {
        return toEpochSeconds(time);
    }

    /**
     * Reads "yyyy-MM-ddTHH:mm:ss" (or a space for T), an optional fraction and an optional zone
     * (Z, +hh, +hh:mm, +hhmm); no zone means UTC.
     */
    private static long toEpochSeconds(String time) {
        String text = time.trim().replace(' ', 'T');
        long seconds;
        try {
            seconds = utcFormat("yyyy-MM-dd'T'HH:mm:ss").parse(text.substring(0, 19)).getTime() / 1000L;
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a timestamp: " + time, e);
        }
        int i = 19;
        while (i < text.length() && (text.charAt(i) == '.' || Character.isDigit(text.charAt(i)))) {
            i++;
        }
        String zone = text.substring(i).replace(":", "");
        if (zone.length() >= 3) {
            int sign = zone.charAt(0) == '-' ? -1 : 1;
            long hours = Long.parseLong(zone.substring(1, 3));
            long minutes = zone.length() >= 5 ? Long.parseLong(zone.substring(3, 5)) : 0;
            seconds -= sign * (hours * 3600L + minutes * 60L);
        }
        return seconds;
    }

    private static SimpleDateFormat utcFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * timestamptz: read as text; a Date (User_set_input.last_visited) is sent as ISO-8601 UTC.
     */
    private static class TimestamptzAdapter implements CustomTypeAdapter<Object> {
        @Override
        public Object decode(@NonNull CustomTypeValue<?> value) {
            return String.valueOf(value.value);
        }

        @NonNull
        @Override
        public CustomTypeValue<?> encode(@NonNull Object value) {
            if (value instanceof Date) {
                return CustomTypeValue.fromRawValue(utcFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format((Date) value));
            }
            return CustomTypeValue.fromRawValue(value.toString());
        }
    }
}
