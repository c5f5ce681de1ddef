package com.beldaza.data.source.database.db.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores the old image urls of a picture as one JSON text column; null stays null.
 */
public class ImageUrlsConverter {
    private static final Gson gson = new Gson();

    @TypeConverter
    public static String toString(List<String> value) {
        return value == null ? null : gson.toJson(value);
    }

    @TypeConverter
    public static List<String> fromString(String value) {
        return value == null ? null : gson.fromJson(value, new TypeToken<List<String>>() {}.getType());
    }
}
