package jalsalin.com.stockmarketsimulator.utils;

import org.json.JSONObject;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.Repository.SearchRepository;

/**
 * Ad unit ids, as the asset config.json names them.
 */
public class AdsManager {

    /**
     * The "Banner" value of config.json; empty when the file or the key is missing.
     */
    public static String get_banner_id() {
        try {
            return new JSONObject(SearchRepository.loadJSONConfig()).getString("Banner");
        } catch (Exception e) {
            GLog.e(e.getLocalizedMessage());
            return "";
        }
    }
}
