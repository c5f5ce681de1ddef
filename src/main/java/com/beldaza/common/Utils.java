/*
 * Collects app-wide helpers. The instance side reads and writes one private SharedPreferences
 * file, and the static side handles number and currency text, date parsing and formatting, the
 * soft keyboard, files in the app data folder, format-string building and resource lookup. Every
 * instance opens the same named file and keeps one editor, and each setter ends with apply(), so
 * later reads through the preferences object see the new value at once. Lists are stored as single
 * delimited strings and parsed back on read, so each get/update pair must agree on its separators.
 * Most static helpers return "" or null rather than throwing on blank or unparsable input. The
 * duration and travel-date helpers are built on getDateFromStringZ and the getString overloads.
 */
package com.beldaza.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.common.constants.AppConstants;
import com.beldaza.data.source.database.dto.profile.KeyValueStringsDto;
import com.beldaza.data.source.database.dto.slider.cart.CartItem;
import com.beldaza.data.source.database.dto.slider.like.UidQtyDto;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;

@SuppressWarnings("ALL")
public class Utils {
    /**
     * Every instance opens the same named file, so a value written through one Utils instance is
     * read back by another.
     */
    private final SharedPreferences sharedPreferences;
    /**
     * One editor is kept for the object's whole life. Each setter puts a single value and calls
     * apply() right away, so no change is left pending between calls.
     */
    private final SharedPreferences.Editor editor;

