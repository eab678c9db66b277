package com.welvavik.pressure.bp.ui.chat;

import static com.welvavik.pressure.bp.ui.JobStop.started;
import static com.welvavik.pressure.bp.ui.JobStop.stop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.dialog.AdViewModel;
import com.bloodpressure.health.healthtracker.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.StandInServer;

/** The chat from the hub's "new chat" to its stops, its credit rules, its server round trip. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    private static final String QUESTION = "Is 135/85 high?";
    private static final String SECOND_QUESTION = "And 128/82?";

    private final List<ActivityController<?>> screens = new ArrayList<>();
    private StandInServer server;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        server.takeChatRequest();
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Closes the screens a test opened (their observers of the HealthPrefs LiveData go with them). */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyStopped) {
                // a screen that stopped at its stop has nothing more to close
            }
        }
    }

    private AiDoctorActivity openHub() {
        AiDoctorActivity.start(home);
        ActivityController<AiDoctorActivity> hub = Robolectric.buildActivity(AiDoctorActivity.class,
                started(home, AiDoctorActivity.class));
        screens.add(hub);
        hub.setup();
        idle();
        return hub.get();
    }

    private Intent newChat(AiDoctorActivity hub) {
        hub.findViewById(R.id.btn_new_chat).performClick();
        return started(hub, ChattingActivity.class);
    }

    /** A new chat of a user without credits: the only way the chat screen opens (see the next test). */
    private ChattingActivity openChat() {
        ActivityController<ChattingActivity> screen = Robolectric.buildActivity(ChattingActivity.class,
                newChat(openHub()));
        screens.add(screen);
        ChattingActivity chat = screen.setup().get();
        idle();
        return chat;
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
        stop(() -> Robolectric.buildActivity(ChattingActivity.class, chat).setup(), ClassCastException.class,
                "BaseActivity.attachBaseContext", "getLanguage");
        assertEquals(10, HealthPrefs.getPoints(hub));
        assertNull(server.takeChatRequest());
    }

    /**
     * A user without credits types a question and sends it: the message is refused (fewer than two credits)
     * and the credit dialog is shown, whose data-bound layout stops at the app's DataBinderMapperImpl.
     */
    @Test
    public void withoutCreditsTheQuestionGoesToTheCreditDialog() {
        ChattingActivity chat = openChat();
        EditText input = chat.findViewById(R.id.input_edit);
        input.setText(QUESTION);
        chat.findViewById(R.id.send_btn).performClick();

        stop(ChatJobTest::idle, IllegalArgumentException.class, "bp.DataBinderMapperImpl.getDataBinder");
        assertTrue(chat.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("GetMoreCreditDialogFragment")));
        assertEquals(QUESTION, input.getText().toString());
        assertEquals(0, HealthPrefs.getPoints(chat));
        assertNull(server.takeChatRequest());
    }

    /**
     * Two credits a message (ten make five questions); fewer than two refuse it; a rewarded ad gives five. The
     * ad stand-in never loads an ad, so "watch an ad" ends in the load failure and earns nothing.
     */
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

        AdViewModel ads = new AdViewModel();
        ads.loadAndShowAd(home);
        idle();
        assertEquals(Boolean.TRUE, ads.getLoadFailed().getValue());
        assertEquals(Boolean.FALSE, ads.getRewardEarned().getValue());
        assertEquals(1, HealthPrefs.getPoints(home));

        ads.onUserEarnedReward(null);
        assertEquals(6, HealthPrefs.getPoints(home));
    }

    /**
     * Copy, share and screenshot: a new chat holds no message (its list comes from the chat database, whose
     * error is caught), so no message can be long-pressed for its copy and share; "export" finds the list empty and
     * shows a toast whose text is hidden (""), before any screenshot is taken.
     */
    @Test
    public void anEmptyChatHasNothingToCopyShareOrExport() {
        ChattingActivity chat = openChat();
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.chat_recyclerview)).getAdapter().getItemCount());

        chat.findViewById(R.id.iv_more).performClick();
        PopupWindow menu = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.item_export_chat).performClick();
        assertFalse(menu.isShowing());
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Past the stops (the chat screen stops before it sends): ChatViewModel sends two questions, each with
     * the chat so far, through ChatRepository.sendChat to the chat server (the stand-in); each reply is parsed from
     * its BaseResponse and announced as the doctor's message. Then the questions' saves, on the background thread,
     * stop at the chat database's hidden name: the sending state is never posted.
     */
    @Test
    public void twoQuestionsGoToTheServerAndTheRepliesComeBackThenTheSaveStops() throws Exception {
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
        viewModel.sendMessage(SECOND_QUESTION, new ArrayList<>(Arrays.asList(reply, asked)), false);
        ChatMessage secondReply = awaitReply(viewModel, reply);
        assertEquals(request(QUESTION, reply.getMessage(), SECOND_QUESTION),
                JsonParser.parseString(server.takeChatRequest()));
        assertTrue(secondReply.getMessage().contains(SECOND_QUESTION));

        // the background thread has run the saves (one thread, in order): each stopped before the sending state
        CountDownLatch saved = new CountDownLatch(1);
        HandlerUtils.post(saved::countDown);
        assertTrue(saved.await(10, TimeUnit.SECONDS));
        idle();
        assertNull(viewModel.getSendingState().getValue());
        stop(() -> RecordRepository.getInstance().saveChatMessage(asked), IllegalArgumentException.class,
                "RecordRepository.getDatabase");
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
