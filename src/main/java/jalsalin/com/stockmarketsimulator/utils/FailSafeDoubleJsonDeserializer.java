package jalsalin.com.stockmarketsimulator.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads a number that may come as a number or as text. Empty, null or non-numeric values give
 * null (a primitive double field then keeps 0) instead of failing the whole response.
 */
public class FailSafeDoubleJsonDeserializer implements JsonDeserializer<Double> {

    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return toDouble(json);
    }

    static Double toDouble(JsonElement json) {
        if (json == null || !json.isJsonPrimitive()) {
            return null;
        }
        try {
            return json.getAsDouble();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