    //region !!!
    public Utils() {
        // App.getAppContext() must already return a context when a Utils is built; if it returns
        // null, this line throws NullPointerException.
        sharedPreferences = App.getAppContext().getSharedPreferences("com.beldaza_preferences", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }
    //endregion

    //region Token
    public String getToken() {
        // getString returns the "" default when the key is absent, and the extra check makes sure
        // callers never receive null.
        String token = sharedPreferences.getString("token", "");
        if(token == null) token = "";
        return token;
    }

    public void setToken(String token) {
        editor.putString("token", token).apply();
    }
    //endregion

    //region Instructions
    public Boolean checkInstructionsWasShown(String key) {
        // A key that was never written reads as false, so each instruction counts as not shown
        // until setInstructionsWasShown stores true.
        return sharedPreferences.getBoolean(key, false);
    }

    public void setInstructionsWasShown(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }
    //endregion

    //region UidsList (List<String> <-> "uid1,uid2,...")
    // <editor-fold defaultstate="collapsed" desc="!!! UidsList">
    public List<String> getUidsList(String tag) {
        // Parses a comma-separated value and trims each piece, so a stored "a, b" gives ["a","b"].
        // String.split drops trailing empty pieces, so "a,b," also gives two items, while "a,,b"
        // keeps an empty middle item.
        List<String> result = new ArrayList<>();
        String uidStr = sharedPreferences.getString(tag, "");
        // The blank guard matters because "".split(",") returns a one-element array holding "",
        // which would otherwise add an empty uid.
        if(uidStr != null && !TextUtils.isEmpty(uidStr))
            for(String uid : uidStr.split(",")) result.add(uid.trim());
        return result;
    }

    public void updateUidsList(String tag, List<String> uidsList) {
        // An empty list leaves the builder empty, so "" is stored and getUidsList reads it back as
        // an empty list.
        StringBuilder uidsText = new StringBuilder();

        boolean first = true;
        for(String uid : uidsList) {
            if(first) {
                // The first uid replaces the builder, so no leading comma is written, and later
                // uids are prefixed with ",". A uid that itself contains a comma comes back as two
                // entries on read.
                uidsText = new StringBuilder(uid);
                first = false;
            } else uidsText.append(",").append(uid);
        }

        // Overwrites the whole stored value for tag; nothing is merged with the old list.
        editor.putString(tag, uidsText.toString()).apply();
    }
    // </editor-fold>
    //endregion

    //region StringsList (List<String> <-> "item<splitter> item...")
    public List<String> getStringsList(String tag, String splitter) {
        // splitter goes to String.split, which treats it as a regular expression, so "." or "|"
        // must be escaped to split on the literal character. For example, a stored "a; b" with
        // splitter ";" reads back as ["a","b"] after trimming.
        List<String> result = new ArrayList<>();
        String uidStr = sharedPreferences.getString(tag, "");
        if(uidStr != null && !TextUtils.isEmpty(uidStr))
            for(String uid : uidStr.split(splitter)) result.add(uid.trim());
        return result;
    }

    public void updateStringsList(String tag, List<String> stringsList, String splitter) {
        StringBuilder valuesText = new StringBuilder();

        boolean first = true;
        for(String str : stringsList) {
            if(first) {
                valuesText = new StringBuilder(str);
                first = false;
            } else valuesText.append(splitter).append(" ").append(str);
        }

        editor.putString(tag, valuesText.toString()).apply();
    }
    //endregion

    //region UidQtyList (List<UidQtyDto> <-> "uid1,qty1:uid2,qty2:...")
    // <editor-fold defaultstate="collapsed" desc="!!! UidQtyList">
    public List<UidQtyDto> getUidQtyList(String tag) {
        // The stored format is segments joined by ":", each holding "uid,qty". For example,
        // "A1,2:B7,5" yields (A1,2) and (B7,5).
        List<UidQtyDto> result = new ArrayList<>();
        String uidQtyStr = sharedPreferences.getString(tag, "");

        if(uidQtyStr != null && !TextUtils.isEmpty(uidQtyStr))
            for(String uidQtyPair : uidQtyStr.split(":")) {
                // Empty segments, such as the one produced by "::" or by a leading ":", are
                // skipped instead of being parsed.
                if(!TextUtils.isEmpty(uidQtyPair)) {
                    String[] strArr = uidQtyPair.split(",");
                    // Only the uid is trimmed; the qty text goes to Long.valueOf unchanged. A
                    // segment without a comma throws ArrayIndexOutOfBoundsException, and a
                    // non-numeric qty throws NumberFormatException. Neither is caught here.
                    result.add(new UidQtyDto(strArr[0].trim(), Long.valueOf(strArr[1])));
                }
            }

        return result;
    }

    public void updateUidQtyList(String tag, List<UidQtyDto> uidQtyList) {
        StringBuilder uidQtyText = new StringBuilder();

        boolean first = true;
        for(UidQtyDto uidQty : uidQtyList) {
            // Null entries are skipped, so they neither add a segment nor use up the first slot
            // that suppresses the leading ":".
            if(uidQty == null) continue;

            // For example, uid "A1" with qty 2 becomes "A1,2". Locale.ENGLISH fixes the formatting
            // whatever the device locale is.
            String valStr = String.format(Locale.ENGLISH,"%s,%s", uidQty.getUid(), uidQty.getQty());
            if(first) {
                uidQtyText = new StringBuilder(valStr);
                first = false;
            } else uidQtyText.append(":").append(valStr);
        }

        // Writes the joined text over whatever was stored under tag; an empty or all-null list
        // stores "".
        editor.putString(tag, uidQtyText.toString()).apply();
    }
    // </editor-fold>
    //endregion

    //region KeyValueStringsList (List<KeyValueStringsDto> <-> "key1,val1:key2,val2:...")
    // <editor-fold defaultstate="collapsed" desc="!!! KeyValueStringsList">
    public List<KeyValueStringsDto> getKeyValueStringsList(String tag) {
        // Uses the same "key,value:key,value" layout as the uid/qty list. Only strArr[1] is kept
        // as the value, so a stored "k,a,b" yields value "a", and a value containing ":" is split
        // into separate segments.
        List<KeyValueStringsDto> result = new ArrayList<>();
        String keyValPairsStr = sharedPreferences.getString(tag, "");

        if(keyValPairsStr != null && !TextUtils.isEmpty(keyValPairsStr))
            for(String keyValPair : keyValPairsStr.split(":")) {
                if(!TextUtils.isEmpty(keyValPair)) {
                    String[] strArr = keyValPair.split(",");
                    // The key is trimmed but the value keeps its surrounding spaces. A segment
                    // with no comma throws ArrayIndexOutOfBoundsException here.
                    result.add(new KeyValueStringsDto(strArr[0].trim(), strArr[1]));
                }
            }

        return result;
    }

    public void updateKeyValueStringsList(String tag, List<KeyValueStringsDto> keyValuePairsList) {
        StringBuilder keyValuePairsText = new StringBuilder();

        boolean first = true;
        for(KeyValueStringsDto pair : keyValuePairsList) {
            if(pair == null) continue;

            // %s turns a null key or value into the text "null", which is then stored and read
            // back as that literal text.
            String valStr = String.format(Locale.ENGLISH,"%s,%s", pair.getKey(), pair.getValue());
            if(first) {
                keyValuePairsText = new StringBuilder(valStr);
                first = false;
            } else keyValuePairsText.append(":").append(valStr);
        }

        editor.putString(tag, keyValuePairsText.toString()).apply();
    }
    // </editor-fold>
    //endregion

    //region CartQtyList
    public void updateCartQtyList(List<CartItem> cartItems) {
        // Converts cart items to uid/quantity pairs and stores them under "cart_qty_str",
        // replacing the previous list. Read them back with getUidQtyList("cart_qty_str").
        List<UidQtyDto> uidQtyList = new ArrayList<>();

        for(CartItem item : cartItems) {
            if(item == null) continue;

            // Items whose uid is null, empty or only spaces are dropped, and the kept uid is
            // trimmed before storing.
            if(!isEmpty(item.getUid()))
                uidQtyList.add(new UidQtyDto(item.getUid().trim(), Long.valueOf(item.getQuantity())));
        }

        updateUidQtyList("cart_qty_str", uidQtyList);
    }
    //endregion

    //region !!!
    public Boolean checkFlag(String flag) {
        // Reads the same boolean key space as getBooleanValue and checkInstructionsWasShown, with
        // false for a missing key.
        return sharedPreferences.getBoolean(flag, false);
    }

    public void setFlag(String flag, Boolean value) {
        // value is unboxed before putBoolean, so passing null throws NullPointerException.
        editor.putBoolean(flag, value).apply();
    }

    public void setHintFlag(String flag) {
        // Only ever stores true; the flag is cleared only through setFlag(flag, false).
        setFlag(flag, true);
    }
    //endregion

    //region Setting values
    public String getStringValue(String key) {
        // A missing key reads as "".
        return sharedPreferences.getString(key, "");
    }
    public void setStringValue(String key, String value) {
        editor.putString(key, value).apply();
    }

    public Integer getIntValue(String key) {
        // A missing int reads as 1, not 0; use the two-argument overload when a different default
        // is needed.
        return sharedPreferences.getInt(key, 1);
    }
    public Integer getIntValue(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }
    public void setIntValue(String key, Integer value) {
        // value is unboxed before putInt, so passing null throws NullPointerException.
        editor.putInt(key, value).apply();
    }

    public Long getLongValue(String key) {
        // A missing long also reads as 1.
        return sharedPreferences.getLong(key, 1);
    }
    public void setLongValue(String key, Long value) {
        // value is unboxed, so passing null throws NullPointerException.
        editor.putLong(key, value).apply();
    }

    public Boolean getBooleanValue(String key) {
        return sharedPreferences.getBoolean(key, false);
    }
    public Boolean getBooleanValue(String key, Boolean defaultValue) {
        // defaultValue is unboxed for getBoolean, so passing null throws NullPointerException.
        return sharedPreferences.getBoolean(key, defaultValue);
    }
    public void setBooleanValue(String key, Boolean value) {
        editor.putBoolean(key, value).apply();
    }
    //endregion

    //region Numbers
    public static String getStringFromFloat(float val, String symbol) {
        // With a null or empty symbol only the number is returned; otherwise the result is "number
        // symbol" with one space. For example, 12.9f with "kg" gives "12 kg", because the number
        // part is truncated.
        return TextUtils.isEmpty(symbol) ? getStringValueFromFloat(val) : String.format(Locale.ENGLISH,"%s %s", getStringValueFromFloat(val), symbol);
    }

    public static String getStringFromDouble(double val, String symbol) {
        return TextUtils.isEmpty(symbol) ? getStringValueFromDouble(val) : String.format(Locale.ENGLISH,"%s %s", getStringValueFromDouble(val), symbol);
    }

    public static String getStringFromInt(int val, String symbol) {
        return TextUtils.isEmpty(symbol) ? getStringValueFromInt(val) : String.format(Locale.ENGLISH,"%s %s", getStringValueFromInt(val), symbol);
    }

    public static String getStringValueFromFloat(float val) {
        // Finite values are cast to long, which truncates toward zero: 12.9f gives "12" and -3.7f
        // gives "-3". Values beyond the long range clamp to Long.MAX_VALUE or Long.MIN_VALUE. NaN
        // and the infinities keep String.valueOf's text, "NaN" or "Infinity".
        String result = Float.isNaN(val) || Float.isInfinite(val) ? String.valueOf(val) : String.valueOf((long) val);

        if(TextUtils.isEmpty(result)) result = "0";
        else if(result.contains(".")) result = result.substring(0, result.indexOf("."));

        return result;
    }

    public static String getStringValueFromDouble(double val) {
        // String.valueOf is cut at the first dot, which truncates the fraction: 12.75 gives "12"
        // and -3.2 gives "-3".
        String result = String.valueOf(val);

        if(TextUtils.isEmpty(result)) result = "0";
        else if(result.contains(".")) result = result.substring(0, result.indexOf("."));

        return result;
    }

    public static String getStringValueFromInt(int val) {
        // String.valueOf(int) is never empty and never contains a dot, so the result equals
        // String.valueOf(val).
        String result = String.valueOf(val);

        if(TextUtils.isEmpty(result)) result = "0";
        else if(result.contains(".")) result = result.substring(0, result.indexOf("."));

        return result;
    }
    //endregion

    //region Currency
    public static String getCurrency(Context context) {
        // The symbol comes from the device's default language, not from any currency code. ru maps
        // to rub, hy to amd, en and ar to ue, and de, fr and es to eur. Any other language falls
        // back to the rub resource.
        String language = Locale.getDefault().getLanguage();
        String currencySymbol;

        if(language.contentEquals("ru")) currencySymbol = context.getResources().getString(R.string.rub);
        else if(language.contentEquals("hy")) currencySymbol = context.getResources().getString(R.string.amd);
        else if(language.contentEquals("en") || language.contentEquals("ar")) currencySymbol = context.getResources().getString(R.string.ue);
        else if(language.contentEquals("de") || language.contentEquals("fr") || language.contentEquals("es")) currencySymbol = context.getResources().getString(R.string.eur);
        else currencySymbol = context.getResources().getString(R.string.rub);

        return currencySymbol;
    }

    public static String getCurrency(Context context, String currencyCode) {
        String currencySymbol;

        // Codes are compared case-sensitively, so "usd" or any unlisted code falls back to the rub
        // resource. A null currencyCode throws NullPointerException.
        if(currencyCode.contentEquals("RUB") || currencyCode.contentEquals("RUR")) currencySymbol = context.getResources().getString(R.string.rub);
        else if(currencyCode.contentEquals("USD")) currencySymbol = context.getResources().getString(R.string.ue);
        else if(currencyCode.contentEquals("AMD")) currencySymbol = context.getResources().getString(R.string.amd);
        else if(currencyCode.contentEquals("KZT")) currencySymbol = context.getResources().getString(R.string.kzt);
        else if(currencyCode.contentEquals("GBP")) currencySymbol = context.getResources().getString(R.string.gbr);
        else if(currencyCode.contentEquals("EUR")) currencySymbol = context.getResources().getString(R.string.eur);
        else currencySymbol = context.getResources().getString(R.string.rub);

        return currencySymbol;
    }

    public static String getCurrencyCode(String language) {
        String currencyCode;

        // Maps ru to RUB, en to USD, hy to AMD and de/fr/es to EUR. Every other language, ar
        // included, gets USD. A null language throws NullPointerException.
        if(language.contentEquals("ru")) currencyCode = "RUB";
        else if(language.contentEquals("en")) currencyCode = "USD";
        else if(language.contentEquals("hy")) currencyCode = "AMD";
        else if(language.contentEquals("de") || language.contentEquals("fr") || language.contentEquals("es")) currencyCode = "EUR";
        else currencyCode = "USD";

        return currencyCode;
    }
    //endregion

    //region !!! Date and Time
    // <editor-fold defaultstate="collapsed" desc="!!! Date and Time">
    //---------------------------------------------------------------------------------------
    //---------------------------------------------------------------------------------------
    //--------                Дата, время, календарь и пр.                       ------------
    //---------------------------------------------------------------------------------------
    //---------------------------------------------------------------------------------------
    //region OLD
    public static Date getDateFromStringZOld(String dtStr) {

        // Null or whitespace-only text returns null before any parsing.
        if(isEmpty(dtStr)) return null;

        Date dt = null;
        try {
            // A trailing "Z" is replaced with "+0000" because the pattern's Z letter parses a
            // numeric offset, not the letter Z. For example, text ending "...:05Z" is parsed as
            // "...:05+0000".
            dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(dtStr.replaceAll("Z$", "+0000"));
        } catch (ParseException e) {
            // A parse failure is logged and null is returned.
            Log.i("MyLogs", "Chat: getTimeStrFromDtStr(): Error : ex = " + e.getLocalizedMessage());
        }
        return dt;
    }
    //endregion

    public static Date getDateFromStringZ(String dtUtcStr) {
        // Null or blank input returns null.
        if(isEmpty(dtUtcStr)) return null;

        // The $ anchor replaces only a final Z; a Z elsewhere in the text is left alone.
        String dtStr = dtUtcStr.replaceAll("Z$", "+0000");
        // A new formatter is built per call, so concurrent callers never share a SimpleDateFormat,
        // which is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

        try {
            return simpleDateFormat.parse(dtStr);

        } catch (ParseException e) {
            // Unlike the logging variant above, a failed parse returns null without any log.
            return null;
        }
    }

    public static String getStringFromDateTime(Date dt) {
        // Uses the default day.month.year pattern in the device time zone; a null date gives "".
        return dt == null ? "" : getStringFromDateTime(dt, "dd.MM.yyyy");
    }

    public static String getStringFromDateTime(Date dt, String pattern) {
        if(dt == null || isEmpty(pattern)) return "";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        // Formats in the JVM default time zone. Near midnight the same Date can show a different
        // day than getStringUtcFromDateTime gives.
        return simpleDateFormat.format(dt);
    }

    public static String getStringUtcFromDateTime(Date dt) {
        return dt == null ? "" : getStringUtcFromDateTime(dt, "dd.MM.yyyy");
    }

    public static String getStringUtcFromDateTime(Date dt, String pattern) {
        if(dt == null || isEmpty(pattern)) return "";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        // Forcing UTC makes the output independent of the device zone.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        return simpleDateFormat.format(dt);
    }

    public static Boolean isExpired(String dtStr) {
        // Null or blank text counts as expired.
        if(isEmpty(dtStr)) return true;

        long dtNow = System.currentTimeMillis();
        return isExpired(dtStr, dtNow);
    }

    public static Boolean isExpired(String dtStr, long dtNow) {
        if(isEmpty(dtStr)) return true;

        Date expDt = getDateFromStringZ(dtStr);
        // Text that getDateFromStringZ cannot parse also counts as expired.
        if(expDt == null) return true;

        long dtExp = expDt.getTime();
        // Only an expiry strictly after dtNow is still valid. An expiry equal to now is expired,
        // while one a millisecond later is not.
        return dtExp > dtNow ? false : true;
    }

    public static Date getDateTimeFromStringUtc(String dtUtcStr) {
        // The one-argument form parses day.month.year text as midnight UTC of that day.
        return !isEmpty(dtUtcStr) ? getDateTimeFromStringUtc(dtUtcStr, "dd.MM.yyyy") : null;
    }

    public static Date getDateTimeFromStringUtc(String dtUtcStr, String pattern) {
        if(isEmpty(dtUtcStr) || isEmpty(pattern)) return null;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        // The UTC zone makes the parsed instant the same on every device.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            return simpleDateFormat.parse(dtUtcStr);

        } catch (ParseException e) {
            return null;
        }
    }

