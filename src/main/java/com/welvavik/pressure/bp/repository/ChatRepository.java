/*
 * Sends chat requests through the Retrofit client from HttpManager. sendChat turns a JSONObject
 * into a request body, hands it to ChatApi and returns the reply as a Flowable on the IO
 * scheduler.
 */
package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.StringDecoder;
import com.vegoo.common.http.HttpManager;
import com.vegoo.common.http.beans.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ChatRepository {

    private ChatApi api;

    private static ChatRepository instance;

    /**
     * api is always null when the constructor runs, so each instance creates its own proxy. The
     * constructor is public, so callers can build more instances beside the one getInstance
     * caches.
     */
    public ChatRepository() {
        if (api == null) {
            api = HttpManager.getInstance().getRetrofit().create(ChatApi.class);
        }
    }

    public static ChatRepository getInstance() {
        if (instance == null) {
            synchronized (ChatRepository.class) {
                if (instance == null) {
                    instance = new ChatRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Subscription and downstream delivery both stay on Schedulers.io(), so subscribers that touch
     * views must switch threads themselves. The media type string comes from StringDecoder.
     */
    public Flowable<BaseResponse<String>> sendChat(JSONObject jsonObject) {
        RequestBody rb = RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), jsonObject.toString());
        return api.postChat(rb).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
    }

}
