package com.beldaza.data.source.database.db.converters;

import androidx.room.TypeConverter;

import com.beldaza.data.source.database.dto.menu.Values;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores the values of a custom menu node as one JSON text column; null stays null.
 */
public class MenuNodeV2ValuesConverter {
    private static final Gson gson = new Gson();

    @TypeConverter
    public static String toString(List<Values> value) {
        return value == null ? null : gson.toJson(value);
    }

    @TypeConverter
    public static List<Values> fromString(String value) {
        return value == null ? null : gson.fromJson(value, new TypeToken<List<Values>>() {}.getType());
    }
}