    public static Date getDateFromString(String dateStr, String parserString) {
        // Only null or zero-length text is rejected here. Whitespace-only text reaches the parser,
        // fails, and returns null.
        if(dateStr == null || dateStr.length() == 0 || parserString == null || parserString.length() == 0) return null;

        SimpleDateFormat formatter = new SimpleDateFormat(parserString, Locale.US);

        Date resultDate = null;
        try {
            // parse reads from the start of the text and ignores anything left after the pattern
            // is matched.
            resultDate = formatter.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }

        return resultDate;
    }

    public static String getStringFromDate(Date date, String parserString) {
        // Returns null, not "", for a null date or an empty pattern; callers of changeDateFormat
        // receive that null.
        if(date == null || parserString == null || parserString.length() == 0) return null;
        SimpleDateFormat formatter = new SimpleDateFormat(parserString, Locale.US);
        return formatter.format(date);
    }

    public static Date getDateFromString(String dateStr) {
        if(dateStr == null || dateStr.length() == 0) return null;

        // The no-argument SimpleDateFormat uses the default locale's short date/time pattern, so
        // which text parses depends on the device locale.
        DateFormat formatter = new SimpleDateFormat();

        Date resultDate = null;
        try {
            resultDate = formatter.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }

        return resultDate;
    }

