/*
 * Sends analytics events to Firebase Analytics and purchase events to AppsFlyer through static
 * methods that share one context stored by init. Every Firebase path ends in a logEvent call with
 * a Bundle of string values, while logPurchaseEvent builds a value map for AppsFlyer instead.
 * Strings longer than 100 characters are cut by splitIntoChunks and sent as several numbered
 * parameters of one event. init must run before any logging; without it contextRef is null, the
 * call throws inside a catch block and the event is lost.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsUtils {

    private static final String TAG = StringDecoder.decode("","");
    /**
     * Held weakly so this class does not keep the context alive; once it is collected, get()
     * returns null and that null is what the logging calls pass on.
     */
    private static WeakReference<Context> contextRef;

    /**
     * Gives every name-only event from logFirebaseEvent one fixed key and value as its parameter
     * set.
     */
    private static Bundle createDefaultBundle(){
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("",""), StringDecoder.decode("",""));
        return bundle;
    }

    /**
     * Cuts 100-character pieces from the front, for at most 100 pieces, then appends whatever is
     * left, so a 250-character string gives 100, 100 and 50; beyond 10,000 characters the last
     * piece holds the whole rest. A null input throws inside the try and returns an empty list.
     */
    private static ArrayList<String> splitIntoChunks(String sourceString) {
        ArrayList<String> chunks = new ArrayList<>();
        int chunkSize = 100; // Maximum chunk size
        int maxChunks = 100; // Maximum number of chunks
        int currentIndex = 0; // Number of chunks taken so far

        try {
            // A string of exactly 100 characters skips this loop and becomes a single chunk; an
            // empty string yields no chunks at all.
            while (sourceString.length() > chunkSize && currentIndex < maxChunks) {
                String chunk = sourceString.substring(0, chunkSize);
                chunks.add(chunk);
                sourceString = sourceString.substring(chunkSize);
                currentIndex++;
            }

            // Add the remaining part of the string as a chunk
            if (!TextUtils.isEmpty(sourceString)) {
                chunks.add(sourceString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return chunks;
    }

    public static void init(@NonNull Context context){
        contextRef = new WeakReference<>(context);
    }

    /**
     * Builds the AppsFlyer value map from the arguments plus the id from
     * tracking.UserIdentity.getId(). isSubPurchase chooses both a type value and the event name.
     * Any exception, including one from a missing context, is printed and the event dropped.
     */
    public static void logPurchaseEvent(boolean isSubPurchase, boolean hasFreeTrial, float price,
                                        String orderId, String purchaseToken, String productId,
                                        String from){
        try {
            String atId = tracking.UserIdentity.getId();
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put(StringDecoder.decode("",""), atId);
            eventValues.put(StringDecoder.decode("",""), StringDecoder.decode("",""));
            eventValues.put(StringDecoder.decode("",""), price);
            // Price is stored twice: with hasFreeTrial true and price 4.99, this entry is 0 while
            // the entry above stays 4.99.
            eventValues.put(StringDecoder.decode("",""), hasFreeTrial ? 0f : price);
            eventValues.put(StringDecoder.decode("",""), orderId);
            eventValues.put(StringDecoder.decode("",""), isSubPurchase ? StringDecoder.decode("","") : StringDecoder.decode("",""));
            eventValues.put(StringDecoder.decode("",""), purchaseToken);
            eventValues.put(StringDecoder.decode("",""), productId);
            eventValues.put(StringDecoder.decode("",""), from);
            String eventName = isSubPurchase ? StringDecoder.decode("","") : StringDecoder.decode("","");
            // Passing a null listener means the outcome of the send is not reported back here.
            AppsFlyerLib.getInstance().logEvent(contextRef.get(), eventName, eventValues, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * logEvent(String) and sendEvent behave identically; both send the name with the default
     * bundle.
     */
    public static void logEvent(String eventName) {
        logFirebaseEvent(eventName);
    }

    public static void sendEvent(String eventName) {
        logFirebaseEvent(eventName);
    }

    /**
     * These three overloads are interchangeable, each forwarding unchanged to logEventParam.
     */
    public static void logEvent(String event, String key, Object value) {
        logEventParam(event, key, value);
    }

    public static void logEventWithLabel(String event, String key, Object value) {
        logEventParam(event, key, value);
    }

    public static void logEventWithParams(String event, String key, Object value) {
        logEventParam(event, key, value);
    }

    public static void logFirebaseEvent(String eventName) {
        try {
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(eventName, AnalyticsUtils.createDefaultBundle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * String.valueOf turns a null value into the text null instead of failing, so every value goes
     * out as one string parameter under key.
     */
    public static void logEventParam(String event, String key, Object value) {
        try {
            Bundle bundle = new Bundle();
            String data = String.valueOf(value);
            bundle.putString(key, data);
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(event, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs key.get(i) with value.get(i) for each index of value, so key needs at least as many
     * entries; a shorter key list throws and the catch drops the whole event. A repeated key keeps
     * only the last value put.
     */
    public static void logEventLists(String event, List<String> key, List<String> value) {
        try {
            Bundle bundle = new Bundle();
            for(int i = 0; i < value.size(); i++){
                String data = String.valueOf(value.get(i));
                bundle.putString(key.get(i), data);
            }
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(event, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each entry becomes one string parameter; an empty map sends the event with no parameters.
     */
    public static void logEventMap(String event, Map<String, String> value) {
        try {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : value.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(event, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null value throws from value.length() before any try block. A 250-character value is sent
     * as three parameters: the first chunk under a fixed key, the others under a fixed prefix
     * followed by 1 and 2.
     */
    public static void logInstallReferrer(String value){
        if(value.length() > 100){
            ArrayList<String> chunks = splitIntoChunks(value);
            List<String> keyList = new ArrayList<>();
            for(int i = 0; i < chunks.size(); i++){
                if(i == 0){
                    keyList.add(StringDecoder.decode("",""));
                }else{
                    keyList.add(StringDecoder.decode("","") + i);
                }
            }
            logEventLists(StringDecoder.decode("",""), keyList, chunks);
        }else {
            logEventParam(StringDecoder.decode("",""), StringDecoder.decode("",""), value);
        }
    }

    /**
     * Same chunking as logInstallReferrer but with caller-chosen names: a 250-character value goes
     * out under key, then key plus a fixed string plus 1, then plus 2. Here the length check sits
     * inside the try, so a null value is caught.
     */
    public static void logLongEvent(String eventName, String key, String value){
        try {
            if(value.length() > 100){
                ArrayList<String> chunks = splitIntoChunks(value);
                List<String> keyList = new ArrayList<>();
                for(int i = 0; i < chunks.size(); i++){
                    if(i == 0){
                        keyList.add(key);
                    }else{
                        keyList.add(key + StringDecoder.decode("","") + i);
                    }
                }
                logEventLists(eventName, keyList, chunks);
            }else {
                logEventParam(eventName, key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
