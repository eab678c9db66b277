/*
 * Runs one chat with an AI doctor. onCreate reads the launch extras to decide the chat id and the
 * doctor, registers LiveData observers on ChatViewModel and on HealthPrefs, builds the list, and
 * then calls startChat. Sending goes in steps: onSendClick stores the trimmed text in
 * pendingInput, sendMessage checks VIP status or spends points, then loadRecentMessages. The
 * result arrives in onChatListChanged, which hands pendingInput and the recent messages to the
 * view model. Later view-model events add a wait footer, remove it, and pass new replies to the
 * adapter. The adapter's typing callbacks then swap in a regenerate footer, which resends the same
 * pendingInput.
 */
package com.welvavik.pressure.bp.ui.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.ActivityThemeHelper;
import com.welvavik.pressure.bp.common.utils.DoctorStore;
import com.welvavik.pressure.bp.common.utils.KeyboardUtils;
import com.welvavik.pressure.bp.common.utils.KeyboardVisibilityHelper;
import com.welvavik.pressure.bp.common.utils.PopupWindowUtils;
import com.welvavik.pressure.bp.common.utils.ShareUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.BitmapSaver;
import com.welvavik.pressure.bp.common.utils.ViewScreenshotUtils;
import com.welvavik.pressure.bp.databinding.ActivityChattingBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.chat.adapter.ChattingAdapter;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.GetMoreCreditDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SelectPromptCharacterDialog;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.recyclerview.RecyclerItemHelper;
import com.welvavik.pressure.bp.widget.typeredit.TypeEditListener;
import com.bloodpressure.health.healthtracker.R;
import com.google.android.material.snackbar.Snackbar;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vegoo.common.utils.ClipboardUtils;

import java.util.ArrayList;
import java.util.List;

public class ChattingActivity extends BaseActivity {

    /**
     * Keys for the intent extras. The static start methods write them and onCreate reads them
     * back, so both sides must use these same constants.
     */
    public static final String EXTRA_NEW_CHAT = StringDecoder.decode("", "");
    public static final String EXTRA_CHAT_ID = StringDecoder.decode("", "");
    public static final String EXTRA_AI_DOCTOR = StringDecoder.decode("", "");
    public static final String EXTRA_AI_QUESTION = StringDecoder.decode("", "");

    private ActivityChattingBinding binding;
    private ChatViewModel viewModel;
    private ChattingAdapter adapter;
    /**
     * The wait and regenerate rows are inflated once in setupRecyclerView. They are then added to
     * and removed from the list as footers, not as adapter items.
     */
    private View waitLayout = null;
    private View regenerateLayout = null;
    private ImageView loadIcon = null;
    /**
     * Holds the animation last started by startLoadingAnimation, so that stopLoadingAnimation can
     * stop that same instance.
     */
    private AnimationDrawable loadingAnimation;

    /**
     * Text of the request being sent. It is kept after the input box is cleared, which is what
     * lets a regenerate resend the same question. onChatListChanged sends only when it is
     * non-empty.
     */
    private String pendingInput = "";
    /**
     * Stored by sendMessage and read later in onChatListChanged. It tells the view model whether
     * the request is a regeneration.
     */
    private boolean isRegenerate = false;
    /**
     * Set in onCreate and replaced by loadChat. If it is still empty after the extras are read,
     * the activity finishes at once.
     */
    private String chatId = "";
    private AiDoctorResponse.AiDoctor aiDoctor = null;
    private AiQuestionResponse.AiQuestion aiQuestion = null;
    /**
     * A question passed in by startChatWithQuestion. It is put back into the input whenever the
     * loaded chat has no messages, until a confirmed delete sets it to null.
     */
    private String initialQuestion = null;
    /**
     * The list shown by the adapter. showMessages replaces it with the incoming list, and
     * resetChat clears it in place.
     */
    private List<ChatMessage> messages = new ArrayList<>();
    private PopupWindow tipPopup;
    private PopupWindow moreMenuPopup;
    /**
     * Controls the quick-entry row. It becomes false on the first send and true again only after a
     * confirmed delete.
     */
    private boolean showHint = true;
    /**
     * Set by a confirmed delete. It makes the next onMessagesLoaded call resetChat instead of
     * showMessages, and is cleared afterwards.
     */
    private boolean needsReload = false;
    /**
     * Forwards list taps and long presses, by position, to the adapter.
     */
    private RecyclerItemHelper.RecyclerItemListener itemClickListener = new RecyclerItemHelper.RecyclerItemListener() {
        @Override
        public void onItemClick(int position) {
            adapter.handleItemClick(position);
        }

        @Override
        public void onItemLongClick(int position) {
            adapter.handleItemLongClick(position);
        }
    };