    public static String changeDateFormat(String strDate, String oldFormat, String newFormat) {
        // Text that does not match oldFormat becomes a null date, and getStringFromDate turns that
        // into a null result.
        return getStringFromDate(getDateFromString(strDate, oldFormat), newFormat);
    }

    public static String getServerDateStrFromDateRu(String dateRu) {
        if(TextUtils.isEmpty(dateRu)) return "";
        // Expects "dd.MM.yyyy" layout with at least 10 characters. The separators at positions 2
        // and 5 are not checked.
        if(dateRu.length() < 10) return "";

        String dd = dateRu.substring(0, 2);
        // The day is taken from characters 0–1, the month from 3–4, and the year from 6 to the
        // end, so "dd.MM.yyyy" becomes "yyyy-MM-dd".
        String mm = dateRu.substring(3, 5);

        String yyyy = dateRu.substring(6, dateRu.length());
        // The inner call joins year and month and the outer call appends the day. The two-value
        // getString returns "" only when both values are blank.
        return getString("%s-%s", getString("%s-%s", yyyy, mm), dd);
    }

    public static String getWeekDayRuFromDateStr(String dtStr) {
        // Date.toString always starts with an English three-letter day name, such as "Mon", which
        // is then mapped to a short day label.
        Date dt = getDateFromString(dtStr, "dd.MM.yyyy");
        if(dt == null) return "";

        String dtSplits[] = dt.toString().split(" ");
        if(dtSplits.length < 1) return "";

        String dayNameEn = dtSplits[0];
        return getDayShortNameRuIn(dayNameEn);
    }

    public static String getDayShortNameRuIn(String dayNameEn) {
        if(isEmpty(dayNameEn)) return "";

        // Matching is case-sensitive against the English abbreviations; each label carries a
        // trailing comma, and anything else gives "".
        if(dayNameEn.contentEquals("Mon")) return "Пн,";
        else if(dayNameEn.contentEquals("Tue")) return "Вт,";
        else if(dayNameEn.contentEquals("Wed")) return "Ср,";
        else if(dayNameEn.contentEquals("Thu")) return "Чт,";
        else if(dayNameEn.contentEquals("Fri")) return "Пт,";
        else if(dayNameEn.contentEquals("Sat")) return "Сб,";
        else if(dayNameEn.contentEquals("Sun")) return "Вс,";
        else return "";
    }

