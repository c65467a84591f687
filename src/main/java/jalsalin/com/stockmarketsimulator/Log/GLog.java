/*
 * Android logging helper that prefixes each message with the calling class's simple name, method
 * and line number, and writes it under one fixed tag. Each public method captures the caller's
 * stack frame, turns the argument into text through convertString, and hands the result to
 * android.util.Log. Both d methods log only while the static debug flag is set, while e, i and v
 * log regardless of it. Arrays, lists and maps are rendered element by element, common value types
 * with toString, and other objects through reflection over their declared fields.
 */
package jalsalin.com.stockmarketsimulator.Log;

import android.util.Log;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GLog {

    /**
     * Index into a new Throwable's stack: 0 is getStackTrace, 1 is the public logging method, and
     * 2 is that method's caller. It must change if another call level is put between them.
     */
    private static final int TRACE_CALLER_COUNT = 2;
    private static final String MODULE_NAME = "BitScreener_Simulator";
    /**
     * Off by default, so d calls produce nothing until setIsDebugMode(true) is called; the flag is
     * shared by all callers.
     */
    private static boolean mIsDebugMode = false;

    public static boolean getIsDebugMode() {
        return mIsDebugMode;
    }

    public static void setIsDebugMode(boolean isDebugMode) {
        mIsDebugMode = isDebugMode;
    }

    /**
     * When debug mode is off, the stack lookup and formatting are skipped as well as the write, so
     * a disabled call costs only the flag check.
     */
    public static void d(Object obj) {
        if (mIsDebugMode) {
            StackTraceElement stackTrace = getStackTrace();
            String convertString = convertString(stackTrace, obj);
            Log.d(MODULE_NAME, convertString);
        }
    }

    /**
     * Logs only the caller's location, e.g. "[MainActivity.onCreate:42]", with an empty message.
     */
    public static void d() {
        if (mIsDebugMode) {
            StackTraceElement stackTrace = getStackTrace();
            String combineString = combineString(stackTrace, "");
            Log.d(MODULE_NAME, combineString);
        }
    }

    /**
     * Written even when debug mode is off, and prefixed with a fixed non-ASCII character given as
     * a surrogate pair.
     */
    public static void e(Object obj) {
        StackTraceElement stackTrace = getStackTrace();
        String convertString = convertString(stackTrace, obj);
        Log.e(MODULE_NAME, "\ud83d\ude21" + convertString);
    }

    /**
     * Info level, logged whether or not debug mode is on.
     */
    public static void i(Object obj) {
        StackTraceElement stackTrace = getStackTrace();
        String convertString = convertString(stackTrace, obj);
        Log.i(MODULE_NAME, convertString);
    }

    /**
     * Verbose level, also unaffected by the debug flag.
     */
    public static void v(Object obj) {
        StackTraceElement stackTrace = getStackTrace();
        String convertString = convertString(stackTrace, obj);
        Log.v(MODULE_NAME, convertString);
    }

    /**
     * Strips the package by keeping everything after the last dot. With no dot, lastIndexOf gives
     * -1, so the whole name is kept. Nested classes keep their $ part, so com.app.Outer$Inner
     * becomes Outer$Inner. The message follows the closing bracket with no space.
     */
    private static String combineString(StackTraceElement stack, String msg) {
        String className = stack.getClassName();
        return "[" + className.substring(className.lastIndexOf(".") + 1) + "." + stack.getMethodName() + ":" + stack.getLineNumber() + "]" + msg;
    }

    /**
     * A null argument leaves result null, which string concatenation in combineString prints as
     * "null". Arrays (primitive ones included) and Lists print as {a, b}, and Maps as {k=v, ...}
     * in the map's iteration order. Anything else goes through convertObjToString.
     */
    private static String convertString(StackTraceElement stack, Object obj) {
        List items;
        StringBuilder builder;
        String result;
        String empty = "";
        if (obj == null) {
            result = null;
        } else if (!obj.getClass().isArray() && !(obj instanceof List)) {
            if (obj instanceof Map) {
                builder = new StringBuilder(empty);
                builder.append("{");
                Iterator entryIterator = ((Map) obj).entrySet().iterator();
                while (entryIterator.hasNext()) {
                    // A separator is added only once the builder holds more than the opening
                    // brace, so two entries give {a=1, b=2} with no leading comma.
                    if (!equals(builder.toString(), "{")) {
                        builder.append(", ");
                    }

                    Object entry = entryIterator.next();
                    builder.append(GLog.convertObjToString(((Map.Entry) entry).getKey()));
                    builder.append("=");
                    builder.append(GLog.convertObjToString(((Map.Entry) entry).getValue()));
                }

                builder.append("}");
                result = builder.toString();
            } else {
                result = GLog.convertObjToString(obj);
            }
        } else {
            builder = new StringBuilder(empty);
            builder.append("{");
            // Arrays are copied into a list first so that primitive and object arrays share the
            // same loop as Lists.
            if (obj.getClass().isArray()) {
                items = convertArrayToList(obj);
            } else {
                items = (List) obj;
            }

            Iterator itemIterator = items.iterator();
            while (itemIterator.hasNext()) {
                Object item = itemIterator.next();
                if (!equals(builder.toString(), "{")) {
                    builder.append(", ");
                }

                builder.append(GLog.convertObjToString(item));
            }

            builder.append("}");
            result = builder.toString();
        }

        return combineString(stack, result);
    }

    // Frame of the code that called the public logging method
    private static StackTraceElement getStackTrace() {
        return new Throwable().getStackTrace()[TRACE_CALLER_COUNT];
    }

    /**
     * java.lang.reflect.Array lets int[], double[] and other primitive arrays work like object
     * arrays, with each element returned boxed.
     */
    private static List convertArrayToList(Object array) {
        List list = new ArrayList();
        int length = Array.getLength(array);
        int i;
        for (i = 0; i < length; ++i) {
            list.add(Array.get(array, i));
        }

        return list;
    }

    /**
     * Boxed primitives, String and BigInteger print with toString. BigDecimal uses toPlainString,
     * so 1E+3 prints as 1000 rather than in exponent form. Null and every other type fall through
     * to reflectionToString.
     */
    private static String convertObjToString(Object o) {
        if ((o instanceof Integer) || (o instanceof Short) || (o instanceof Float) || (o instanceof Double)
                || (o instanceof Character) || (o instanceof String) || (o instanceof Boolean)
                || (o instanceof Byte) || (o instanceof Long) || (o instanceof BigInteger)) {
            return o.toString();
        }

        if (o instanceof BigDecimal) {
            return ((BigDecimal) o).toPlainString();
        }

        return GLog.reflectionToString(o);
    }

    /**
     * The prefix lists the superclass chain. For a class Foo extending Object, the loop appends
     * "Object$" once and stops at Object, giving "Object$Foo " followed by Foo's fields. An int[]
     * {1, 2} gives "Object$int[] [1, 2]".
     */
    private static String reflectionToString(Object obj) {
        String result;
        if (obj == null) {
            result = "null";
        } else {
            StringBuilder builder = new StringBuilder();
            Class clazz = obj.getClass();
            for (Class parent = clazz; parent.getSuperclass() != null; parent = parent.getSuperclass()) {
                builder.append(parent.getSuperclass().getSimpleName());
                builder.append("$");
            }

            builder.append(clazz.getSimpleName()).append(" ").append(appendFieldsIn(obj, clazz));
            result = builder.toString();
        }

        return result;
    }

    /**
     * Lists only the fields declared on the runtime class itself, static ones included and
     * inherited ones not. Each field is written as name=value with a trailing space, and a null
     * value prints as null. setAccessible lets private fields be read, and an
     * IllegalAccessException is rethrown as InternalError.
     */
    private static String appendFieldsIn(final Object obj, final Class<?> clazz) {
        String separator = "=";
        String result;
        if (clazz.isArray()) {
            result = reflectionAppendArray(obj);
        } else {
            Field[] fields = clazz.getDeclaredFields();
            AccessibleObject.setAccessible(fields, true);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < fields.length; ++i) {
                Field field = fields[i];
                String name = field.getName();
                try {
                    Object value = field.get(obj);
                    builder.append(name);
                    builder.append(separator);
                    builder.append(value);
                    builder.append(" ");
                } catch (IllegalAccessException e) {
                    throw new InternalError("Unexpected IllegalAccessException: " + e.getMessage());
                }
            }

            result = builder.toString();
        }

        return result;
    }

    /**
     * Elements print with their own toString, so objects inside an array are not expanded
     * reflectively.
     */
    private static String reflectionAppendArray(final Object array) {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        int length = Array.getLength(array);
        int i;
        for (i = 0; i < length; ++i) {
            Object item = Array.get(array, i);
            if (i > 0) {
                builder.append(", ");
            }

            if (item == null) {
                builder.append("null");
            } else {
                builder.append(item);
            }
        }

        builder.append("]");
        return builder.toString();
    }

    /**
     * The same reference, including both null, is true, and exactly one null is false. Different
     * lengths are false without scanning. Two Strings use String.equals, and other CharSequence
     * pairs are compared character by character from index 0.
     */
    public static boolean equals(final CharSequence cs1, final CharSequence cs2) {
        boolean result = (cs1 == cs2 ? true : false);
        if (!result) {
            if (cs1 != null && cs2 != null) {
                if (cs1.length() != cs2.length()) {
                    result = false;
                } else if ((cs1 instanceof String) && (cs2 instanceof String)) {
                    result = cs1.equals(cs2);
                } else {
                    result = GLog.regionMatches(cs1, false, 0, cs2, 0, cs1.length());
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    /**
     * Compares length characters, starting at thisStart in cs and at start in substring. Two
     * Strings delegate to String.regionMatches. Otherwise, negative or out-of-range bounds give
     * false. With ignoreCase, a pair matches if either its upper-case or its lower-case forms
     * agree.
     */
    static boolean regionMatches(final CharSequence cs, final boolean ignoreCase, final int thisStart, final CharSequence substring, final int start, final int length) {
        boolean result;
        if ((cs instanceof String) && (substring instanceof String)) {
            result = ((String) cs).regionMatches(ignoreCase, thisStart, ((String) substring), start, length);
        } else {
            int thisRemaining = cs.length() - thisStart;
            int otherRemaining = substring.length() - start;
            if (thisStart >= 0 && start >= 0 && (length >= 0) && thisRemaining >= length && otherRemaining >= length) {
                int thisIndex = thisStart;
                int otherIndex = start;
                int remaining = length;
                // The loop breaks at the first mismatch, leaving remaining above zero; a length of
                // 0 never enters it and yields true.
                while (remaining > 0) {
                    int nextThisIndex = thisIndex + 1;
                    char thisChar = cs.charAt(thisIndex);
                    int nextOtherIndex = otherIndex + 1;
                    char otherChar = substring.charAt(otherIndex);
                    if (thisChar != otherChar) {
                        if (ignoreCase) {
                            if (Character.toUpperCase(thisChar) != Character.toUpperCase(otherChar)) {
                                if (Character.toLowerCase(thisChar) != Character.toLowerCase(otherChar)) {
                                    break;
                                }
                            }
                        } else {
                            break;
                        }
                    }

                    --remaining;
                    thisIndex = nextThisIndex;
                    otherIndex = nextOtherIndex;
                }

                result = remaining <= 0;
            } else {
                result = false;
            }
        }

        return result;
    }
}
