package jalsalin.com.stockmarketsimulator.common;

import android.os.Build;

/**
 * Describes the device for the feedback mail.
 */
public class DeviceUtils {
    private static final DeviceUtils instance = new DeviceUtils();

    private DeviceUtils() {
    }

    public static DeviceUtils getInstance() {
        return instance;
    }

    /**
     * Manufacturer and model, such as "Google Pixel 5"; the manufacturer is not repeated when the
     * model already starts with it.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model != null && manufacturer != null && model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }
}