    public static String getCurrentRuDateStr(String dtStr) {
        if(isEmpty(dtStr)) return "";

        // split takes a regex, so the dot is escaped to split on the literal character. Fewer than
        // three parts gives "".
        String dtSplits[] = dtStr.split("\\.");
        if(dtSplits.length < 3) return "";

        // The day is padded to two digits and the month name is lower-cased; the year part is
        // ignored.
        return getString("%s %s", getValidDay(dtSplits[0]), getMonthNameByDigitRu(dtSplits[1]).toLowerCase());
    }

    public static String getValidDay(String dayDigit) {
        if(isEmpty(dayDigit)) return "01";
        // A single digit is padded, so "5" gives "05"; longer strings pass unchanged, and blank
        // gives "01".
        return dayDigit.length() == 1 ? getString("0%s", dayDigit) : dayDigit;
    }

    public static String getMonthNameByDigitRu(String monthDigit) {
        // Only two-digit strings match, so "1" is not "01" and falls through to the default, the
        // same as blank or unknown input.
        if(isEmpty(monthDigit)) return "Января";

        if(monthDigit.contentEquals("01")) return "Января";
        else if(monthDigit.contentEquals("02")) return "Февраля";
        else if(monthDigit.contentEquals("03")) return "Марта";
        else if(monthDigit.contentEquals("04")) return "Апреля";
        else if(monthDigit.contentEquals("05")) return "Мая";
        else if(monthDigit.contentEquals("06")) return "Июня";
        else if(monthDigit.contentEquals("07")) return "Июля";
        else if(monthDigit.contentEquals("08")) return "Августа";
        else if(monthDigit.contentEquals("09")) return "Сентября";
        else if(monthDigit.contentEquals("10")) return "Октября";
        else if(monthDigit.contentEquals("11")) return "Ноября";
        else if(monthDigit.contentEquals("12")) return "Декабря";
        else return "Января";
    }
    //---------------------------------------------------------------------------------------
    //---------------------------------------------------------------------------------------
    // </editor-fold>
    //endregion

