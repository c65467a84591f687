package jalsalin.com.stockmarketsimulator.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads an array of numbers whose entries may come as numbers or text. An entry that is empty,
 * null or not numeric becomes null; a value that is not an array gives null.
 */
public class FailSafeDoubleArray implements JsonDeserializer<Double[]> {

    @Override
    public Double[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null || !json.isJsonArray()) {
            return null;
        }
        JsonArray array = json.getAsJsonArray();
        Double[] values = new Double[array.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = FailSafeDoubleJsonDeserializer.toDouble(array.get(i));
        }
        return values;
    }
}
