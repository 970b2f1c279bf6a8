/*
 * Gson adapter that turns a BaseResult into a JSON object and back. Serializing writes data, code
 * and message. Deserializing uses the declared type's first type argument to decide whether the
 * JSON is a full envelope or a bare payload, reading through getElementData and a fresh Gson from
 * getDateGson, whose Long fields accept numbers or timestamp strings. Any exception while reading
 * yields a fallback result with code -999, null data and a fixed message instead of propagating.
 */
package com.teldezo.common.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BaseEntityAdapter implements JsonSerializer<BaseResult>, JsonDeserializer<BaseResult> {

    @Override
    public JsonElement serialize(BaseResult src, Type typeOfSrc, JsonSerializationContext context) {

        JsonObject result = new JsonObject();
        // With a type argument, data is written as a JSON string made by a plain Gson, so a nested
        // object ends up as an escaped string value rather than a nested object. Otherwise data's
        // toString is used, which throws if data is null.
        if (typeOfSrc instanceof ParameterizedType){
            ParameterizedType parameterizedType = (ParameterizedType) typeOfSrc;
            if (parameterizedType.getActualTypeArguments().length > 0){
                Type type = parameterizedType.getActualTypeArguments()[0];
                result.add("data", new JsonPrimitive(new GsonBuilder().create().toJson(src.getData())));
            }else {
                result.add("data", new JsonPrimitive(src.getData().toString()));
            }
        }else {
            result.add("data", new JsonPrimitive(src.getData().toString()));
        }
        result.add("code", new JsonPrimitive(src.getStatusCode()));
        result.add("message", new JsonPrimitive(src.getMessage()));

        return result;
    }

    @Override
    public BaseResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        BaseResult entity = new BaseResult();
        try {
            // Only a parameterized target with non-null JSON is decoded; for a raw BaseResult
            // target or null json the new empty BaseResult is returned as is.
            if (typeOfT instanceof ParameterizedType && json != null){
                ParameterizedType parameterizedType = (ParameterizedType) typeOfT;
                if (parameterizedType.getActualTypeArguments().length > 0){
                    Type type = parameterizedType.getActualTypeArguments()[0];
                    if (json.isJsonObject()){
                        JsonObject asJsonObject = json.getAsJsonObject();
                        // An object with a data key is treated as a whole envelope, for example
                        // {"code":0,"data":{...}}, and decoded as the type from BaseResult.getType
                        // with that argument. An object without data, or any array or primitive,
                        // is taken as the payload itself and wrapped with only data set.
                        if (asJsonObject.getAsJsonObject().get("data") != null){
                            // getDateGson registers no BaseResult adapter, so this inner decode
                            // does not re-enter this method.
                            entity = getDateGson().fromJson(getElementData(json), BaseResult.getType(BaseResult.class, type));
                        }else {
                            entity.setData(getDateGson().fromJson(getElementData(json), type));
                        }
                    }else {
                        entity.setData(getDateGson().fromJson(getElementData(json), type));
                    }
                } else {
                    // With no type argument, data becomes the raw JSON text or primitive string
                    // from getElementData.
                    entity.setData(getElementData(json));
                }
            }

        } catch (Exception e) {
            entity = new BaseResult();
            entity.setData(null);
            entity.setCode(-999);
            entity.setMessage("服务器开小差了，稍后再试");
        }
        return entity;
    }


    /**
     * Objects and arrays become their JSON text. Other elements go through getAsString, so the
     * number 5 becomes "5" and a string loses its quotes. A null element gives null, while a JSON
     * null throws, which deserialize turns into the -999 fallback.
     */
    private String getElementData(JsonElement element) {
        String data = null;
        if (element != null) {
            if (element instanceof JsonObject) data = element.toString();
            else if (element instanceof JsonArray) data = element.getAsJsonArray().toString();
            else if (element instanceof JsonElement) data = element.getAsString();
            else data = element.toString();
        }
        return data;
    }


    /**
     * Builds a new Gson on each call. Long fields accept either a number or a "yyyy-MM-dd
     * HH:mm:ss.SSS" string, converted to epoch millis.
     */
    private Gson getDateGson() {
        final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

        JsonSerializer<Long> ser = new JsonSerializer<Long>() {
            @Override
            public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
                return src == null ? null : new JsonPrimitive(src);
            }
        };

        JsonDeserializer<Long> deser = new JsonDeserializer<Long>() {
            @Override
            public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                Long aLong = null;
                try {
                    // A number or numeric string is taken directly. Otherwise the text is parsed
                    // with df in the device's default time zone, and if that fails too the field
                    // is left null.
                    aLong = json.getAsLong();
                }catch (Exception e){
                    try {
                        Date date = df.parse(json.getAsString());
                        aLong = date.getTime();
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                    }
                }
                return aLong;
            }
        };

        Gson gson =
                new GsonBuilder()
                        .registerTypeAdapter(Long.class, ser)
                        .registerTypeAdapter(Long.class, deser)
                        .create();
        return gson;
    }
}