    public static void hideKeyboard(Activity activity) {
        // A null activity is ignored, so callers do not need their own null check.
        if(activity == null) return;

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hiding needs the window token of the focused view; with no focused view nothing is
        // hidden.
        View focusView = activity.getCurrentFocus();

        if(imm != null && focusView != null)
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity) {
        if(activity == null) return;

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so a call while the keyboard is already
        // visible can hide it instead.
        if(imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    //region Set app version
    // <editor-fold defaultstate="collapsed" desc="Set app version">
    /**
     *   Stores the current application version code in preferences
     *  (0 if the package info cannot be read).
     */
    public void getAppVersionCode() {
        try {
            // Reads the installed package's versionCode and writes it under "app_version"; read it
            // back with getIntValue("app_version"). Before this has run, that getter returns its
            // default of 1.
            int versionCode = App.getAppContext().getPackageManager().getPackageInfo(App.getAppContext().getPackageName(), 0).versionCode;
            this.setIntValue("app_version", versionCode);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // On lookup failure 0 is stored, which is distinct from the 1 that getIntValue returns
            // for a missing key.
            this.setIntValue("app_version", 0);
        }
    }
    // </editor-fold>
    //endregion

    //region Files
    // <editor-fold defaultstate="collapsed" desc="Files">
    public static String getPathByFileName(String fileName) {
        // Returns the full path only when the file already exists; otherwise it returns "".
        if(TextUtils.isEmpty(fileName)) return "";

        String pathToFile = getPathToFile(fileName);
        File file = new File(pathToFile);

        return file.exists() ? pathToFile : "";
    }

    public static String getPathToFile(String fileName) {
        // The path is built without checking for or creating the file.
        String filePath = getFilePath(App.getAppContext());
        return filePath + "/" + fileName;
    }

    static String getFilePath(Context context) {
        // Uses the app's external files folder when one is available and falls back to the
        // internal files folder.
        File dir = context.getExternalFilesDir(null) == null ? context.getFilesDir() : context.getExternalFilesDir(null);
        if(dir == null) return "";

        final String filePath = dir.getPath() + File.separator + "data";
        dir = new File(dir.getPath(), "data");

        // Creates the "data" subfolder on first use. mkdir makes only that last level, which is
        // enough because the parent folder already exists; a failed mkdir returns "".
        if(!dir.exists() && !dir.mkdir()) return "";
        return filePath;
    }

    public static String getUniqueFileName(Context context, String fileExt) {
        final String dir = getFilePath(context);
        // No collision check is made, so uniqueness rests on the random 20-character name. fileExt
        // should include its dot, for example ".jpg".
        String uniqueName = generateUniqueName();

        return dir + File.separator + uniqueName + fileExt;
    }

    public static Uri getFileUri(Context context, String filePath) {
        File file = new File(filePath);
        // FileProvider resolves the authority to a provider declared by the app and throws
        // IllegalArgumentException if the file lies outside that provider's configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".com.beldaza.provider", file);
    }

    public static String copyFileFromUri(Uri uri) {
        // The extension is taken from the URI path text. A content URI path may have none, in
        // which case ".jpg" is used.
        String filePath = uri.getPath();
        if(TextUtils.isEmpty(filePath)) return "";

        String fileExt = ".jpg";
        int extStartIndex = filePath.lastIndexOf(".");

        // Takes everything from the last dot onward, so "/x/photo.png" gives ".png". A dot at
        // index 0 is ignored.
        if(extStartIndex > 0) fileExt = filePath.substring(extStartIndex);

        String fileName = generateUniqueName() + fileExt;
        final String newFilePath = getFilePath(App.getAppContext()) + "/" + fileName;

        return saveFile(uri, newFilePath);
    }

    private static String saveFile(Uri sourceUri, String destinationPath) {
        // try-with-resources closes the input stream; openInputStream can return null, and that
        // case gives "".
        try (InputStream is = App.getAppContext().getContentResolver().openInputStream(sourceUri)) {
            if(is == null) return "";
            // false opens the destination in overwrite mode, so an existing file at that path is
            // replaced.
            try (FileOutputStream fos = new FileOutputStream(destinationPath, false)) {

                copyStream(is, fos);

                fos.flush();
            }

            // The path is returned only after the inner block has closed the output stream.
            return destinationPath;

        } catch (IOException e) {
            // Any IOException, such as an unreadable source or an unwritable destination, makes
            // the method return "" after printing the stack trace.
            e.printStackTrace();
            return "";
        }
    }

    private static void copyStream(InputStream input, OutputStream output) throws IOException {
        // Copies in 5 KB chunks.
        byte[] buffer = new byte[1024 * 5];
        int read = input.read(buffer);

        // read returns -1 at the end of the stream, which ends the loop.
        while(read > 0) {
            output.write(buffer, 0, read);
            read = input.read(buffer);
        }
    }

    public static String generateUniqueName() {
        // Uses digits and uppercase letters only, so names are safe in file paths.
        String abc = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        Random rnd = new Random();
        // Each Random gets its own default seed, so calls in the same millisecond return
        // different names. Each name has 20 characters from 36 symbols.

        int len = 20;
        StringBuilder result = new StringBuilder( len );
        for (int i = 0; i < len; i++)
            result.append(abc.charAt(rnd.nextInt(abc.length())));

        return result.toString();
    }
    // </editor-fold>
    //endregion

    //region Strings
    // <editor-fold defaultstate="collapsed" desc="Strings">
    public static Boolean isEmpty(String str) {
        // Whitespace-only text counts as empty, so "  " gives true; the result is a boxed Boolean.
        return (str == null) || (str.trim().length() == 0);
    }

    public static Boolean isEmptyOrig(String str) {
        // Only null or zero-length text is empty here, so "  " gives false, unlike isEmpty.
        return str == null || str.length() == 0;
    }

    public static String getString(String text, String value) {
        // A blank value yields "" instead of a half-filled text: getString("#%s", "7") gives "#7",
        // while getString("#%s", " ") gives "". The format must use exactly the supplied values,
        // or String.format throws.
        return isEmpty(text) || isEmpty(value) ? "" : String.format(Locale.ENGLISH,text, value);
    }

    public static String getString(String text, String value1, String value2) {
        // The non-short-circuit & evaluates both checks. The result is "" only when both values
        // are blank, and a single blank value is replaced by "", so ("%s %s", "5", "") gives "5 ".
        return isEmpty(text) || (isEmpty(value1) & isEmpty(value2)) ? "" : String.format(Locale.ENGLISH,text, isEmpty(value1) ? "" : value1, isEmpty(value2) ? "" : value2);
    }

    public static String getString(String text, String value1, String value2, String value3) {
        // All three values must be non-blank, or the whole result is "".
        return isEmpty(text) || isEmpty(value1) || isEmpty(value2) || isEmpty(value3) ? "" : String.format(Locale.ENGLISH,text, value1, value2, value3);
    }

    public static String getString(String text, Integer value) {
        // This overload and those below check only the format text. A null number is passed on,
        // and Formatter prints it as "null".
        return isEmpty(text) ? "" : String.format(Locale.ENGLISH,text, value);
    }

    public static String getString(String text, Integer value1, Integer value2) {
        return isEmpty(text) ? "" : String.format(Locale.ENGLISH,text, value1, value2);
    }

    public static String getString(String text, Integer value1, Integer value2, Integer value3) {
        return isEmpty(text) ? "" : String.format(Locale.ENGLISH,text, value1, value2, value3);
    }

    public static String getString(String text, Integer value1, String value2) {
        // A null value1 prints as "null", and a %d placeholder given a String argument throws
        // IllegalFormatConversionException.
        return isEmpty(text) ? "" : String.format(Locale.ENGLISH,text, value1, value2);
    }

    public static String getString(String text, Float value) {
        return isEmpty(text) ? "" : String.format(Locale.ENGLISH,text, value);
    }

    public static String getString(String text, Double value) {
        return isEmpty(text) ? "" : String.format(Locale.ENGLISH,text, value);
    }

    public static String getString(String text, Double value1, String value2) {
        return isEmpty(text) ? "" : String.format(Locale.ENGLISH,text, value1, value2);
    }

    public static String getString(String text, String value1, Integer value2) {
        return isEmpty(text) ? "" : String.format(Locale.ENGLISH,text, value1, value2);
    }

    public static String getString(String text, String value1, Float value2) {
        return isEmpty(text) ? "" : String.format(Locale.ENGLISH,text, value1, value2);
    }

    //region Края строки и пробелы
    public static String removeUnnecessarySpacesAndLineBreaks(String source) {
        // Runs of spaces are collapsed first, then each line is trimmed, blank lines are dropped,
        // and the lines are joined with "\n". For example, "a   b\n\n  c " gives "a b\nc".
        if(isEmpty(source)) return "";

        String s = source;
        while(s.contains("  ")) {
            // Each replace pass halves a run of spaces, so the loop repeats until none is left;
            // four spaces take two passes. Tabs are not collapsed.
            s = s.replace("  ", " ");
            if(isEmpty(s)) return "";
        }

        String[] arr = s.split("\n");
        // split returns an empty array for text made only of newlines, and that case gives "".
        if(arr.length == 0) return "";

        StringBuilder str = new StringBuilder();

        for (String a : arr) {
            final String valStr = a.trim();
            // Lines that are blank after trimming are skipped, so "a\n\n b" gives "a\nb".
            if(isEmpty(valStr) || a.contentEquals("\n")) continue;

            str.append(valStr).append("\n");
        }

        String text = str.toString();
        if(isEmpty(text) || text.length() == 0 ) return "";
        // Removes the single trailing newline left by the join; str and text have the same length,
        // so either can be used as the bound.
        if(text.substring(text.length()-1).contentEquals("\n")) text = text.substring(0, str.length() - 1);

        return text;
    }
    //endregion

    public static String getValidStr(String text) {
        // Null or whitespace-only text becomes "", while other text is returned unchanged.
        return isEmpty(text) ? "" : text;
    }

    public static String getTimeStrFromDtStr(String dtStr) {
        // Accepts only the whole-second UTC form that getDateFromStringZ parses; anything else
        // gives "".
        Date dt = getDateFromStringZ(dtStr);
        if(dt == null) return "";
        // Hours and minutes are read in the device zone.
        return getString("%s:%s", getValidHMStr(dt.getHours()), getValidHMStr(dt.getMinutes()));
    }

    public static String getTravelDateStrFromDtStr(String dtStr) {
        Date dt = getDateFromStringZ(dtStr);
        if(dt == null) return "";

        String dtSplits[] = dt.toString().split(" ");
        // Date.toString splits into the day name, month name and zero-padded day of month, and
        // Integer.valueOf drops the zero, so "05" becomes "5". The result has the form "5 <month>,
        // <day>".
        return getString("%s %s, %s", String.valueOf(Integer.valueOf(dtSplits[2])), getMonthNameShort(dtSplits[1]), Utils.getDayNameShort(dtSplits[0]));
    }

    public static String getMonthNameShort(String monthNameEn) {
        // The context is fetched before the blank check, so App.getAppContext() must be usable
        // even for blank input.
        Context context = App.getAppContext();

        if(isEmpty(monthNameEn)) return "";

        // Matches the English three-letter month names from Date.toString, case-sensitively;
        // anything else gives "".
        if(monthNameEn.contentEquals("Jan")) return context.getString(R.string.jan);
        else if(monthNameEn.contentEquals("Feb")) return context.getString(R.string.feb);
        else if(monthNameEn.contentEquals("Mar")) return context.getString(R.string.mar);
        else if(monthNameEn.contentEquals("Apr")) return context.getString(R.string.apr);
        else if(monthNameEn.contentEquals("May")) return context.getString(R.string.may);
        else if(monthNameEn.contentEquals("Jun")) return context.getString(R.string.jun);
        else if(monthNameEn.contentEquals("Jul")) return context.getString(R.string.jul);
        else if(monthNameEn.contentEquals("Aug")) return context.getString(R.string.aug);
        else if(monthNameEn.contentEquals("Sep")) return context.getString(R.string.sep);
        else if(monthNameEn.contentEquals("Oct")) return context.getString(R.string.oct);
        else if(monthNameEn.contentEquals("Nov")) return context.getString(R.string.nov);
        else if(monthNameEn.contentEquals("Dec")) return context.getString(R.string.dec);
        else return "";
    }

    public static String getDayNameShort(String dayNameEn) {
        Context context = App.getAppContext();

        if(isEmpty(dayNameEn)) return "";

        // Matches the English three-letter day names case-sensitively and returns the resource
        // label; anything else gives "".
        if(dayNameEn.contentEquals("Mon")) return context.getString(R.string.mon);
        else if(dayNameEn.contentEquals("Tue")) return context.getString(R.string.tue);
        else if(dayNameEn.contentEquals("Wed")) return context.getString(R.string.wed);
        else if(dayNameEn.contentEquals("Thu")) return context.getString(R.string.thu);
        else if(dayNameEn.contentEquals("Fri")) return context.getString(R.string.fri);
        else if(dayNameEn.contentEquals("Sat")) return context.getString(R.string.sat);
        else if(dayNameEn.contentEquals("Sun")) return context.getString(R.string.sun);
        else return "";
    }

    public static String getValidHMStr(int value) {
        // Values below 10 are padded to two digits, so 7 gives "07" and 12 gives "12".
        return value < 10 ? getString("0%d", value) : String.valueOf(value);
    }

    //region Дата, время, календарь и пр.
    public static String getTravelTimeStr(String startDtStr, String endDtStr) {
        Date startTime = getDateFromStringZ(startDtStr);
        Date endTime = getDateFromStringZ(endDtStr);

        // Either time failing to parse gives "".
        if(startTime == null || endTime == null) return "";

        // Whole minutes first, then hours as a fraction
        final long minutes = (endTime.getTime() - startTime.getTime()) / (60 * 1000L);
        final float diff = minutes / 60f;

        // For 135 minutes, diff is 2.25, which truncates to "2" for the hour text, and 135 % 60
        // gives 15 for the minute text. A whole number of hours leaves the minute text "", so the
        // result ends with a space.
        return getString("%s %s", getValidTravelTimeStr(Integer.parseInt(getStringValueFromFloat(diff))),
                                         getValidTimeStr((int) (minutes % 60)));
    }

    public static String getTravelTimeStr(String startDtStr, String endDtStr, String h, String m, String txt) {
        Date startDt = getDateFromStringZ(startDtStr);
        Date endDt = getDateFromStringZ(endDtStr);

        if(startDt == null || endDt == null) return "";

        // With 135 minutes and labels "h", "m", "left", the result is "2 h 15 m left". The outer
        // three-value getString needs all parts non-blank, so an empty txt makes the whole result
        // "".
        final long minutes = (endDt.getTime() - startDt.getTime()) / (60 * 1000L);
        final float diff = minutes / 60f;

        return getString("%s %s %s", getString("%s %s", getStringValueFromFloat(diff), h),
                                     getString("%s %s", (int) (minutes % 60), m),
                                     txt);
    }

    public static String getTravelTimeStr2(String dtStr, String h, String m) {
        if(isEmpty(dtStr)) return "";

        String s[] = dtStr.split(":");
        // Expects "HH:mm:ss" or longer; the seconds are ignored, and a non-numeric part throws
        // NumberFormatException from parseInt.
        if(s.length < 3) return "";

        // parseInt drops leading zeros, so "02:05:00" with labels "h" and "m" gives "2 h 5 m".
        final String hh = getString("%d %s", Integer.parseInt(s[0]), h);
        final String mm = getString("%d %s", Integer.parseInt(s[1]), m);

        return getString("%s %s", hh, mm);
    }

    public static String getValidTravelTimeStr(int ref) {
        String refStr = String.valueOf(ref);
        if(isEmpty(refStr)) return "";

        // The hour word form is chosen by count: one form for 1, another for 2–4, and a third for
        // 5 and up. 0 and negative counts return "".
        if(ref == 1) return getString("%s час", refStr);
        else if(ref >= 2 && ref <= 4) return  getString("%s часа", refStr);
        else if(ref >= 5) return getString("%s часов", refStr);
        else if(refStr.length() > 0 && refStr.contains("1") && refStr.lastIndexOf("1") != -1) {
            String caption = getString("%s час", refStr);
        }

        return "";
    }

    public static String getValidTravelTimeStrShort(int ref) {
        String refStr = String.valueOf(ref);
        if(isEmpty(refStr)) return "";

        // In this short variant, 1 and 5-and-up share the abbreviated label, while 2–4 keep the
        // longer form; 0 and below give "".
        if(ref == 1) return getString("%s ч", refStr);
        else if(ref >= 2 && ref <= 4) return  getString("%s часа", refStr);
        else if(ref >= 5) return getString("%s ч", refStr);
        else if(refStr.length() > 0 && refStr.contains("1") && refStr.lastIndexOf("1") != -1) {
            String caption = getString("%s час", refStr);
        }

        return "";
    }

    public static String getValidTravelTimeStrOld(float ref) {
        String refStr = String.valueOf(ref);
        if(isEmpty(refStr)) return "0 часов";

        // refStr is float text, so 2.0f prints as "2.0". Values such as 0 or 1.5 match no count
        // range and return the fixed zero-hours text.
        if(ref == 1) return getString("%s час", refStr);
        else if(ref >= 2 && ref <= 4.99) return  getString("%s часа", refStr);
        else if(ref >= 5.00) return getString("%s часов", refStr);
        else if(refStr.length() > 0 && refStr.contains("1") && refStr.lastIndexOf("1") != -1) {
            String caption = getString("%s час", refStr);
        }

        return "0 часов";
    }

    public static String getValidTimeStrOld(int ref) {
        String refStr = String.valueOf(ref);
        if(isEmpty(refStr)) return "0 минут";

        // The minute word form is chosen by 1, 2–4 or 5 and up; 0 and negative counts return the
        // fixed zero-minutes text.
        if(ref == 1) return getString("%s минута", refStr);
        else if(ref >= 2 && ref <= 4) return  getString("%s минуты", refStr);
        else if(ref >= 5) return getString("%s минут", refStr);
        else if(refStr.length() > 0 && refStr.contains("1") && refStr.lastIndexOf("1") != -1) {
            String caption = getString("%s минута", refStr);
        }

        return "0 минут";
    }

    public static String getValidTimeStr(int ref) {
        String refStr = String.valueOf(ref);
        if(isEmpty(refStr)) return "";

        // Every positive count gets the same label; 0 and negative counts return "".
        if(ref == 1) return getString("%s мин", refStr);
        else if(ref >= 2 && ref <= 4) return  getString("%s мин", refStr);
        else if(ref >= 5) return getString("%s мин", refStr);
        else if(refStr.length() > 0 && refStr.contains("1") && refStr.lastIndexOf("1") != -1) {
            String caption = getString("%s мин", refStr);
        }

        return "";
    }

    public static String getValidPassengersQtyStr(int value) {
        String qtyStr = String.valueOf(value);
        Context context = App.getAppContext();

        if(isEmpty(qtyStr)) return getString("0 %s", context.getString(R.string.passengers3));

        // The passenger label is chosen by count from three resources: 1, 2–4, or 5 and up. 0 and
        // negative values print as "0" with the passengers3 label, so -2 gives "0 <passengers3>".
        if(value == 1) return getString("%s %s", qtyStr, context.getString(R.string.passengers1));
        else if(value >= 2 && value <= 4) return  getString("%s %s", qtyStr, context.getString(R.string.passengers2));
        else if(value >= 5) return getString("%s %s", qtyStr, context.getString(R.string.passengers3));
        else if(qtyStr.length() > 0 && qtyStr.contains("1") && qtyStr.lastIndexOf("1") != -1) {
            String caption = getString("%s %s", qtyStr, context.getString(R.string.passengers1));
        }

        return getString("0 %s", context.getString(R.string.passengers3));
    }
    //endregion

    public static int getInt(String param) {
        // Blank text gives 0, and any parse failure also gives 0. "12" gives 12, while " 5", "1.5"
        // and out-of-range numbers all give 0, because parseInt does not trim.
        if(isEmpty(param)) return 0;
        try { return Integer.parseInt(param);
        } catch (Exception e) { return 0; }
    }
    // </editor-fold>
    //endregion

    public static float convertDpToPixel(float dp, Context context) {
        // Сколько в одном дюйме пикселов. Мы можем преобразовать это в dpi
        return dp * ((float)context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Divides by densityDpi / 160. At 480 dpi the factor is 3, so 30 px becomes 10 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        return px / ((float)context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    @SuppressLint("ResourceType")
    public static Drawable getDrawable(int drawable) {
        // requireNonNull throws NullPointerException when the resource yields no drawable.
        // AppConstants.THEME is passed as the theme used to resolve it.
        return Objects.requireNonNull(ResourcesCompat.getDrawable(App.getAppContext().getResources(), drawable, AppConstants.THEME));
    }

    @SuppressLint("ResourceType")
    public static int getColor(int color) {
        // Resolves the colour against AppConstants.THEME through the two-argument
        // Resources.getColor.
        return App.getAppContext().getResources().getColor(color, AppConstants.THEME);
    }

    public static boolean isProd() {
        // Returns a fixed true; no build or runtime setting is read.
        return true;
    }
}
