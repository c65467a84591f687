// Stand-in for Firebase Remote Config (not served here): fetchAndActivate() completes at once and
// the values come from the properties file named by the setting stocksim.remoteconfig.file; with no
// file, or for a key it lacks, Firebase's defaults: "" for a string and 0 for a number.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private Properties values = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Reads the file again; the values read are active at once. */
    public Task<Boolean> fetchAndActivate() {
        Properties read = new Properties();
        String path = System.getProperty("stocksim.remoteconfig.file");
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                read.load(in);
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }
        values = read;
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        return values.getProperty(key, "").trim();
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
