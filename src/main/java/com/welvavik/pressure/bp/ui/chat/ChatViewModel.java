/*
 * Holds the state of one AI doctor chat screen and exposes it through LiveData. startChat, or
 * setChat, must come first, because message creation, the greeting and the request body all read
 * the stored chatId and aiDoctor. startChat loads the saved messages into messagesLive, or a
 * greeting when there are none. sendMessage builds a JSON request from history plus the new text
 * and sends it through aiChatApi; a successful reply flows through handleAiResponse into
 * addAiMessage, which emits newMessageLive and saves the message. Database reads and writes go
 * through chatRepository, with writes posted via HandlerUtils, and both open subscriptions are
 * disposed in onCleared.
 */
package com.welvavik.pressure.bp.ui.chat;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.repository.ChatRepository;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.vegoo.common.http.beans.BaseResponse;
import com.vegoo.common.utils.AppUtils;

import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.common.utils.RxSchedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatViewModel extends ViewModel {

    private static final String TAG = StringDecoder.decode("", "");
    /**
     * messagesLive carries the full stored conversation, while newMessageLive carries a single AI
     * reply as it arrives.
     */
    private final MutableLiveData<List<ChatMessage>> messagesLive = new MutableLiveData<>();
    private final MutableLiveData<List<ChatMessage>> historyLive = new MutableLiveData<>();

    private final MutableLiveData<List<ChatMessage>> recentMessagesLive = new MutableLiveData<>();

    private final MutableLiveData<String> questionLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> sendingStateLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> responseReceivedLive = new MutableLiveData<>();
    private final MutableLiveData<ChatMessage> newMessageLive = new MutableLiveData<>();
    private String chatId = null;
    private AiDoctorResponse.AiDoctor aiDoctor;

    /**
     * The open AI request subscription. It is kept so a new send, a finished reply or onCleared
     * can dispose of it.
     */
    private Disposable responseDisposable = null;
    private Disposable historyDisposable = null;

    /**
     * When true, a reply that arrives is dropped instead of added. Each sendMessage resets this to
     * false.
     */
    private boolean cancelReceiver = false;

    /**
     * aiChatApi (a ChatRepository) sends requests to the AI, and chatRepository (a
     * RecordRepository) stores and queries chat messages.
     */
    private ChatRepository aiChatApi = ChatRepository.getInstance();
    private RecordRepository chatRepository = RecordRepository.getInstance();

    private void loadMessages(String chatId) {
        String tag = StringDecoder.decode("", "") + chatId;
        try {
            // The subscription is kept in historyDisposable so onCleared can stop a load that is
            // still running.
            historyDisposable = chatRepository.getChatMessagesFor(chatId)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(
                            this::postMessages,
                            ChatViewModel::logLoadError
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void logLoadError(Throwable throwable) throws Exception {
        String tag = StringDecoder.decode("", "") + throwable;
    }

    private void postMessages(List<ChatMessage> messages) throws Exception {
        // An empty or null result becomes a list holding only the greeting, or an empty list when
        // no doctor is set.
        if (messages == null || messages.size() == 0) {
            List<ChatMessage> newList = new ArrayList<>();
            ChatMessage greetingMessage = createGreetingMessage();
            if (greetingMessage != null) {
                newList.add(greetingMessage);
            }
            messagesLive.postValue(newList);
        } else {
            messagesLive.postValue(messages);
        }
    }

    private static void logSaveError(Throwable throwable) throws Exception {
        String tag = StringDecoder.decode("", "") + throwable;
    }

    private void saveMessageToDb(ChatMessage message) {
        chatRepository.saveChatMessage(message);
    }

    private void saveUserMessage(ChatMessage message) {
        chatRepository.saveChatMessage(message);
        sendingStateLive.postValue(true);
    }

    private void renameChatInDb(String oldId, String newId) {
        chatRepository.renameChatId(oldId, newId);
    }

    private void handleAiResponse(long startMs, BaseResponse<String> result) throws Exception {
        // Only a successful result with non-empty data is used. A successful but empty reply
        // changes no LiveData and leaves the subscription in place.
        if (result != null && result.isSuccess()) {
            String data = result.getData();
            if (result.isSuccess() && !TextUtils.isEmpty(data)) {
                long endMs = System.currentTimeMillis();
                // Elapsed time in seconds; for example, a start of 1000 ms and an end of 3500 ms
                // give 2.5. Symbols for Locale.US fix the decimal separator to a dot in every
                // locale.
                float timeInSeconds = (endMs - startMs) / 1000.0f;
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
                DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode("", ""), symbols);
                String timeString = decimalFormat.format(timeInSeconds);
                String tag = StringDecoder.decode("", "") + timeString + StringDecoder.decode("", "");
                String tag2 = StringDecoder.decode("", "") + data;
                // setValue must run on the main thread, so this relies on the subscription
                // observing there. A cancelled receive still disposes the subscription, but no
                // reply is added.
                if (!isCancelReceiver()) {
                    responseReceivedLive.setValue(true);
                    addAiMessage(data);
                }
                disposeQuietly(responseDisposable);
            }
        } else {
            String tag = StringDecoder.decode("", "") + result.getMessage();
            responseReceivedLive.setValue(false);
        }
    }

    private void logResponseError(Throwable throwable) throws Exception {
        String tag = StringDecoder.decode("", "") + throwable;
        responseReceivedLive.setValue(false);
    }

    /**
     * The type is 0 for AI messages and 1 for user messages, matching the roles that
     * buildPromptArray assigns.
     */
    private ChatMessage createMessage(int type, String message) {
        String tag = StringDecoder.decode("", "") + getChatId();
        ChatMessage newMessage = new ChatMessage(message, type, System.currentTimeMillis(), getAiDoctor(), false);
        newMessage.setChatId(getChatId());
        return newMessage;
    }

    private void disposeQuietly(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public LiveData<List<ChatMessage>> getMessages() {
        return messagesLive;
    }

    public MutableLiveData<ChatMessage> getNewMessage() {
        return newMessageLive;
    }

    public MutableLiveData<String> getQuestion() {
        return questionLive;
    }

    public MutableLiveData<Boolean> getResponseReceived() {
        return responseReceivedLive;
    }

    public MutableLiveData<Boolean> getSendingState() {
        return sendingStateLive;
    }

    public MutableLiveData<List<ChatMessage>> getRecentMessages() {
        return recentMessagesLive;
    }

    public void addAiMessage(final String message) {
        // The reply is emitted at once for display, and the database save is queued separately
        // through HandlerUtils.
        final ChatMessage newMessage = createMessage(0, message);
        newMessageLive.postValue(newMessage);
        HandlerUtils.post(() -> saveMessageToDb(newMessage));
    }

    public void addUserMessage(String message) {
        ChatMessage newMessage = createMessage(1, message);
        HandlerUtils.post(() -> saveUserMessage(newMessage));
    }

    public boolean isCancelReceiver() {
        return cancelReceiver;
    }

    public void setChat(String id, AiDoctorResponse.AiDoctor character) {
        this.chatId = id;
        this.aiDoctor = character;
        String tag = StringDecoder.decode("", "") + id;
    }

    public void updateChatId(final String oldId, final String newId) {
        HandlerUtils.post(() -> renameChatInDb(oldId, newId));
    }

    public void postQuestion(AiQuestionResponse.AiQuestion question) {
        if (question != null) {
            String questionText = question.getQuestion();
            if (!TextUtils.isEmpty(questionText)) {
                questionLive.postValue(questionText);
            }
        }
    }

    /**
     * Any earlier request is disposed first, so at most one reply subscription is open and a stale
     * reply cannot arrive after this send.
     */
    public void sendMessage(String message, List<ChatMessage> history, boolean isRegenerate) {
        disposeQuietly(responseDisposable);
        long startMs = System.currentTimeMillis();

        String tag = StringDecoder.decode("", "") + getChatId();
        if (isRegenerate) {
            tag = StringDecoder.decode("", "") + message;
        } else {
            tag = StringDecoder.decode("", "") + message;
        }

        // Clearing the flag here lets the new reply through even if an earlier receive was
        // cancelled.
        setCancelReceiver(false);

        try {
            // 构建请求 body
            JSONObject requestBody = new JSONObject();
            requestBody.put(StringDecoder.decode("", ""), "");
            requestBody.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AiDoctorResponse.AiDoctor ai = getAiDoctor();
            // The doctor id is added only when a doctor is set and its id is non-empty.
            if (ai != null && !TextUtils.isEmpty(ai.getUn_id())) {
                requestBody.put(StringDecoder.decode("", ""), getAiDoctor().getUn_id());
            }
            requestBody.put(StringDecoder.decode("", ""), "");
            requestBody.put(StringDecoder.decode("", ""), "");
            requestBody.put(StringDecoder.decode("", ""), AppUtils.getClientInfo(App.getInstance()));
            // buildPromptArray reverses the caller's history list in place, so the list passed in
            // here comes back in the opposite order.
            JSONArray messagesArr = buildPromptArray(history, message);
            requestBody.put(StringDecoder.decode("", ""), messagesArr);

            tag = StringDecoder.decode("", "") + requestBody.toString();

            responseDisposable = aiChatApi.sendChat(requestBody)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(
                            response -> handleAiResponse(startMs, response),
                            this::logResponseError
                    );

        } catch (Exception e) {
            e.printStackTrace();
            tag = StringDecoder.decode("", "") + e;
        } finally {
            // The finally block runs even when building or sending throws. A normal send then
            // stores the user message, which also posts sending true, and a regenerate only posts
            // sending true.
            if (!isRegenerate) {
                addUserMessage(message);
            } else {
                sendingStateLive.postValue(true);
            }
        }
    }

    public void setCancelReceiver(boolean cancel) {
        this.cancelReceiver = cancel;
    }

    public void startChat(String id, AiDoctorResponse.AiDoctor character) {
        this.chatId = id;
        this.aiDoctor = character;
        String tag = StringDecoder.decode("", "") + id;
        loadMessages(id);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposeQuietly(historyDisposable);
        disposeQuietly(responseDisposable);
    }

    public ChatMessage createGreetingMessage() {
        AiDoctorResponse.AiDoctor ai = getAiDoctor();
        if (ai != null) {
            String greeting = ai.getGreeting();
            // Greetings pass true as the last constructor argument, whereas createMessage passes
            // false.
            ChatMessage greetingMessage = new ChatMessage(greeting, 0, System.currentTimeMillis(), ai, true);
            greetingMessage.setChatId(getChatId());
            return greetingMessage;
        }
        return null;
    }

    public void clearChat() {
        HandlerUtils.post(this::deleteCurrentChat);
    }

    private void deleteCurrentChat() {
        chatRepository.deleteChat(getChatId());
    }

    public void deleteMessage(ChatMessage message) {
        HandlerUtils.post(() -> removeMessageFromDb(message));
    }

    private void removeMessageFromDb(ChatMessage message) {
        chatRepository.deleteChatMessage(message);
    }

    public AiDoctorResponse.AiDoctor getAiDoctor() {
        return aiDoctor;
    }

    public void loadRecentMessages() {
        HandlerUtils.post(this::queryRecentMessages);
    }

    private void queryRecentMessages() {
        // Reads the current chat's messages with PAGE_SIZE (20) passed along, then posts the
        // result from whichever thread HandlerUtils runs this on.
        List<ChatMessage> recent = chatRepository.getChatMessages(getChatId(), PAGE_SIZE);
        recentMessagesLive.postValue(recent);
    }

    public String getChatId() {
        return chatId;
    }

    /**
     * Produces an optional system entry, then one entry per non-null history message, then the new
     * message last. For example, a set doctor and two history messages give four entries. Any
     * exception stops the build, and the partial array is returned.
     */
    public JSONArray buildPromptArray(List<ChatMessage> history, String newMessage) {
        JSONArray promptArray = new JSONArray();
        try {
            // system prompt
            AiDoctorResponse.AiDoctor aiDoctor = getAiDoctor();
            if (aiDoctor != null) {
                JSONObject systemMessage = new JSONObject();
                systemMessage.put(StringDecoder.decode("", ""),StringDecoder.decode("", ""));
                String prompt = aiDoctor.getPrompt();
                if (!TextUtils.isEmpty(prompt)) {
                    systemMessage.put(StringDecoder.decode("", ""),prompt);
                }
                promptArray.put(systemMessage);
            }

            // history
            if (history != null && history.size() > 0) {
                // The history order is flipped before the entries are appended. Messages whose
                // type is neither 0 nor 1 still get an entry, but one without a role.
                Collections.reverse(history);
                for (ChatMessage msg : history) {
                    if (msg != null) {
                        JSONObject message = new JSONObject();
                        if (msg.getType() == 0) {
                            message.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                        if (msg.getType() == 1) {
                            message.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                        if(!TextUtils.isEmpty(msg.getMessage())) {
                            message.put(StringDecoder.decode("", ""), msg.getMessage());
                        }
                        promptArray.put(message);
                    }
                }
            }

            // new message
            JSONObject newMsgJson = new JSONObject();
            newMsgJson.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(newMessage)) {
                newMsgJson.put(StringDecoder.decode("", ""), newMessage);
            }
            promptArray.put(newMsgJson);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return promptArray;
    }

    // number of recent messages loaded at once
    private static final int PAGE_SIZE = 20;

    public void loadChatList() {
        try {
            // The result goes to historyLive. The subscription is not stored, so onCleared does
            // not dispose it.
            chatRepository.getAllChatMessages()
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(
                            this::postHistory,
                            ChatViewModel::logSaveError
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postHistory(List<ChatMessage> messages) throws Exception {
        historyLive.postValue(messages);
    }

    public MutableLiveData<List<ChatMessage>> getHistory() {
        return historyLive;
    }
}
