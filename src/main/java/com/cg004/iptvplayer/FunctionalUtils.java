/*
 * Static wrappers, one line each, that forward to Comparator.comparingLong and comparingInt, to
 * Stream filter, map and anyMatch, to Map.computeIfAbsent, to ArrayList.stream, and to ICU
 * DateFormat creation, formatting and time-zone setting. Many methods are exact copies under
 * numbered names, so longKeyComparator through longKeyComparator5, for example, give the same
 * result for the same argument. The parameters use raw types, so element types are not checked at
 * compile time, and a mismatch surfaces as a ClassCastException when a stream or map runs the
 * function. The class is abstract and holds only static members.
 */
package com.cg004.iptvplayer;

import android.icu.text.DateFormat;
import android.icu.util.TimeZone;

import app.ui.FilterPredicate;
import app.ui.HashSetPredicate;
import app.ui.ValuePredicate;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

public abstract class FunctionalUtils {
    private static String[] stringTable;

    public static Comparator longKeyComparator(LongValueFunction keyExtractor) {
        // The comparator orders elements by the long value the extractor returns;
        // Comparator.comparingLong throws NullPointerException at once for a null extractor.
        return Comparator.comparingLong(keyExtractor);
    }

    public static Stream filterStream(Stream stream, ValuePredicate predicate) {
        // Stream.filter is lazy, so the predicate runs only when a terminal operation consumes the
        // returned stream; the argument stream must not be reused.
        return stream.filter(predicate);
    }

    public static Comparator longKeyComparator2(LongValueFunction keyExtractor) {
        return Comparator.comparingLong(keyExtractor);
    }

    public static Stream filterStream2(Stream stream, ValuePredicate predicate) {
        return stream.filter(predicate);
    }

    /**
     * ICU picks the locale's best pattern for the fields named by the skeleton; for example, "Hm"
     * asks for 24-hour hours and minutes, and the locale decides their order and separator.
     */
    public static DateFormat createSkeletonDateFormat(String skeleton, Locale locale) {
        return DateFormat.getInstanceForSkeleton(skeleton, locale);
    }

    public static Object computeIfAbsentHashMap(HashMap map, String key, IndexedFunction mappingFunction) {
        // computeIfAbsent calls the function, with the key as its input, only when the key is
        // absent or mapped to null, and stores the result; a null result stores nothing.
        return map.computeIfAbsent(key, mappingFunction);
    }

    public static Object computeIfAbsentMap(Map map, String key, IndexedFunction mappingFunction) {
        return map.computeIfAbsent(key, mappingFunction);
    }

    public static String formatDate(DateFormat format, Date date) {
        // Formatting uses the formatter's own time zone, so setFormatTimeZone must be called first
        // to show a zone other than the default.
        return format.format(date);
    }

    public static Comparator longKeyComparator3(LongValueFunction keyExtractor) {
        return Comparator.comparingLong(keyExtractor);
    }

    public static Comparator intKeyComparator(IndexToIntFunction keyExtractor) {
        // Orders elements by the int value the extractor returns, in ascending order.
        return Comparator.comparingInt(keyExtractor);
    }

    public static Stream streamOf(ArrayList list) {
        // Streams the list's current contents; changing the list structurally while the pipeline
        // runs raises ConcurrentModificationException.
        return list.stream();
    }

    public static Stream filterStream3(Stream stream, ValuePredicate predicate) {
        return stream.filter(predicate);
    }

    public static Stream filterStreamAlt(Stream stream, HashSetPredicate predicate) {
        return stream.filter(predicate);
    }

    public static Stream mapStream(Stream stream, IndexedFunction mapper) {
        // Mapping is lazy; with IndexedFunction, any kind other than 2 throws
        // UnsupportedOperationException only when the stream is consumed.
        return stream.map(mapper);
    }

    public static void setFormatTimeZone(DateFormat format, TimeZone zone) {
        // This changes the formatter itself, so every later formatDate call on the same instance
        // uses the new zone.
        format.setTimeZone(zone);
    }

    public static boolean anyMatchStream(Stream stream, FilterPredicate predicate) {
        // anyMatch stops at the first true result, returns false on an empty stream, and is
        // terminal, so the stream cannot be used afterwards.
        return stream.anyMatch(predicate);
    }

    public static boolean anyMatchStream2(Stream stream, MatchPredicate predicate) {
        // Same short-circuit rule as above, taking a MatchPredicate instead of a FilterPredicate.
        return stream.anyMatch(predicate);
    }

    public static Object computeIfAbsentHashMap2(HashMap map, String key, IndexedFunction mappingFunction) {
        return map.computeIfAbsent(key, mappingFunction);
    }

    public static Object computeIfAbsentMap2(Map map, String key, IndexedFunction mappingFunction) {
        return map.computeIfAbsent(key, mappingFunction);
    }

    public static Comparator longKeyComparator4(LongValueFunction keyExtractor) {
        return Comparator.comparingLong(keyExtractor);
    }

    public static Comparator intKeyComparator2(IndexToIntFunction keyExtractor) {
        return Comparator.comparingInt(keyExtractor);
    }

    public static Stream filterStream4(Stream stream, ValuePredicate predicate) {
        return stream.filter(predicate);
    }

    public static Stream filterStreamAlt2(Stream stream, HashSetPredicate predicate) {
        return stream.filter(predicate);
    }

    public static boolean anyMatchStream3(Stream stream, MatchPredicate predicate) {
        return stream.anyMatch(predicate);
    }

    public static Comparator intKeyComparator3(IndexToIntFunction keyExtractor) {
        return Comparator.comparingInt(keyExtractor);
    }

    public static Object computeIfAbsentHashMap3(HashMap map, String key, IndexedFunction mappingFunction) {
        return map.computeIfAbsent(key, mappingFunction);
    }

    public static Object computeIfAbsentMap3(Map map, String key, IndexedFunction mappingFunction) {
        return map.computeIfAbsent(key, mappingFunction);
    }

    public static Comparator longKeyComparator5(LongValueFunction keyExtractor) {
        return Comparator.comparingLong(keyExtractor);
    }

    public static Stream filterStream5(Stream stream, ValuePredicate predicate) {
        return stream.filter(predicate);
    }

    public static Stream filterStreamAlt3(Stream stream, HashSetPredicate predicate) {
        return stream.filter(predicate);
    }
}
