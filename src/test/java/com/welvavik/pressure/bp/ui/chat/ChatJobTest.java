package com.welvavik.pressure.bp.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.dialog.AdViewModel;
import com.bloodpressure.health.healthtracker.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * Job 36, the chat with the AI doctor, from the AI doctor hub's "new chat" (AiDoctorActivity.start), and
 * the rules it rests on: the credits a message costs, and the round trip to the chat server (the stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    private static final String QUESTION = "Is 135/85 high?";
    private static final String SECOND_QUESTION = "And 128/82?";

    private StandInServer server;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        server.takeChatRequest();
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private AiDoctorActivity openHub() {
        AiDoctorActivity.start(home);
        AiDoctorActivity hub = Robolectric.buildActivity(AiDoctorActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return hub;
    }

    private Intent newChat(AiDoctorActivity hub) {
        hub.findViewById(R.id.btn_new_chat).performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * A free user with 10 credits: the credits are an int under the hidden prefs key "", so the chat screen's
     * language read (a String under the same key) throws before the screen opens; nothing is spent or sent.
     */
    @Test
    public void tenCreditsStopTheChatScreenAtTheLanguageSetting() {
        AiDoctorActivity hub = openHub();
        HealthPrefs.addPoints(hub, 10);
        idle();
        assertEquals("10", ((TextView) hub.findViewById(R.id.credit_view)).getText().toString());

        Intent chat = newChat(hub);
        ClassCastException stop = assertThrows(ClassCastException.class,
                () -> Robolectric.buildActivity(ChattingActivity.class, chat).setup());
        assertTrue(thrownIn(stop, "getLanguage"));
        assertEquals(10, HealthPrefs.getPoints(hub));
        assertNull(server.takeChatRequest());
    }

    /**
     * A user without credits types a question and sends it: the message is refused (fewer than two credits)
     * and the credit dialog is shown, whose data-bound layout stops at the app's DataBinderMapperImpl.
     */
    @Test
    public void withoutCreditsTheQuestionGoesToTheCreditDialog() {
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, newChat(openHub())).setup().get();
        idle();
        EditText input = chat.findViewById(R.id.input_edit);
        input.setText(QUESTION);
        chat.findViewById(R.id.send_btn).performClick();

        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, ChatJobTest::idle);
        assertTrue(thrownIn(stop, "getDataBinder"));
        assertTrue(chat.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("GetMoreCreditDialogFragment")));
        assertEquals(QUESTION, input.getText().toString());
        assertEquals(0, HealthPrefs.getPoints(chat));
        assertNull(server.takeChatRequest());
    }

    /** Two credits a message (ten make five questions); fewer than two refuse it; a rewarded ad gives five. */
    @Test
    public void creditRules() {
        HealthPrefs.PointsPrefs.resetPoints(home);
        for (int left = 8; left >= 0; left -= 2) {
            assertTrue(HealthPrefs.PointsPrefs.consumePoints(home));
            assertEquals(left, HealthPrefs.getPoints(home));
        }
        HealthPrefs.addPoints(home, 1);
        assertFalse(HealthPrefs.PointsPrefs.consumePoints(home));
        assertEquals(1, HealthPrefs.getPoints(home));

        new AdViewModel().onUserEarnedReward(null);
        assertEquals(6, HealthPrefs.getPoints(home));
    }

    /**
     * Past the stops: the view model sends two questions, each with the chat so far, to the chat server;
     * each reply is parsed from its BaseResponse and announced as the doctor's message of the chat. Saving the
     * messages stops at the chat database's hidden name (RecordRepository).
     */
    @Test
    public void twoQuestionsGoToTheServerAndTheRepliesComeBack() throws Exception {
        AtomicReference<Throwable> saveStop = new AtomicReference<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> saveStop.compareAndSet(null, e));
        try {
            ChatViewModel viewModel = new ChatViewModel();
            viewModel.setChat("chat-1", null);

            viewModel.sendMessage(QUESTION, new ArrayList<>(), false);
            ChatMessage reply = awaitReply(viewModel, null);
            assertEquals(request(QUESTION), JsonParser.parseString(server.takeChatRequest()));
            assertEquals(0, reply.getType());
            assertEquals("chat-1", reply.getChatId());
            assertTrue(reply.getMessage().contains(QUESTION));
            assertEquals(Boolean.TRUE, viewModel.getResponseReceived().getValue());

            ChatMessage asked = new ChatMessage(QUESTION, 1, reply.getTime() - 1, null, false);
            List<ChatMessage> history = new ArrayList<>(Arrays.asList(reply, asked));
            viewModel.sendMessage(SECOND_QUESTION, history, false);
            ChatMessage secondReply = awaitReply(viewModel, reply);
            assertEquals(request(QUESTION, reply.getMessage(), SECOND_QUESTION),
                    JsonParser.parseString(server.takeChatRequest()));
            assertTrue(secondReply.getMessage().contains(SECOND_QUESTION));

            for (int i = 0; i < 100 && saveStop.get() == null; i++) {
                Thread.sleep(20);
            }
            assertTrue(saveStop.get() instanceof IllegalArgumentException);
            assertTrue(thrownIn(saveStop.get(), "getDatabase"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    /** The request body ChatViewModel builds: every key is hidden (""), so only the messages stay. */
    private static JsonObject request(String... messages) {
        JsonArray array = new JsonArray();
        for (String message : messages) {
            JsonObject item = new JsonObject();
            item.addProperty("", message);
            array.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("", array);
        return body;
    }

    private static ChatMessage awaitReply(ChatViewModel viewModel, ChatMessage previous) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            idle();
            ChatMessage message = viewModel.getNewMessage().getValue();
            if (message != null && message != previous) {
                return message;
            }
            Thread.sleep(20);
        }
        assertNotNull("no reply", null);
        return null;
    }

    private static boolean thrownIn(Throwable e, String method) {
        for (StackTraceElement element : e.getStackTrace()) {
            if (element.getMethodName().equals(method)) {
                return true;
            }
        }
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
