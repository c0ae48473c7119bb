/*
 * Builds one shared Gson instance in the static initializer, with lenient adapters for booleans
 * and integers, number-coded enums, second-based dates, packet-loss levels and the short result
 * envelope. Parse and serialize helpers all go through that instance, so every caller gets the
 * same conversions. Tree-returning helpers serialize an object to text and then re-parse it with
 * the shared JsonParser. Most helpers return null or an empty value on null input rather than
 * throwing.
 */
package com.baijiayun.brtm.util;

import android.text.TextUtils;

import com.baijiayun.brtm.BRTMLogger;
import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.models.response.BRTMShortResult;
import com.baijiayun.brtm.models.room.LPEnterRoomNative;
import com.baijiayun.brtm.network.request.JsonAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class BRTMJsonUtils {
    /**
     * Created once in the static block and used only by the toJsonArray and toJsonObject helpers.
     */
    public static final JsonParser jsonParser;

    /**
     * Not final, and every helper reads this field at call time, so replacing it changes all
     * parsing done through this class.
     */
    public static Gson gson;

    public static class BooleanAdapter implements JsonDeserializer<Boolean> {

        private BooleanAdapter() {
        }

        @Override
        public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // JSON booleans pass through, and numbers map nonzero to true: 2 gives true and 0
            // gives false. A numeric string like "1" also gives true. The string "true" is not a
            // JSON boolean, so getAsInt throws and the result is false. Objects and arrays also
            // fall through to false.
            try {
                JsonPrimitive jp = json.getAsJsonPrimitive();
                if (jp.isBoolean()) {
                    return jp.getAsBoolean();
                } else {
                    return jp.getAsInt() != 0;
                }
            } catch (Exception e) {
                return false;
            }
        }
    }

    public static class IntegerAdapter implements JsonDeserializer<Integer> {

        private IntegerAdapter() {
        }

        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // The first attempt covers numbers and numeric strings; its failure is swallowed so
            // the boolean fallback can run.
            try {
                return json.getAsInt();
            } catch (Exception e) {
            }

            // True maps to 1 and false to 0. A non-numeric string reaches here and getAsBoolean
            // parses it as false, giving 0. An object or array throws, is printed, and yields 0.
            try {
                return json.getAsBoolean() ? 1 : 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

    }

    public static class ClientTypeAdapter implements JsonDeserializer<BRTMConstants.BRTMClientType>, JsonSerializer<BRTMConstants.BRTMClientType> {

        private ClientTypeAdapter() {
        }

        @Override
        public BRTMConstants.BRTMClientType deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            // The wire value is the enum's numeric type code, the same number serialize writes
            // back.
            return BRTMConstants.BRTMClientType.from(json.getAsInt());
        }

        @Override
        public JsonElement serialize(BRTMConstants.BRTMClientType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getType());
        }
    }

    /**
     * Exposes the shared gson through the JsonAdapter interface, so request code parses and writes
     * models with the same registered adapters.
     */
    public static class LPShortResultTypeAdapter implements JsonAdapter {

        @Override
        public <T> T jsonStringToModel(Class<T> cls, String jsonStr) {
            return gson.fromJson(jsonStr, cls);
        }

        @Override
        public String modelToJsonString(Object requestModel) {
            return gson.toJson(requestModel);
        }
    }

    public static class ShortResultDeserializer implements JsonDeserializer<BRTMShortResult> {
        private ShortResultDeserializer() {
        }

        @Override
        public BRTMShortResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // The object must carry both code and msg keys, because a missing key makes get return
            // null and the chained call throws. data is kept as a raw JsonElement so callers can
            // parse it later into their own type.
            JsonObject jsonObject = json.getAsJsonObject();
            BRTMShortResult result = new BRTMShortResult();
            result.errNo = jsonObject.get("code").getAsInt();
            result.message = jsonObject.get("msg").getAsString();
            result.data = jsonObject.get("data");
            return result;
        }
    }

    public static class UserRoleAdapter implements JsonDeserializer<BRTMConstants.BRTMUserRole>, JsonSerializer<BRTMConstants.BRTMUserRole> {
        private UserRoleAdapter() {
        }

        @Override
        public BRTMConstants.BRTMUserRole deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            // Linear search that matches the JSON number against each role's number; an unmatched
            // number yields null instead of an exception.
            BRTMConstants.BRTMUserRole[] values = BRTMConstants.BRTMUserRole.values();
            for (BRTMConstants.BRTMUserRole value : values) {
                if (jsonElement.getAsInt() == value.getRole()) {
                    return value;
                }
            }
            return null;
        }

        @Override
        public JsonElement serialize(BRTMConstants.BRTMUserRole src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getRole());
        }
    }

    public static class UserStateAdapter implements JsonDeserializer<BRTMConstants.BRTMUserState>, JsonSerializer<BRTMConstants.BRTMUserState> {
        private UserStateAdapter() {
        }

        @Override
        public BRTMConstants.BRTMUserState deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            // Same lookup as the role adapter, keyed on the state's type number; an unknown number
            // yields null.
            BRTMConstants.BRTMUserState[] values = BRTMConstants.BRTMUserState.values();
            for (BRTMConstants.BRTMUserState value : values) {
                if (jsonElement.getAsInt() == value.getType()) {
                    return value;
                }
            }
            return null;
        }

        @Override
        public JsonElement serialize(BRTMConstants.BRTMUserState src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getType());
        }
    }

    public static class DateAdapter implements JsonDeserializer<Date>, JsonSerializer<Date> {
        private DateAdapter() {
        }

        @Override
        public Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            // The JSON value is in seconds, so 90 becomes a Date at 90000 ms.
            return new Date(jsonElement.getAsLong() * 1000);
        }

        @Override
        public JsonElement serialize(Date date, Type type, JsonSerializationContext context) {
            // Integer division drops sub-second precision: 1500 ms is written as 1, which reads
            // back as 1000 ms.
            return new JsonPrimitive(date.getTime() / 1000);
        }
    }

    public static class LPPacketLossRateTypeAdapter implements JsonDeserializer<LPEnterRoomNative.LPPacketLossRate> {

        @Override
        public LPEnterRoomNative.LPPacketLossRate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // An array becomes the level list in order; any other shape, such as a number or
            // object, yields five zero levels.
            if (json.isJsonArray()) {
                LPEnterRoomNative.LPPacketLossRate lpPacketLossRate = new LPEnterRoomNative.LPPacketLossRate();
                ArrayList<Integer> levels = new ArrayList<>();
                JsonArray array = json.getAsJsonArray();
                for (JsonElement e : array) {
                    levels.add(e.getAsInt());
                }
                lpPacketLossRate.packetLossRateLevel = levels;
                return lpPacketLossRate;
            } else {
                LPEnterRoomNative.LPPacketLossRate lpPacketLossRate = new LPEnterRoomNative.LPPacketLossRate();
                ArrayList<Integer> levels = new ArrayList<>(Arrays.asList(0, 0, 0, 0, 0));
                lpPacketLossRate.packetLossRateLevel = levels;
                return lpPacketLossRate;
            }
        }
    }

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lets NaN and Infinity be written instead of making Gson throw during serialization.
        gsonBuilder.serializeSpecialFloatingPointValues();
        // Gson looks up adapters by exact type, so primitive and boxed forms are each registered
        // separately.
        gsonBuilder.registerTypeAdapter(boolean.class, new BooleanAdapter());
        gsonBuilder.registerTypeAdapter(Boolean.class, new BooleanAdapter());
        gsonBuilder.registerTypeAdapter(int.class, new IntegerAdapter());
        gsonBuilder.registerTypeAdapter(Integer.class, new IntegerAdapter());
        gsonBuilder.registerTypeAdapter(BRTMConstants.BRTMClientType.class, new ClientTypeAdapter());
        gsonBuilder.registerTypeAdapter(BRTMConstants.BRTMUserRole.class, new UserRoleAdapter());
        gsonBuilder.registerTypeAdapter(BRTMConstants.BRTMUserState.class, new UserStateAdapter());
        gsonBuilder.registerTypeAdapter(LPEnterRoomNative.LPPacketLossRate.class, new LPPacketLossRateTypeAdapter());
        gsonBuilder.registerTypeAdapter(Date.class, new DateAdapter());
        gsonBuilder.registerTypeAdapter(BRTMShortResult.class, new ShortResultDeserializer());
        gson = gsonBuilder.create();
        jsonParser = new JsonParser();
    }

    /**
     * A null array gives an empty list. Elements that are not objects or fail to parse are
     * silently skipped, so [obj, 3, obj] yields two items.
     */
    public static <T> List<T> parseJsonArray(JsonArray jsonArray, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (jsonArray == null) return list;
        for (int i = 0; i < jsonArray.size(); i++) {
            try {
                list.add(parseJsonObject(jsonArray.get(i).getAsJsonObject(), cls));
            } catch (Exception e) {
            }
        }
        return list;
    }

    public static <T> T parseJsonObject(JsonObject jsonObject, Class<T> cls) {
        return gson.fromJson(jsonObject, cls);
    }

    /**
     * Takes a Type so generic targets such as a list of models can be parsed. Null text or type
     * returns null. A syntax error is logged with the offending text and rethrown, unlike the
     * other helpers.
     */
    public static <T> T parseString(String jsonStr, Type type) {
        if (jsonStr == null || type == null) return null;
        T t;
        try {
            t = gson.fromJson(jsonStr, type);
        } catch (JsonSyntaxException jse) {
            BRTMLogger.e("catch exception when format json str:" + jsonStr);
            throw jse;
        }
        return t;
    }

    /**
     * Has no null guard and no logging; parse errors propagate straight from Gson.
     */
    public static <T> T parseString(String jsonStr, Class<T> cls) {
        return gson.fromJson(jsonStr, cls);
    }

    public static JsonArray toJsonArray(Object obj) {
        if (obj == null) {
            return null;
        }
        try {
            // Converts by serializing with the shared gson and re-parsing the text, so custom
            // serializers, such as the date and enum adapters, shape the result.
            return jsonParser.parse(toString(obj)).getAsJsonArray();
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static JsonObject toJsonObject(Object obj) {
        if (obj == null) {
            return null;
        }
        try {
            return jsonParser.parse(toString(obj)).getAsJsonObject();
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static String toString(Object obj) {
        // A null object gives an empty string rather than the JSON literal null.
        if (obj == null) {
            return "";
        }
        return gson.toJson(obj);
    }

    public static JsonObject toJsonObject(String jsonStr) {
        // Null or empty text and malformed JSON both return null.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            return jsonParser.parse(jsonStr).getAsJsonObject();
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