    private void onQuestionSelected(SelectPromptCharacterDialog dialog, AiQuestionResponse.AiQuestion item) {
        // dismissAllowingStateLoss dismisses the dialog even if the activity state has already
        // been saved, where a plain dismiss would throw.
        dialog.dismissAllowingStateLoss();
        viewModel.postQuestion(item);
    }

    private void hideRegenerateView() {
        binding.chatRecyclerview.removeFooterView(regenerateLayout);
    }

    /**
     * A null bitmap is ignored. The success toast appears only when BitmapSaver returns a
     * non-empty path. runOnUiThread runs the toast on the main thread, and runs it at once when
     * the caller is already there.
     */
    private void saveBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            String path = BitmapSaver.saveBitmapToGallery(ChattingActivity.this, bitmap);
            if (!TextUtils.isEmpty(path)) {
                runOnUiThread(this::showSaveSuccess);
            }
        }
    }

    /**
     * Non-VIP users must be able to spend points. If consumePoints fails, the credit dialog opens
     * instead, and both the input text and pendingInput stay as they are. The quick-entry hint is
     * hidden in either case. The actual send starts only when the recent-messages LiveData fires.
     */
    private void sendMessage(boolean regenerate) {
        isRegenerate = regenerate;
        showHint = false;
        updateHint();
        if (HealthPrefs.isVip(this)) {
            binding.inputEdit.setText("");
            updateSendButton();
            viewModel.loadRecentMessages();
        } else {
            if (HealthPrefs.PointsPrefs.consumePoints(this)) {
                binding.viewCoins.refresh();
                binding.inputEdit.setText("");
                updateSendButton();
                viewModel.loadRecentMessages();
            } else {
                showGetMoreCredit();
            }
        }
    }

    /**
     * Any greeting at index 0 of the list currently shown is carried over to the front of the
     * incoming list. The field is then replaced. For example, a shown list of [greeting, q1, a1]
     * followed by a loaded list of [q2] displays [greeting, q2].
     */
    private void showMessages(List<ChatMessage> chatMessages) {
        ChatMessage message = getSayHiMessage();
        if (message != null) {
            // keep the greeting at the top
            chatMessages.add(0, message);
        }
        messages = chatMessages;
        adapter.setData(messages);
        // Jumps to the last row so that the newest message is visible.
        binding.chatRecyclerview.scrollToPosition(adapter.getItemCount() - 1);
        updateHint();
    }

    /**
     * Creates the popup the first time it is needed. The reward number from
     * HealthPrefs.getRewardStep is refilled on every call, so the text stays current.
     */
    private void showTipPopup(View view) {
        if (tipPopup == null) {
            tipPopup = PopupWindowUtils.createPopupWindow(this, R.layout.popup_window_chat_tip);
        }

        View contentView = tipPopup.getContentView();
        if (contentView != null) {
            CustomTextView textRewardCredit = contentView.findViewById(R.id.text_free_credit_num);
            if (textRewardCredit != null) {
                int rewardStep = HealthPrefs.getRewardStep(this);
                textRewardCredit.setText(this.getResources().getString(R.string.ai_doctor_chat_tip, rewardStep));
            }
        }

        if (view != null && tipPopup != null) {
            tipPopup.showAsDropDown(view);
        }
    }

    private void showGetMoreCredit() {
        GetMoreCreditDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * The popup is created once, but the export and delete click listeners are attached again on
     * every call before it is shown.
     */
    private void showMoreMenu(View view) {
        if (moreMenuPopup == null) {
            moreMenuPopup = PopupWindowUtils.createPopupWindow(this, R.layout.popup_window_chat_more);
        }

        View contentView = moreMenuPopup.getContentView();
        if (contentView != null) {
            View export = contentView.findViewById(R.id.item_export_chat);
            View delete = contentView.findViewById(R.id.item_delete_chat);
            export.setOnClickListener(this::onExportMenuClick);
            delete.setOnClickListener(this::onDeleteMenuClick);
        }

        if (view != null && moreMenuPopup != null) {
            moreMenuPopup.showAsDropDown(view);
        }
    }

    /**
     * Locks the input and starts the spinner before the wait footer is added. The list is scrolled
     * to one past the adapter's last index now, and again 50 ms later through a posted runnable.
     */
    private void showWaitView() {
        setInputEnabled(false);
        startLoadingAnimation();
        binding.chatRecyclerview.addFooterView(waitLayout);
        Runnable runnable = this::scrollToEndDelayed;
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
            binding.chatRecyclerview.postDelayed(runnable, 50);
        }
    }

    private void showPromptCharacterDialog(String source) {
        // The dialog receives the current doctor. Choosing a question dismisses it and posts the
        // question to the view model.
        SelectPromptCharacterDialog dialog = SelectPromptCharacterDialog.showDialog(getSupportFragmentManager(), source);
        dialog.setDoctor(aiDoctor, question -> onQuestionSelected(dialog, question));
    }

    /**
     * Opens an existing chat. No chat id extra is set, so onCreate falls back to the doctor's
     * un_id as the chat id.
     */
    public static void startChat(Activity context, AiDoctorResponse.AiDoctor doctor) {
        Intent intent = new Intent(context, ChattingActivity.class);
        intent.putExtra(EXTRA_NEW_CHAT, false);
        intent.putExtra(ChattingActivity.EXTRA_AI_DOCTOR, doctor);
        context.startActivity(intent);
    }

    /**
     * With a null message, only the new-chat flag is sent. onCreate then finds no chat id and no
     * doctor and finishes at once.
     */
    public static void startChatWithMessage(Activity context, ChatMessage message) {
        Intent intent = new Intent(context, ChattingActivity.class);
        intent.putExtra(EXTRA_NEW_CHAT, false);
        if (message != null) {
            intent.putExtra(ChattingActivity.EXTRA_CHAT_ID, message.getChatId());
            intent.putExtra(ChattingActivity.EXTRA_AI_DOCTOR, message.getAiDoctor());
        }
        context.startActivity(intent);
    }

    private void startLoadingAnimation() {
        if (loadIcon != null) {
            // The cast needs the load_icon drawable in the layout to be an AnimationDrawable, or
            // it throws ClassCastException.
            loadingAnimation = (AnimationDrawable) loadIcon.getDrawable();
            if (loadingAnimation != null) {
                loadingAnimation.start();
            }
        }
    }

    /**
     * Starts a fresh chat with DoctorStore's default doctor. onCreate gives it a chat id built
     * from the current time.
     */
    public static void startNewChat(Activity context) {
        AiDoctorResponse.AiDoctor doctor = DoctorStore.getInstance().getDefaultDoctor();
        Intent intent = new Intent(context, ChattingActivity.class);
        intent.putExtra(EXTRA_NEW_CHAT, true);
        intent.putExtra(ChattingActivity.EXTRA_AI_DOCTOR, doctor);
        context.startActivity(intent);
    }

    /**
     * Like startNewChat, but also passes a question, which onCreate puts into the input box.
     */
    public static void startChatWithQuestion(Activity context, AiQuestionResponse.AiQuestion question) {
        AiDoctorResponse.AiDoctor doctor = DoctorStore.getInstance().getDefaultDoctor();
        Intent intent = new Intent(context, ChattingActivity.class);
        intent.putExtra(EXTRA_NEW_CHAT, true);
        intent.putExtra(ChattingActivity.EXTRA_AI_DOCTOR, doctor);
        intent.putExtra(ChattingActivity.EXTRA_AI_QUESTION, question);
        context.startActivity(intent);
    }

    private void stopLoadingAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
    }

    private void showRegenerateView() {
        binding.chatRecyclerview.addFooterView(regenerateLayout);
        Runnable runnable = this::scrollToEnd;
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
            binding.chatRecyclerview.postDelayed(runnable, 50);
        }
    }

    /**
     * When disabling, focus is cleared first so that it does not stay on a disabled field. When
     * enabling, focus is requested only after the view is focusable again.
     */
    private void setInputEnabled(boolean enable) {
        if (!enable) {
            binding.inputEdit.clearFocus();
        }
        binding.inputEdit.setEnabled(enable);
        binding.inputEdit.setFocusable(enable);
        binding.inputEdit.setFocusableInTouchMode(enable);
        if (enable) {
            binding.inputEdit.requestFocus();
        }
    }

    /**
     * Observers bound to this activity receive values only once it is at least started. By then
     * setupRecyclerView has built the adapter that these callbacks use, even though they are
     * registered before it.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        HealthPrefs.getInstance().healthLive.getVipTypeLive().observe(this, this::onStateChanged);
        HealthPrefs.getInstance().eventLive.getPointsChanged().observe(this, this::onLoadingChanged);
        viewModel.getMessages().observe(this, this::onMessagesLoaded);
        viewModel.getRecentMessages().observe(this, this::onChatListChanged);
        viewModel.getSendingState().observe(this, this::onChatReset);
        viewModel.getResponseReceived().observe(this, this::onWaitFinished);
        viewModel.getNewMessage().observe(this, this::onMessageAdded);
        viewModel.getQuestion().observe(this, this::onInputPrefilled);
    }

    /**
     * Takes the chat id and doctor from the last loaded message and passes them to the view model.
     * A null message leaves both unchanged.
     */
    private void loadChat(ChatMessage lastMessage) {
        if (lastMessage != null) {
            chatId = lastMessage.getChatId();
            aiDoctor = lastMessage.getAiDoctor();
            viewModel.setChat(chatId, aiDoctor);
        }
    }

    private void hideWaitView() {
        setInputEnabled(true);
        stopLoadingAnimation();
        binding.chatRecyclerview.removeFooterView(waitLayout);
    }

    /**
     * The quick-entry row is shown, and the adapter told it is visible, only while showHint is
     * true and the input is empty. Otherwise both are hidden.
     */
    private void updateHint() {
        String value = binding.inputEdit.getText().toString();
        if (showHint && TextUtils.isEmpty(value)) {
            binding.llFastEnter.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.setFastEnterVisible(true);
            }
        } else {
            binding.llFastEnter.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.setFastEnterVisible(false);
            }
        }
    }

    /**
     * Returns the first entry of the current list only when it is flagged as a greeting. It
     * returns null for a null list, an empty list, or any other first entry.
     */
    private ChatMessage getSayHiMessage() {
        if (messages != null && messages.size() > 0) {
            ChatMessage chatMessage = messages.get(0);
            if (chatMessage != null && chatMessage.isSayHi()) {
                return chatMessage;
            }
        }
        return null;
    }

    /**
     * The send button is clickable, and shows the selected icon, only while the input holds text.
     */
    private void updateSendButton() {
        String value = binding.inputEdit.getText().toString();
        if (!TextUtils.isEmpty(value)) {
            binding.sendBtn.setClickable(true);
            binding.sendBtn.setImageResource(R.drawable.ic_chat_bottom_send_sel);
        } else {
            binding.sendBtn.setClickable(false);
            binding.sendBtn.setImageResource(R.drawable.ic_chat_bottom_send);
        }
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        // requestEach emits one Permission result per requested permission, and each one goes to
        // onPermissionResult.
        new RxPermissions(ChattingActivity.this)
                .requestEach(StringDecoder.decode("", ""))
                .subscribe(this::onPermissionResult, ChattingActivity::onPermissionError);
    }

    /**
     * Empties the shown list and puts back only a new greeting from the view model, if one is
     * given. Both footers are removed, so no spinner or regenerate row is left over from the
     * deleted chat.
     */
    private void resetChat() {
        messages.clear();
        ChatMessage greetingMessage = viewModel.createGreetingMessage();
        if (greetingMessage != null) {
            messages.add(0, greetingMessage);
        }
        hideWaitView();
        hideRegenerateView();
        adapter.setData(messages);
        binding.chatRecyclerview.scrollToPosition(adapter.getItemCount() - 1);
        updateHint();
    }

    /**
     * An adapter with no data shows a toast and stops the export. On API 29 (Q) and below, a
     * runtime permission must be granted before the screenshot is saved. Newer versions save
     * directly. Any exception is only printed.
     */
    private void exportChat() {
        if (adapter != null) {
            List<ChatMessage> messages = adapter.getData();
            if (messages == null || messages.size() == 0) {
                Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q &&
                    !new RxPermissions(this).isGranted(StringDecoder.decode("", ""))) {
                requestStoragePermission();
            } else {
                saveScreenshot();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Captures the whole RecyclerView as one bitmap. Nothing is saved if the capture returns null.
     */
    private void saveScreenshot() {
        Bitmap bitmap = ViewScreenshotUtils.captureRecyclerView(binding.chatRecyclerview);
        if (bitmap != null) {
            saveBitmap(bitmap);
        }
    }

    /**
     * Enables the input, moves the cursor to the end of any existing text, and opens the soft
     * keyboard. The caller sets the text beforehand.
     */
    private void fillInput(String question) {
        String value = binding.inputEdit.getText().toString();
        setInputEnabled(true);

        if (!TextUtils.isEmpty(value)) {
            if (value.length() > 0) {
                binding.inputEdit.setSelection(value.length());
            }
        }
        SystemUtils.showKeyboard(this, binding.inputEdit);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        // Stacking from the end keeps a short conversation pinned to the bottom, next to the input
        // bar.
        layoutManager.setStackFromEnd(true);
        binding.chatRecyclerview.setLayoutManager(layoutManager);

        // The adapter is given the same list object as the messages field. Clearing that field in
        // resetChat therefore also empties the adapter's list until setData is called.
        adapter = new ChattingAdapter(this, messages);
        adapter.setTypeEditListener(new TypeEditListener() {
            @Override
            public void onTyping(int position) {
                setInputEnabled(false);
            }

            @Override
            public void onCompleted() {
                // Once typing ends, the regenerate footer appears and input is unlocked.
                adapter.stopTyping();
                showRegenerateView();
                setInputEnabled(true);
            }
        });

        adapter.setMessageListener(new ChattingAdapter.ChatMessageListener(){

            @Override
            public void onCopy(ChatMessage message) {
                // Messages without text do nothing. Otherwise a toast is shown and the text is
                // copied to the clipboard.
                if (message != null && !TextUtils.isEmpty(message.getMessage())) {
                    Toast.makeText(ChattingActivity.this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                    ClipboardUtils.copyText(ChattingActivity.this, message.getMessage());
                }
            }

            @Override
            public void onEdit(ChatMessage message) {
                // Puts the message text back into the input so it can be edited and sent again.
                // Empty text is ignored.
                String question = message.getMessage();
                if (TextUtils.isEmpty(question)) return;
                binding.inputEdit.setText(question);
                fillInput(question);
                updateSendButton();
            }

            @Override
            public void onShare(ChatMessage message) {
                if (!TextUtils.isEmpty(message.getMessage())) {
                    ShareUtils.shareText(ChattingActivity.this, message.getMessage());
                }
            }

        });
        binding.chatRecyclerview.setAdapter(adapter);

        RecyclerItemHelper helper = new RecyclerItemHelper();
        helper.attachToRecyclerView(binding.chatRecyclerview);
        helper.setItemListener(itemClickListener);

        waitLayout = LayoutInflater.from(this)
                .inflate(R.layout.chating_wait_layout, null, false);
        loadIcon = waitLayout.findViewById(R.id.load_icon);
        View cancelButton = waitLayout.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the cancel flag on the view model. The wait footer is then replaced by the
                // regenerate footer, so the user can ask again.
                viewModel.setCancelReceiver(true);
                hideWaitView();
                showRegenerateView();
            }
        });

        regenerateLayout = LayoutInflater.from(this)
                .inflate(R.layout.chating_regenerate_layout, null, false);
        View btnRegenerate = regenerateLayout.findViewById(R.id.btn_regenerate);
        btnRegenerate.setOnClickListener(this::onRegenerateClick);
    }

    /**
     * Position getItemCount() is one past the adapter's last index.
     */
    private void scrollToEnd() {
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
        }
    }

    /**
     * A VIP type value of 2 hides the coin view. Any other value leaves the view as it is.
     */
    private void onStateChanged(Integer state) {
        if (state == 2) {
            binding.viewCoins.setVisibility(View.GONE);
        }
    }

    /**
     * Any points-changed event redraws the coin count, whatever the flag value.
     */
    private void onLoadingChanged(Boolean flag) {
        binding.viewCoins.refresh();
    }

    /**
     * A non-empty list sets the chat id and doctor from its last message. An empty or null list
     * instead refills the input with initialQuestion, if one exists. After a delete, needsReload
     * chooses resetChat over showMessages, and the flag is cleared in both cases.
     */
    private void onMessagesLoaded(List<ChatMessage> messages) {
        ChatMessage lastMessage = null;
        if (messages != null && messages.size() > 0) {
            lastMessage = messages.get(messages.size() - 1);
            loadChat(lastMessage);
        } else {
            if (!TextUtils.isEmpty(initialQuestion)) {
                pendingInput = initialQuestion;
                binding.inputEdit.setText(pendingInput);
                fillInput(initialQuestion);
                updateSendButton();
            }
        }
        if (!needsReload) {
            showMessages(messages);
        } else {
            resetChat();
        }
        needsReload = false;
    }

    /**
     * Shows the tip popup at most once. The flag is turned off on the first call whether or not
     * the popup appeared, and VIP users never see it. The send uses the recent messages delivered
     * here as context.
     */
    private void onChatListChanged(List recentMessages) {
        if (HealthPrefs.isHomeTipEnabled(this)) {
            if (!HealthPrefs.isVip(this)) {
                showTipPopup(binding.ivMore);
            }
            HealthPrefs.disableHomeTip(this);
        }
        if (!TextUtils.isEmpty(pendingInput)) {
            viewModel.sendMessage(pendingInput, recentMessages, isRegenerate);
        }
    }

    /**
     * A sending-state event swaps the regenerate footer for the wait footer, whatever the flag
     * value.
     */
    private void onChatReset(Boolean flag) {
        hideRegenerateView();
        showWaitView();
    }

    private void onWaitFinished(Boolean flag) {
        hideWaitView();
    }

    private void onMessageAdded(ChatMessage newMessage) {
        // Only the new message's time is passed to the adapter.
        adapter.notifyNewMessage(newMessage.getTime());
    }

    private void onDelayedFill(String question) {
        fillInput(question);
    }
    /**
     * Sets the text, hint and send button at once, but opens the keyboard half a second later. The
     * no-argument Handler posts to the looper of the calling thread.
     */
    private void onInputPrefilled(String question) {
        if (!TextUtils.isEmpty(question)) {
            binding.inputEdit.setText(question);
            updateHint();
            updateSendButton();
            // 键盘
            new Handler().postDelayed(() -> onDelayedFill(question), 500);
        }
    }

    private void onPermissionRetry(View view) {
        requestStoragePermission();
    }

    private void openAppSettings(View view) {
        SystemUtils.openAppDetails(this);
    }

    /**
     * Granted saves the screenshot. Denied with a rationale offers to ask again. Denied with no
     * rationale means the dialog will not show again, so the action opens the app's system
     * settings instead.
     */
    private void onPermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            saveScreenshot();
        } else if (permission.shouldShowRequestPermissionRationale) {
            Snackbar.make(binding.getRoot(), R.string.please_open_permission, Snackbar.LENGTH_SHORT)
                    .setAction(android.R.string.ok, this::onPermissionRetry).show();
        } else {
            // Denied permission with ask never again
            Snackbar.make(binding.getRoot(), R.string.please_open_permission, Snackbar.LENGTH_SHORT)
                    .setAction(android.R.string.ok, this::openAppSettings).show();
        }
    }

    private static void onPermissionError(Throwable throwable) throws Exception {
    }

    /**
     * Stops the typing animation before resending pendingInput as a regeneration, which goes
     * through the same VIP or points check as a normal send.
     */
    private void onRegenerateClick(View v) {
        adapter.stopTyping();
        sendMessage(true);
    }
    private void onBackClick(View v) {
        finish();
    }
    private void onCreditClick(View v) {
        showGetMoreCredit();
    }
    private void onMoreClick(View v) {
        // The menu is anchored under the title bar, not under the icon that was tapped.
        showMoreMenu(binding.titleLayout);
    }
    private void onPromptClick(View v) {
        showPromptCharacterDialog(StringDecoder.decode("", ""));
    }
    private void onSendClick(View v) {
        // An input that is empty after trimming returns without spending points.
        pendingInput = binding.inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(pendingInput)) return;
        sendMessage(false);
    }
    private void showSaveSuccess() {
        Toast.makeText(ChattingActivity.this, R.string.toast_save_suc, Toast.LENGTH_SHORT).show();
    }
    /**
     * Only action 1 proceeds. It restores the hint, drops the initial question, closes the menu,
     * and sets needsReload before asking the view model to clear the chat.
     */
    private void onDeleteConfirmed(int action) {
        if (action == 1) {
            showHint = true;
            initialQuestion = null;
            if (moreMenuPopup != null) {
                moreMenuPopup.dismiss();
            }
            needsReload = true;
            viewModel.clearChat();
        }
    }

    private void onDeleteMenuClick(View v) {
        moreMenuPopup.dismiss();
        showDeleteConfirm();
    }
    private void onExportMenuClick(View v) {
        moreMenuPopup.dismiss();
        exportChat();
    }

    /**
     * Posted 50 ms after the wait footer is added. It runs the same scroll again, one past the
     * adapter's last index.
     */
    private void scrollToEndDelayed() {
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
        }
    }

    public void showDeleteConfirm()  {
        CommonDialogFragment.newInstance(R.string.tip, R.string.chat_delete_confirm_title, this::onDeleteConfirmed).
                show(getSupportFragmentManager(), StringDecoder.decode("", ""));
    }

    @Override
    public void finish() {
        // The tip popup is dismissed here, so it does not remain shown once the activity finishes.
        super.finish();
        if (tipPopup != null) {
            tipPopup.dismiss();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the observers and the input code below use it.
        binding = ActivityChattingBinding.inflate(getLayoutInflater());
        ActivityThemeHelper.applyNightMode(this, true);
        observeViewModel();
        setContentView(binding.getRoot());

        // The new-chat flag defaults to true when the extra is missing, so a launch without it is
        // treated as a new chat.
        boolean isNewChat = getIntent().getBooleanExtra(EXTRA_NEW_CHAT, true);
        aiDoctor = getIntent().getParcelableExtra(EXTRA_AI_DOCTOR);
        aiQuestion = getIntent().getParcelableExtra(EXTRA_AI_QUESTION);

        if (isNewChat) {
            // A new chat gets the decimal string of System.currentTimeMillis() as its id. A
            // reopened chat prefers the chat id extra and otherwise uses the doctor's un_id.
            chatId = String.valueOf(System.currentTimeMillis());
            if (aiQuestion != null) {
                initialQuestion = aiQuestion.getQuestion();
                if (!TextUtils.isEmpty(initialQuestion)) {
                    binding.inputEdit.setText(initialQuestion);
                    fillInput(initialQuestion);
                    updateSendButton();
                }
            }
        } else {
            String extraChatId = getIntent().getStringExtra(EXTRA_CHAT_ID);
            if (!TextUtils.isEmpty(extraChatId)) {
                chatId = extraChatId;
            } else if (aiDoctor != null) {
                chatId = aiDoctor.getUn_id();
            }
        }

        // No chat id means nothing to load. The activity finishes before any listeners or the list
        // are set up.
        if (TextUtils.isEmpty(chatId)) {
            finish();
            return;
        }

        if (HealthPrefs.isVip(this)) {
            binding.viewCoins.setVisibility(View.GONE);
        }
        binding.viewCoins.refresh();

        binding.titleBack.setOnClickListener(this::onBackClick);
        binding.viewCoins.setOnClickListener(this::onCreditClick);
        binding.ivMore.setOnClickListener(this::onMoreClick);
        binding.btnEnterPrompt.setOnClickListener(this::onPromptClick);
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                updateHint();
                updateSendButton();
            }
        });
        binding.sendBtn.setOnClickListener(this::onSendClick);

        KeyboardVisibilityHelper.from(this).setListener(new KeyboardVisibilityHelper.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                // When the keyboard opens, the list jumps to its last item so the newest message
                // stays above it.
                binding.chatRecyclerview.scrollToPosition(adapter.getItemCount() - 1);
            }
            @Override
            public void onKeyboardHide() {

            }
        });

        binding.chatRecyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滑动状态变化时，隐藏键盘
                KeyboardUtils.hideKeyboard(ChattingActivity.this);
            }
        });


        // The adapter and footers must exist before startChat, whose LiveData results render into
        // them.
        setupRecyclerView();

        viewModel.startChat(chatId, aiDoctor);
        updateHint();
    }

}
