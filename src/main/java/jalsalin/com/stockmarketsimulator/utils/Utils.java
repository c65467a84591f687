/*
 * Static helpers that turn numbers, timestamps and transactions into display text, much of it
 * small HTML snippets (font tags or spans) for Html.fromHtml or a TextView. Number formatters pick
 * fewer decimals as a value grows and more as it shrinks. The realtime helpers build on
 * formatPrice or format2Number and indexOfDifference to colour only the changed tail of a price.
 * Other helpers load country and currency data from JSON assets, open links or build an email
 * intent through the application singleton, and turn HTML links into popup callbacks. Shared state
 * is limited to the static date formatters and the currency code read from MainPreferences.
 */
package jalsalin.com.stockmarketsimulator.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.common.AlertUtils;
import jalsalin.com.stockmarketsimulator.common.DeviceUtils;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.entity.CompanyProfile;
import jalsalin.com.stockmarketsimulator.entity.Country;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.entity.Position;
import jalsalin.com.stockmarketsimulator.entity.UserTransaction;

import org.json.JSONObject;

public class Utils {

    public static final double EPSILON = 0.000001;

    /**
     * Locale.US keeps month names and digits fixed whatever the device locale; formatDate uses
     * spf, formatOnlyDate uses spfDate and formatDateLeaderBoard uses dmyDate.
     */
    public static final SimpleDateFormat spf = new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.US);
    public static final SimpleDateFormat spfDay = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
    public static final SimpleDateFormat spfDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    public static final SimpleDateFormat dmyDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    /**
     * convertToDayOfWeek parses with fullDf, e.g. "Tue, 3 Jun 2008 11:05:30 +0000", and reprints
     * with smpDfDay, dropping the time of day.
     */
    private static final SimpleDateFormat smpDfDay = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.US);
    private static final SimpleDateFormat fullDf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);

    /**
     * color_tint has the same value as color_green.
     */
    public static final String color_green = "#2ecc71";
    public static final String color_red = "#e0352e";
    public static final String color_tint = "#2ecc71";

    // buy or sell item
    public static String getBuyOrSell(PortfolioTransaction transaction) {
        // Zero quantity counts as a buy; only a negative quantity is a sell.
        if (transaction.getQuantity() >= 0) {
            return "BUY " + transaction.getSymbol();
        } else {
            return "SELL " + transaction.getSymbol();
        }
    }

    public static String getWithdrawOrShareTwitter(PortfolioTransaction transaction) {
        // Type 3 is a withdraw and type 4 a reward; any other type yields an empty string.
        if (transaction.getType() == 3) {
            return "Withdraw";
        } else if (transaction.getType() == 4) {
            return "Reward";
        }
        return "";
    }

    public static String getPriceWithdrawOrShareTwitter(PortfolioTransaction transaction) {
        String textColor = "#e0352e";
        String textPrice = "-";
        // Defaults are for a withdraw: "-" prefix and two decimals. A reward switches to "+" and
        // whole units, so a reward of 1234.5 shows "+1,235".
        String textUsd = String.format(Locale.US, "%,.2f", transaction.getQuantity());
        // type 4 is a reward, everything else a withdraw
        if (transaction.getType() == 4) {
            textColor = "#2ecc71";
            textPrice = "+";
            textUsd = String.format(Locale.US, "%,.0f", transaction.getQuantity());
        }
        return "<font color=\"" + textColor + "\">"+ textPrice + textUsd + "</font>";
    }

    // sum price & color for limit & stop price
    public static String getPriceBuyOrSell(PortfolioTransaction transaction) {
        String textUsd = "";
        // Type 0 shows the absolute total, e.g. share_value 10 and quantity -3 give "30.00"; type
        // 1 shows "Placed" and every other type "Stop loss".
        if (transaction.getType() == 0) {
            Double price = Math.abs(transaction.getShare_value() * transaction.getQuantity());
            textUsd = String.format(Locale.US, "%,.2f", price);
        } else if (transaction.getType() == 1) {
            textUsd = "Placed";
        } else {
            textUsd = "Stop loss";
        }
        String textColor = "";
        // The colour follows the quantity sign for every type, not just type 0.
        if (transaction.getQuantity() >= 0) {
            textColor = color_green;
        } else {
            textColor = color_red;
        }

        // Only type 0 carries the currency code, since the other types show words rather than an
        // amount.
        String textPrice = transaction.getType() == 0 ? MainPreferences.getCurrencyCode() : "";
        return "<font color=\"" + textColor + "\">"+ textPrice + textUsd + "</font>";
    }

    public static String getColorChange(Double change, double percent) {
        // Zero change takes the color_green value but gets no "+"; e.g. change 1.5, percent 2.25
        // gives "+1.50  (2.25%)". The percent never gets a sign prefix.
        String textColor = Double.compare(change, 0) >= 0 ? color_green : color_red;
        String textChange = Double.compare(change, 0) > 0 ? "+" : "";
        textChange += format2Number(change);
        String textPercent = "(" + format2Number(percent) +"%)" ;
        return "<font color=\"" + textColor + "\">"+ textChange + "  " + textPercent + "</font>" ;
    }

    // quantity
    public static String getQuantity(double quantity) {
        // The absolute value makes sells show a positive count, e.g. -0.5 gives "0.5000".
        return formatPositiveNumber(Math.abs(quantity));
    }

    public static String getPrice(Double price){
        return String.format(Locale.US, "%.2f", price);
    }

    public static String format2Number(Double number) {
        // Null is shown as "0.00". The thresholds test the signed value, so any negative number
        // takes the two-decimal branch.
        if (number == null) number = 0.0;
        // Precision shrinks as magnitude grows: 12,345,678 gives "12,345,678", 1,234,567.89 gives
        // "1,234,567.9", 1,234.5 gives "1,234.50".
        if (number > 9_999_999) {
            return String.format(Locale.US, "%,.0f", number);
        } else if (number > 999_999) {
            return String.format(Locale.US, "%,.1f", number);
        } else {
            return String.format(Locale.US, "%,.2f", number);
        }
    }

    public static String formatCurrency(Double number, String currencyCode) {
        if (number == null) number = 0.0;
        // Above 100,000 decimals are dropped, e.g. 150000.4 with "$" gives "$150,000".
        if (number > 100_000) {
            return currencyCode + String.format(Locale.US, "%,.0f", number);
        } else {
            return currencyCode + String.format(Locale.US, "%,.2f", number);
        }
    }

    public static String formatUSD(Double number) {
        // Null returns "0.00" without the currency code; other values follow the format2Number
        // tiers with the code prefixed.
        if (number == null) return "0.00";
        if (number > 9_999_999) {
            return MainPreferences.getCurrencyCode() + String.format(Locale.US, "%,.0f", number);
        } else if (number > 999_999) {
            return MainPreferences.getCurrencyCode() + String.format(Locale.US, "%,.1f", number);
        } else {
            return MainPreferences.getCurrencyCode() + String.format(Locale.US, "%,.2f", number);
        }
    }

    public static String formatInteger(Long value) {
        // Groups digits, e.g. 1234567 gives "1,234,567".
        return NumberFormat.getNumberInstance(Locale.US).format(value);
    }

    public static String formatPercent(Double number) {
        if (number == null) return "N/A";
        return String.format(Locale.US, "%.2f", number) + "%";
    }

    public static String formatDate(Long timestamp) {
        // Timestamps are seconds since the epoch; Date needs milliseconds, hence the factor 1000.
        Date result = new Date(timestamp * 1000);
        return spf.format(result);
    }

    public static String formatOnlyDate(Long timestamp) {
        Date result = new Date(timestamp * 1000);
        return spfDate.format(result);
    }

    public static String formatTimeStockDetail(String time) {
        return time + " AGO";
    }

    public static String getTypeDisp(String typeDisp, String exchDisp) {
        return typeDisp + " - " + exchDisp;
    }

    public static String getNameDisp(String symbol, String name) {
        return symbol + " " + name;
    }

    public static String convertToDayOfWeek(String dayString){
        String result = "";
        try {
            // Any parse failure falls through to the empty result.
            return smpDfDay.format(fullDf.parse(dayString));
        } catch (Exception ex) {
            // do nothing
        }
        return result;
    }

    // redirect
    public static void redirect(String link){
        if (!link.startsWith("http://") && !link.startsWith("https://"))
            link = "http://" + link;
        final Intent callIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // NEW_TASK is required because the activity is started from the application context, not
        // from an Activity.
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StockApplication.getInstance().startActivity(callIntent);
    }

    /**
     * Returns the intent unstarted; the caller launches it. The body appends the device name and
     * build identifiers after the user's text.
     */
    public static Intent emailIntent(final String contact) {
        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emailIntent.setType("vnd.android.cursor.item/email");
        emailIntent.putExtra(Intent.EXTRA_EMAIL,
                new String[]{"support@mailhost.example"});
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                contact + "\n\n\n" +
                        "Device: " + DeviceUtils.getInstance().getDeviceName()+
                        "\nVersion name: 1.1.5\nVersion code: 115"
        );
        return emailIntent;
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; an
     * IOException returns null.
     */
    public static String loadJSON(String CONFIG_JSON) {
        String json = null;
        try {
            InputStream is = StockApplication.getInstance().getAssets().open(CONFIG_JSON);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Reads two assets: config_currency_char.json maps a code to an object whose "name" field
     * becomes the first Country argument, and config_currency.json maps a code to a string passed
     * as the third argument.
     */
    public static List<Country> loadJSONCountry() {
        List<Country> countryList = new ArrayList<>();
        try {
            InputStream is = StockApplication.getInstance().getAssets().open("config_currency_char.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String jsonChar = new String(buffer, "UTF-8");
            JSONObject jsonCountry = new JSONObject(jsonChar);

            // get name
            is = StockApplication.getInstance().getAssets().open("config_currency.json");
            size = is.available();
            buffer = new byte[size];
            is.read(buffer);
            is.close();
            String jsonCurrency = new String(buffer, "UTF-8");
            JSONObject currencyNameList = new JSONObject(jsonCurrency);
            final HashMap<String, String> currencyNameMap = new HashMap<>();

            // Copies the second asset into a map so each code from the first asset can look up its
            // value; an absent code passes null.
            Iterator currencyName = currencyNameList.keys();
            while (currencyName.hasNext()) {
                String key = (String) currencyName.next();
                currencyNameMap.put(key, currencyNameList.getString(key));
            }

            Iterator countryKeys = jsonCountry.keys();
            while (countryKeys.hasNext()){
                String key = (String) countryKeys.next();
                String value = jsonCountry.getJSONObject(key).getString("name");
                Country country = new Country(value, key, currencyNameMap.get(key));
                countryList.add(country);
            }
            // Sorts by code before the USD entry is inserted, so that entry stays first; a USD key
            // in the asset would also appear at its sorted place.
            Collections.sort(countryList, new Comparator<Country>() {
                public int compare(Country o1, Country o2) {
                    return o1.getCode().compareTo(o2.getCode());
                }
            });

            countryList.add(0, new Country("U.S.Dollar", "USD", "$"));
        } catch (Exception ex) {
            GLog.e(ex.getLocalizedMessage());
        }
        return countryList;
    }

    // statistics
    public static String formatStatistic(Double number) throws Exception {
        // Null throws; values below 0.1, negatives included, get four decimals, e.g. 0.05 gives
        // "0.0500". Larger values are scaled, e.g. 2,500,000 gives "2.50M".
        if (number == null) throw new Exception("");
        else if (number < 0.1) return String.format(Locale.US, "%,.4f", number);
        return formatBigNumber(number);
    }

    // with unit
    public static String formatBigNumber(final double number) {
        // Thresholds are strict, so exactly 1,000,000 falls to the K branch: 1000.0 formats as
        // "1,000.00" and the result is "1,000.00K".
        if (number > 1_000_000_000) {
            return formatPositiveNumber(number / 1_000_000_000) + "B";
        } else if (number > 1_000_000) {
            return formatPositiveNumber(number / 1_000_000) + "M";
        } else if (number > 1_000) {
            return formatPositiveNumber(number / 1_000) + "K";
        } else {
            return formatPositiveNumber(number);
        }
    }

    // without unit
    public static String formatPositiveNumber(final double number) {
        // Below 1, negatives included, shows four decimals without grouping, e.g. 0.5 gives
        // "0.5000".
        if (number > 9_999_999) {
            return String.format(Locale.US, "%,.0f", number);
        } else if (number > 999_999) {
            return String.format(Locale.US, "%,.1f", number);
        } else if (number >= 1) {
            return String.format(Locale.US, "%,.2f", number);
        } else {
            return String.format(Locale.US, "%.4f", number);
        }
    }

    /**
     * Decimals grow as the absolute value shrinks: 0.0005 gives "0.00050000", 0.005 gives
     * "0.005000", 0.05 gives "0.0500", 999.5 gives "999.50", 1234.5 gives "1,234.50".
     */
    public static String formatPrice(Double number) {
        try {
            if (Math.abs(number) < 0.001) {
                return String.format(Locale.US, "%,.8f", number);
            } else if (Math.abs(number) < 0.01) {
                return String.format(Locale.US, "%,.6f", number);
            } else if (Math.abs(number) < 0.1) {
                return String.format(Locale.US, "%,.4f", number);
            } else if(Math.abs(number) < 1){
                return format4Number(number);
            } else if(Math.abs(number) < 1000) {
                return format2Number(number);
            } else {
                if (Math.abs(number) > 1) {
                    return String.format(Locale.US, "%,.2f", number);
                } else {
                    return String.format(Locale.US, "%.4f", number);
                }
            }
        } catch (Exception ex) {
            return "0.00";
        }
    }

    /**
     * Uses the same tiers as formatPrice with " SIM" appended; zero and null both yield "0 SIM".
     */
    public static String formatPriceSIM(Double number, boolean showPlus) {
        String result = "0 SIM";
        try {
            if (Math.abs(number) == 0) {
                result = "0 SIM";
            } else if (Math.abs(number) < 0.001) {
                result = String.format(Locale.US, "%,.8f", number) +" SIM";
            } else if (Math.abs(number) < 0.01) {
                result = String.format(Locale.US, "%,.6f", number) + " SIM";
            } else if (Math.abs(number) < 0.1) {
                result = String.format(Locale.US, "%,.4f", number) + " SIM";
            } else if (Math.abs(number) < 1) {
                result = format4Number(number) + " SIM";
            } else if (Math.abs(number) < 1000) {
                result = format2Number(number) + " SIM";
            } else {
                if (Math.abs(number) > 1) {
                    result = String.format(Locale.US, "%,.2f", number) + " SIM";
                } else {
                    result = String.format(Locale.US, "%.4f", number) + " SIM";
                }
            }
        } catch (Exception ex) {
            // do nothing
        }
        // The plus goes on any text without a minus sign, so zero becomes "+0 SIM" and 2.5 becomes
        // "+2.50 SIM".
        if (showPlus && !result.contains("-")) {
            return "+" + result;
        }
        return result;
    }

    // with coma(,) and pointer(.) with 4 number
    public static String format4Number(Double number) {
        return String.format(Locale.US, "%,.4f", number);
    }

    public static String getCompanyPRofile(CompanyProfile companyProfile) {
        if (companyProfile == null) return "";
        return companyProfile.toString();
    }

    /**
     * Null is hidden, a Position is shown only when its share string parses above zero, and any
     * other object is shown. A non-numeric share string throws NumberFormatException.
     */
    public static boolean checkVisible(Object object) {
        boolean result = true;
        if (object == null) result = false;
        else if (object instanceof Position) {
            if (Double.parseDouble(((Position) object).getShare()) > 0) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    public static Drawable getColorByChange(Double change) {
        // Null and zero both get the negative background, since only a strictly positive change
        // picks the positive one.
        if (change == null) change = 0.0;
        if (Double.compare(change, 0.0) > 0) {
            return StockApplication.getInstance().getDrawable(R.drawable.background_positive);
        } else {
            return StockApplication.getInstance().getDrawable(R.drawable.background_negative);
        }
    }

    public static Spanned getHTML(String text) {
        // Empty or null text becomes "" before conversion.
        if (TextUtils.isEmpty(text)) text ="";
        return Html.fromHtml(text);
    }

    public static String getDisplayCoin(String symbol, String name) {
        // Name first, then symbol in parentheses, e.g. "Alpha (ALP)".
        return String.format(Locale.US, "%s (%s)", name, symbol);
    }

    public static String getUrlIcon(String name) {
        return String.format(Locale.US, "https://files.iconhost.example/static/img/coins/32x32/%s.png", name);
    }

    public static boolean isNotNull(String text) {
        // True only for a non-null, non-empty string.
        return !TextUtils.isEmpty(text);
    }

    public static String formatPostTime(final Date postTime) {
        return TimestampConverter.toTimestampWithSQLFormat(postTime);
    }

    // detail price
    public static String getIntervalTimeOHLC(long end, long start) {
        // Long division by 86400 seconds truncates partial days before rounding. A 100-day span
        // gives "1d"; exactly 180 days also gives "1d" and 181 gives "2d".
        int value = Math.round((end - start) / 86400);
        if (value > 180) {
            return "2d";
        } else if (value > 90) {
            return "1d";
        } else if (value > 30) {
            return "12h";
        } else if (value > 7) {
            return "2h";
        } else {
            return "1h";
        }
    }

    /**
     * Returns the first index where the sequences differ, or the shorter length when one is a
     * prefix of the other. Returns -1 for the same reference, equal content or either null. E.g.
     * "12.34" vs "12.56" gives 3.
     */
    public static int indexOfDifference(CharSequence cs1, CharSequence cs2) {
        if (cs1 == cs2) {
            return -1;
        } else if (cs1 != null && cs2 != null) {
            int i;
            // The loop body is empty; the condition does all the work and leaves i at the first
            // mismatch.
            for(i = 0; i < cs1.length() && i < cs2.length() && cs1.charAt(i) == cs2.charAt(i); ++i) {
            }

            return i < cs2.length() || i < cs1.length() ? i : -1;
        } else {
            return -1;
        }
    }

    // new price
    public static String getTextRealtime(Double old, Double newValue) {
        // With either value null the plain formatPrice text is returned, which is "0.00" for a
        // null new value.
        if (old == null || newValue == null) return formatPrice(newValue);
        // Equal values keep this colour; a drop and a rise each pick their own colour.
        String color = "#ffffff";
        if (old.doubleValue() > newValue.doubleValue()) {
            color = "#e0352e";
        } else if (old.doubleValue() < newValue.doubleValue()) {
            color = "#2ecc71";
        }
        String oldStr = formatPrice(old);
        String textNew = formatPrice(newValue);
        // compare string
        int numberSame = indexOfDifference(oldStr, textNew);
        // Identical text means nothing changed visibly, so no spans are added.
        if (numberSame == -1) {
            return textNew;
        }
        String textSame = textNew.substring(0, numberSame);
        String textDifferent = textNew.substring(numberSame, textNew.length());
        return "<span>" + textSame + "</span>" + "<span style=\"color:" + color + "\">" + textDifferent + "</span>";
    }

    public static String getTextRealtimeFormatUSD(String old, String newValue) {
        if (old == null || newValue == null) return newValue;
        String color = "#ffffff";
        // Drops the first character as a one-character currency prefix and strips commas before
        // parsing, so "$1,234.50" gives 1234.5; a longer prefix makes parseDouble throw.
        Double oldDouble = Double.parseDouble(old.substring(1).replaceAll(",", ""));
        Double newDouble =  Double.parseDouble(newValue.substring(1).replaceAll(",", ""));
        if (oldDouble.doubleValue() > newDouble.doubleValue()) {
            color = "#e0352e";
        } else if (oldDouble.doubleValue() < newDouble.doubleValue()) {
            color = "#2ecc71";
        }
        // compare string
        int numberSame = indexOfDifference(old, newValue);
        if (numberSame == -1) {
            return newValue;
        }
        String textSame = newValue.substring(0, numberSame);
        String textDifferent = newValue.substring(numberSame, newValue.length());
        return "<span>" + textSame + "</span>" + "<span style=\"color:" + color + "\">" + textDifferent + "</span>";
    }

    /**
     * Same steps as getTextRealtime, but the compared text comes from format2Number; the null path
     * still uses formatPrice.
     */
    public static String getTextRealtimeFormat2Number(Double old, Double newValue) {
        if (old == null || newValue == null) return formatPrice(newValue);
        String color = "#ffffff";
        if (old.doubleValue() > newValue.doubleValue()) {
            color = "#e0352e";
        } else if (old.doubleValue() < newValue.doubleValue()) {
            color = "#2ecc71";
        }
        // compare string
        String oldStr = format2Number(old);
        String textNew = format2Number(newValue);
        int numberSame = indexOfDifference(oldStr, textNew);
        if (numberSame == -1) {
            return textNew;
        }
        String textSame = textNew.substring(0, numberSame);
        String textDifferent = textNew.substring(numberSame, textNew.length());
        return "<span>" + textSame + "</span>" + "<span style=\"color:" + color + "\">" + textDifferent + "</span>";
    }

    public static int getColorPrice(Double old, Double newValue) {
        // Returns a resolved colour int rather than HTML. Equal values keep textColorPrimary, and
        // unboxing a null argument throws.
        int color = StockApplication.getInstance().getColor(R.color.textColorPrimary);
        if (old > newValue) {
            color = StockApplication.getInstance().getColor(R.color.colorNegative);
        } else if (old < newValue) {
            color = StockApplication.getInstance().getColor(R.color.colorPositive);
        }
        return color;
    }

    public static void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span, final AlertUtils.PopupListener listener, final PopupWindow popupWindow, boolean isWhite) {
        // Start, end and flags must be read before the URLSpan is removed, or the range is lost.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                if (listener != null)
                    listener.onClickLink(popupWindow);
            }
        };
        // The ClickableSpan takes the link's exact range and flags, so a tap calls the listener
        // with the popup instead of opening the URL.
        strBuilder.setSpan(clickable, start, end, flags);
        if (isWhite) {
            strBuilder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Removing the URLSpan leaves the listener as the link's only click handler.
        strBuilder.removeSpan(span);
    }

    public static void setTextViewHTML(TextView text, String html, AlertUtils.PopupListener listener, PopupWindow popupWindow, boolean isWhite) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // getSpans returns an array up front, so replacing spans inside the loop does not disturb
        // the iteration.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span, listener, popupWindow, isWhite);
        }
        text.setText(strBuilder);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps at all.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void voteApp(Activity activity) {
        // Goes through redirect, so the store page opens as a new task from the application
        // context.
        redirect("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
    }

    public static String formatAddress(String address) {
        try {
            // Keeps the first and last four characters, e.g. "0x12ab34cd56" gives "0x12...cd56".
            // Inputs shorter than four throw and are returned unchanged, and lengths four to seven
            // produce overlapping ends.
            return address.substring(0, 4) + "..."+address.substring(address.length() - 4, address.length());
        } catch (Exception ex) {
            // do nothing
            return  address;
        }
    }

    // leader board
    public static String getOrderRank(String rank) {
        // Only the exact strings "1", "2" and "3" get st, nd and rd, so "21" gets "th". A null
        // rank throws in the switch.
        switch (rank) {
            case "1":
                return "st";
            case "2":
                return "nd";
            case "3":
                return "rd";
            default:
                return "th";
        }
    }

    public static String getPriceQuantityLeaderBoard(UserTransaction transaction) {
        Double number = transaction.getQuantity();
        String textColor = "";
        // Colour follows the quantity sign; the text is the absolute value through formatPrice.
        if (number >= 0) {
            textColor = "#0FA958";
        } else {
            textColor = "#F54335";
        }
        String textUsd = formatPrice(Math.abs(number));
        return "<font color=\"" + textColor + "\">"+ textUsd + "</font>";
    }

    public static String getBuyOrSellLeaderBoard(UserTransaction transaction) {
        String textStart = "";
        String textColor = "";
        // Zero quantity shows as Buy, the same rule as getBuyOrSell.
        if (transaction.getQuantity() >= 0) {
            textStart = "Buy";
            textColor = "#0FA958";
        } else {
            textStart = "Sell";
            textColor = "#F54335";
        }
        return "<font color=\"" + textColor+ "\">"+ textStart + "</font>" + " " + transaction.getSymbol() ;
    }

    public static String formatDateLeaderBoard(UserTransaction transaction) {
        // Seconds to milliseconds, printed day first as dd/MM/yyyy.
        Date result = new Date(transaction.getDate() * 1000);
        return dmyDate.format(result);
    }

    public static String getPriceLeaderBoard(UserTransaction transaction, int filterType) {
        double number = 0;
        String textEnd = "";
        // Filter 0 shows the unit value; any other filter shows share_value times |quantity|. E.g.
        // 2.5 and -4 under filter 1 give the currency code, "10.00" and " total price".
        if (filterType == 0) {
            number = transaction.getShare_value();
            textEnd = " per coin";
        } else {
            number = transaction.getShare_value() * Math.abs(transaction.getQuantity());
            textEnd = " total price";
        }

        String totalStr = "";
        // Large amounts use fixed coarse tiers here; smaller ones go through formatPrice to keep
        // precision for tiny values.
        if (number > 9_999_999) {
            totalStr = MainPreferences.getCurrencyCode() + String.format(Locale.US, "%,.0f", number);
        } else if (number > 999_999) {
            totalStr = MainPreferences.getCurrencyCode() + String.format(Locale.US, "%,.1f", number);
        } else {
            totalStr = MainPreferences.getCurrencyCode() + formatPrice(number);
        }
        return totalStr + textEnd;
    }

    public static boolean getEnable(int filterType) {
        // Only filter 0 enables; every other value disables.
        if (filterType == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static String getType(int filterType) {
        // Filter 0 labels "Price" and any other value "Limit Price", matching
        // getPriceLeaderBoard's split.
        if (filterType == 0) {
            return "Price";
        } else {
            return "Limit Price";
        }
    }
}
