package jalsalin.com.stockmarketsimulator.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Gson adapter for Date fields: epoch milliseconds (as a number or as text) or the SQL form
 * "yyyy-MM-dd HH:mm:ss" in UTC. Empty, null or unreadable values give null.
 */
public class TimestampConverter implements JsonDeserializer<Date> {
    private static final String SQL_FORMAT = "yyyy-MM-dd HH:mm:ss";

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null || !json.isJsonPrimitive()) {
            return null;
        }
        String value = json.getAsString().trim();
        try {
            return new Date(Long.parseLong(value));
        } catch (NumberFormatException notMillis) {
            try {
                return sqlFormat().parse(value);
            } catch (ParseException e) {
                return null;
            }
        }
    }

    /**
     * The date in the SQL form, UTC; "" for null.
     */
    public static String toTimestampWithSQLFormat(Date date) {
        return date == null ? "" : sqlFormat().format(date);
    }

    private static SimpleDateFormat sqlFormat() {
        SimpleDateFormat format = new SimpleDateFormat(SQL_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
