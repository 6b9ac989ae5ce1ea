/*
 * Static helpers and lazily created shared instances used across the app. The helpers cover
 * geometry on RectF and point arrays, dp-to-pixel conversion, path joining and splitting, saving
 * the signed-in user to shared preferences, and choosing kotlinx serializers for arbitrary runtime
 * values. Most getters share one pattern: the public static field is null until its getter first
 * runs, the getter builds the instance and caches it in that field, and later calls return the
 * cached object. Because of this, assigning a field directly changes what its getter returns.
 * serializerFor and collectionSerializer call each other to handle nested lists, sets, maps and
 * arrays.
 */
package almanac.lookup;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.util.TypedValue;

import bw.h1_2;
import bw.t0_2;

import bytes.ByteBufferSource;
import bytes.ByteSource;

import cache.Cache;

import com.google.gson.Gson;
import com.velrobex.auth.YunoUser;
import com.velrobex.mexicocalendar.R;

import gv.d0_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;

import preferences.AppPreferences;

import text.StringSource;

import almanactext.AlmanacTextProvider;
import almanactext.IndexedTextProvider;

import lookup.CycleLookup;
import lookup.ElementLookup;
import lookup.GodLookup;
import lookup.StarLookup;

import tools.Adapter;
import tools.Builder;
import tools.Codec;
import tools.Factory;
import tools.Helper;
import tools.JsonFactory;
import tools.Loader;
import tools.SolarTermTextProvider;
import tools.Tool;
import tools.Writer;

import xu.o_2;

