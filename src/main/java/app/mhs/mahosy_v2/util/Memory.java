/*
 * Persists the last booking code as Gson JSON in the app's private SharedPreferences file and
 * reads it back. SAVE_LAST_BOOKING_CODE writes the entry, or deletes it for null.
 * GET_LAST_BOOKING_CODE reads it through the generic get helper, and HAS_ENTERED_WITH_CODE only
 * checks that result. Storage errors are printed and swallowed, so a failed read yields the empty
 * BookingCodeVM placeholder.
 */
package app.mhs.mahosy_v2.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.mhs.mahosy_v2.viewmodels.BookingCodeVM;

import com.google.gson.Gson;

public class Memory {

    private static final String TAG = "Memory";
    /**
     * This file name is shared by save, remove and get, so the three always work on the same
     * preferences.
     */
    private static final String SHARED_PREF_KEY = "MahosyGuestApp";

    public static void SAVE_LAST_BOOKING_CODE(Context context, BookingCodeVM lastBookingCode) {
         if (lastBookingCode != null) {
            save(context,"booking_code", new Gson().toJson(lastBookingCode));
        } else {
            remove(context, "booking_code");
        }
    }

    public static BookingCodeVM GET_LAST_BOOKING_CODE(Context context) {
        BookingCodeVM bookingCode = get(context, "booking_code", new BookingCodeVM());
        // A stored or placeholder value whose code is empty counts as no booking code, and the
        // method returns null.
        return (bookingCode.getCode().isEmpty() ? null : bookingCode);
    }

    public static boolean HAS_ENTERED_WITH_CODE(Context context) {
        return GET_LAST_BOOKING_CODE(context) != null;
    }

    private static void save(Context context, String key, String value) {
        try {
            SharedPreferences.Editor sharedPrefEditor = context
                    .getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE).edit();
            sharedPrefEditor.putString(key, value);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a get that follows sees the new value.
            sharedPrefEditor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void remove(Context context, String key) {
        try {
            SharedPreferences.Editor sharedPrefEditor = context
                    .getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE).edit();
            sharedPrefEditor.remove(key);
            sharedPrefEditor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @SuppressWarnings({"unchecked"})
    private static <T> T get(Context context, String key, T placeholder) {
        try {
            SharedPreferences sharedPref = context
                    .getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE);
            String value = sharedPref.getString(key, null);
            // A missing key returns the placeholder, and a String placeholder gets the raw text.
            // Any other placeholder type is parsed by Gson into the placeholder's runtime class,
            // for example BookingCodeVM.
            return value == null ? placeholder : placeholder.getClass() == String.class ?
                    (T) value : (T) new Gson().fromJson(value, placeholder.getClass());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached only when reading or parsing threw, for example on malformed JSON.
        return placeholder;
    }
}
