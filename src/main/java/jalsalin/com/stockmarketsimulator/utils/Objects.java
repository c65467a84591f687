package jalsalin.com.stockmarketsimulator.utils;

/**
 * Null-safe equality for the adapters' diff callbacks (java.util.Objects needs API 19+ and is not
 * used here).
 */
public class Objects {
    public static boolean equals(Object o1, Object o2) {
        if (o1 == null) {
            return o2 == null;
        }
        return o1.equals(o2);
    }
}