public class AppUtils {
    /**
     * Treats the array as x,y pairs, rounds each coordinate to one decimal with Math.round, and
     * grows the rectangle to cover them. Example: {3.14, 2.25, 1.0, 5.0} rounds to (3.1, 2.3) and
     * (1.0, 5.0), giving left 1.0, top 2.3, right 3.1, bottom 5.0. A trailing unpaired value is
     * skipped, because the loop only reads at an odd index and the index before it.
     */
    public static RectF boundsOfPoints(float[] zero) {
        // Starts inverted, with left and top at positive infinity and right and bottom at negative
        // infinity, so the first pair sets all four sides.
        RectF rectF = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int one = 1; one < zero.length; one += 2) {
            float two = Math.round(zero[one - 1] * 10.0f) / 10.0f;
            float three = Math.round(zero[one] * 10.0f) / 10.0f;
            rectF.left = two < rectF.left ? two : rectF.left;
            rectF.top = three < rectF.top ? three : rectF.top;
            rectF.right = two > rectF.right ? two : rectF.right;
            rectF.bottom = three > rectF.bottom ? three : rectF.bottom;
        }
        // sort swaps any sides that are still inverted. With fewer than two values no pair was
        // read, so the result becomes left and top at negative infinity and right and bottom at
        // positive infinity.
        rectF.sort();
        return rectF;
    }
    public static JsonFactory jsonFactory2;
    public static JsonFactory getJsonFactory() {
        if (jsonFactory2 == null) {
            jsonFactory2 = new JsonFactory();
        }
        return jsonFactory2;
    }

    public static Builder primaryBuilder;

    public static Builder secondaryBuilder;

    public static Adapter oneAdapter;

    public static Codec oneCodec;

    public static Writer oneWriter;

    public static Helper oneHelper;

    /**
     * The message is only formatted when the check fails. A format string that does not match its
     * arguments throws from String.format instead of raising the AssertionError.
     */
    public static void hardAssert(boolean hardAssert, String failedMessage, Object... assertMessageArgs) {
        if (!hardAssert) {
            throw new AssertionError("hardAssert failed: " + String.format(failedMessage, assertMessageArgs));
        }
    }

    public static SolarTermTextProvider twoReader;

    /**
     * Adds 543 to the given year and formats it through the buddhist_year string resource for the
     * context's locale; for example, 2000 becomes 2543.
     */
    public static String buddhistYearText(int year, Context context) {
        int buddhistYear = year + 543;
        String buddhistYearText = context.getString(R.string.buddhist_year, buddhistYear);
        return buddhistYearText;
    }

    public static Writer zeroWriter;

    public static Codec zeroCodec;

    public static Codec twoCodec;

    /**
     * Each constructor argument gets its own cached instance in its own field, so the one, zero
     * and two variants never share an object.
     */
    public static Writer getOneWriter() {
        if (oneWriter == null) {
            oneWriter = new Writer(1);
        }
        return oneWriter;
    }

    public static Codec getOneCodec() {
        if (oneCodec == null) {
            oneCodec = new Codec(1);
        }
        return oneCodec;
    }

    public static Helper getOneHelper() {
        if (oneHelper == null) {
            oneHelper = new Helper(1);
        }
        return oneHelper;
    }

    public static Loader zeroLoader;

    public static Factory zeroFactory;

    public static Adapter zeroAdapter;

    public static Helper zeroHelper;

    public static Adapter twoAdapter;

    public static Factory zeroFactory2;

    public static Loader oneLoader;

    public static Tool primaryTool;

    public static Tool secondaryTool;

    public static Cache cache;

    public static Helper getZeroHelper() {
        if (zeroHelper == null) {
            zeroHelper = new Helper(0);
        }
        return zeroHelper;
    }

    public static SolarTermTextProvider zeroReader;

    /**
     * Caches its instance in zeroFactory2, not in zeroFactory.
     */
    public static Factory getZeroFactory() {
        if (zeroFactory2 == null) {
            zeroFactory2 = new Factory(0);
        }
        return zeroFactory2;
    }

    public static Adapter getOneAdapter() {
        if (oneAdapter == null) {
            oneAdapter = new Adapter(1);
        }
        return oneAdapter;
    }

    public static Adapter getZeroAdapter() {
        if (zeroAdapter == null) {
            zeroAdapter = new Adapter(0);
        }
        return zeroAdapter;
    }

    public static Adapter getTwoAdapter() {
        if (twoAdapter == null) {
            twoAdapter = new Adapter(2);
        }
        return twoAdapter;
    }

    public static Codec getTwoCodec() {
        if (twoCodec == null) {
            twoCodec = new Codec(2);
        }
        return twoCodec;
    }

    public static GodLookup fetusGodLookup;

    public static CycleLookup gongFangShouLookup;

    public static ElementLookup fiveElementsLookup;

    public static StarLookup twentyEightStarLookup;

    public static CycleLookup twelveGodsLookup;

    public static GodLookup zhiShenLookup;

    public static IndexedTextProvider horoscopeProvider;

    public static SolarTermTextProvider solarTermTextProvider;

    public static AlmanacTextProvider directionGodHelper;

    public static AlmanacTextProvider shenShaProvider;

    public static AlmanacTextProvider yiJiProvider;

    public static AlmanacTextProvider zodiacProvider;

    /**
     * Each of these four getters creates an AlmanacTextProvider for one kind constant on the first
     * call and reuses it afterward.
     */
    public static AlmanacTextProvider getDirectionGodHelper() {
        if (directionGodHelper == null) {
            directionGodHelper = new AlmanacTextProvider(AlmanacTextProvider.DIRECTION_GOD);
        }
        return directionGodHelper;
    }

    public static AlmanacTextProvider getShenShaProvider() {
        if (shenShaProvider == null) {
            shenShaProvider = new AlmanacTextProvider(AlmanacTextProvider.SHEN_SHA);
        }
        return shenShaProvider;
    }

    public static AlmanacTextProvider getYiJiProvider() {
        if (yiJiProvider == null) {
            yiJiProvider = new AlmanacTextProvider(AlmanacTextProvider.YI_JI);
        }
        return yiJiProvider;
    }

    public static AlmanacTextProvider getZodiacProvider() {
        if (zodiacProvider == null) {
            zodiacProvider = new AlmanacTextProvider(AlmanacTextProvider.ZODIAC);
        }
        return zodiacProvider;
    }

    /**
     * Builds an ACTION_SEND intent typed message/rfc822 with one recipient, a subject and a body.
     * It always wraps the intent in a chooser titled "Email:", so the user picks among apps that
     * accept that type.
     */
    public static void sendEmail(Context context, String subject, String message, String emailTo) {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailTo});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(Intent.createChooser(emailIntent, "Email:"));
    }

    // Rounds to the nearest pixel, but never down to zero for a positive size.
    public static int dpToPx(Context ctx, float dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is scaled by the display density.
        float px = TypedValue.applyDimension(1, dp, ctx.getResources().getDisplayMetrics());
        // Example: at density 2.0, 0.2 dp is 0.4 px, which truncates to 0 and is returned as 1. A
        // negative size such as -0.6 px gives (int) -0.1 = 0 and stays 0.
        int rounded = (int) (px + 0.5);
        return rounded != 0 || !(px > 0.0F) ? rounded : 1;
    }

    public static Gson gson;

    /**
     * Serializes the user to JSON with a Gson created once and cached in gson, then stores it in
     * the private shared preferences file named after the package. It then records the current
     * time through AppPreferences. commit writes synchronously, so the user string is stored
     * before the timestamp is written.
     */
    public static void saveUser(Context context, YunoUser user) {
        if (gson == null) gson = new Gson();
        String userString = gson.toJson(user);
        context.getSharedPreferences(context.getPackageName(), 0)
                .edit()
                .putString("BDlxhVXUHiOBbIHU", userString)
                .commit();
        AppPreferences.putLong(context, "iSNMSdzuSvucfCcJ",
                System.currentTimeMillis());
    }

    /**
     * Wraps the whole array without copying it: ByteBuffer.wrap shares the array, so later changes
     * to content show through the returned source.
     */
    public static final ByteSource wrapBytes(byte[] content) {
        int length = content.length;
        Object companion = ByteBufferSource.Companion;
        ByteBuffer buffer = ByteBuffer.wrap(content, 0, length);
        return new ByteBufferSource(buffer);
    }

    // Picks a serializer for the runtime value; collections get one from their elements.
    public static final KSerializer<Object> serializerFor(Object value, ew.c_2 module) {
        KSerializer serializer;
        if (value instanceof JsonElement) {
            serializer = JsonElement.Companion.serializer();
        } else if (value instanceof List) {
            serializer = uq.d_2.a(collectionSerializer((Collection) value, module));
        } else if (value instanceof Object[]) {
            Object[] array = (Object[]) value;
            // Only the first element picks the element serializer, so later elements of a
            // different type are not checked here. An empty array or a null first element takes
            // the fallback below.
            Object first = array.length == 0 ? null : array[0];
            if (first == null) {
                serializer = null;
            } else {
                // Recurses into serializerFor for the first element and pairs the result with the
                // array's component class; for example, a String[] yields an array serializer over
                // the String serializer.
                serializer = BuiltinSerializersKt.ArraySerializer(Reflection.getOrCreateKotlinClass(array.getClass().getComponentType()), serializerFor(first, module));
            }
            if (serializer == null) {
                serializer = uq.d_2.a(h1_2.a);
            }
        } else if (value instanceof Set) {
            KSerializer elementSerializer = collectionSerializer((Collection) value, module);
            serializer = new bw.e_2<>(elementSerializer, 2);
        } else if (value instanceof Map) {
            Map map = (Map) value;
            // Keys and values each go through collectionSerializer, so all keys must share one
            // serializer and all values another.
            serializer = uq.d_2.b(collectionSerializer(map.keySet(), module), collectionSerializer(map.values(), module));
        } else {
            // First asks the module for a serializer of the value's runtime class; only when that
            // yields null does it try zs.c_2.o on the same class.
            serializer = ew.c_2.c(module, Reflection.getOrCreateKotlinClass(value.getClass()), null, 2, null);
            if (serializer == null) {
                KClass kClass = Reflection.getOrCreateKotlinClass(value.getClass());
                serializer = zs.c_2.o(kClass);
                if (serializer == null) {
                    t0_2.d(kClass);
                    throw null;
                }
            }
        }
        return serializer;
    }

    // All elements must share one serializer; it is made nullable when the collection holds null.
    public static final KSerializer<?> collectionSerializer(Collection<?> collection, ew.c_2 module) {
        // Builds one serializer per element by calling serializerFor, which recurses for nested
        // collections.
        Iterable elements = o_2.v(collection);
        ArrayList serializers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));
        for (Object element : elements) {
            serializers.add(serializerFor(element, module));
        }
        // Keeps the first serializer seen for each serial name, so duplicates collapse: three
        // String elements leave one entry in distinct.
        HashSet serialNames = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        Iterator iterator = serializers.iterator();
        while (iterator.hasNext()) {
            Object serializer = iterator.next();
            if (serialNames.add(((KSerializer) serializer).getDescriptor().getSerialName())) {
                distinct.add(serializer);
            }
        }
        // Two or more distinct serial names, such as a list holding both a string and a number,
        // fail with an IllegalStateException that lists the names.
        if (distinct.size() > 1) {
            Collection names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinct, 10));
            Iterator distinctIterator = distinct.iterator();
            while (distinctIterator.hasNext()) {
                names.add(((KSerializer) distinctIterator.next()).getDescriptor().getSerialName());
            }
            throw new IllegalStateException(("Serializing collections of different element types is not yet supported. Selected serializers: " + names).toString());
        }
        KSerializer serializer = (KSerializer) o_2.M(distinct);
        // When distinct yields no serializer, h1_2.a is used instead.
        if (serializer == null) {
            uq.d_2.H(d0_2.a);
            serializer = h1_2.a;
        }
        // A serializer that already accepts null is returned without the null scan below.
        if (serializer.getDescriptor().isNullable()) {
            return serializer;
        }
        boolean containsNull = false;
        // Scans the original collection, not the elements iterable, for a null entry; the first
        // null found ends the scan.
        for (Object element : collection) {
            if (element == null) {
                containsNull = true;
                break;
            }
        }
        if (containsNull) {
            return uq.d_2.r(serializer);
        }
        return serializer;
    }

    public static final StringSource toStringSource(String s) {
        return new StringSource(s);
    }

    public static float[] centerOf(RectF rect) {
        return new float[]{rect.centerX(), rect.centerY()};
    }

    /**
     * Lists the four corners as x,y pairs in the order top-left, top-right, bottom-right,
     * bottom-left. This eight-value layout is the same pair format that boundsOfPoints reads.
     */
    public static float[] cornersOf(RectF rect) {
        return new float[]{rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom};
    }

    /**
     * shouldLoad chooses between calling f and d on the player; both receive the same id and the
     * same start time in seconds.
     */
    public static final void loadVideo(bk.e_2 player, boolean shouldLoad, String videoId, float startSeconds) {
        if (shouldLoad) {
            player.f(videoId, startSeconds);
        } else {
            player.d(videoId, startSeconds);
        }
    }

    /**
     * An Integer is widened to Long and a Long is returned as is; every other type, including
     * null, Short and Double, yields null.
     */
    public static Long asLong(Object value) {
        if (value instanceof Integer) {
            return (long) ((Integer) value).intValue();
        }
        if (value instanceof Long) {
            return (Long) value;
        }
        return null;
    }

    /**
     * Joins with single slashes and adds no leading or trailing slash, so ["a","b"] gives "a/b";
     * only an empty list yields "/". A path such as "/a/b/" split and joined again comes back as
     * "a/b".
     */
    public static String joinPath(List<String> segments) {
        if (segments.isEmpty()) {
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (String segment : segments) {
            if (!first) {
                builder.append("/");
            }
            first = false;
            builder.append(segment);
        }
        return builder.toString();
    }

    public static List<String> splitPath(String path) {
        ArrayList<String> segments = new ArrayList<>();
        // Limit -1 keeps trailing empty parts. Those, and the empty parts from leading or doubled
        // slashes, are dropped by the check below, so "//a//b/" gives [a, b] and "" gives an empty
        // list.
        String[] parts = path.split("/", -1);
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].isEmpty()) {
                segments.add(parts[i]);
            }
        }
        return segments;
    }

    // ASCII letters are lowered directly; only non-ASCII characters go through Character.toLowerCase.
    public static final char toLowerCase(char c) {
        int code = c;
        // Codes 65 to 90 are 'A' to 'Z', and adding 32 maps them to 'a' to 'z'; for example, 'Q'
        // (81) becomes 'q' (113). Other ASCII values, such as digits and punctuation, pass through
        // unchanged.
        if (65 <= code && code <= 90) {
            code = (char) (code + 32);
        } else if (code < 0 || code > 127) {
            code = Character.toLowerCase((char) code);
        }
        return (char) code;
    }
}
