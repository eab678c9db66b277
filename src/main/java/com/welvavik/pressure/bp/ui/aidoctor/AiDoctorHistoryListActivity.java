/*
 * Shows the full chat history in a list; tapping an entry reopens that conversation in
 * ChattingActivity. onCreate subscribes to an activity-scoped ChatViewModel and starts loading
 * before the adapter exists, then sets the content, the back button and the list. This order works
 * because LiveData only delivers to an observer once the activity is started, and by then
 * setupList has created chatAdapter.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.ActivityThemeHelper;
import com.welvavik.pressure.bp.databinding.ActivityHistoryListBinding;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.ChatMainAdapter;
import com.welvavik.pressure.bp.ui.chat.ChatViewModel;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.util.DisplayUtils;

import java.util.List;

public class AiDoctorHistoryListActivity extends BaseActivity {
    private ActivityHistoryListBinding binding;

    private ChatViewModel chatViewModel;
    private ChatMainAdapter chatAdapter;

    private void setupViewModel() {
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        // Each delivered list replaces the adapter's data.
        chatViewModel.getHistory().observe(this, this::updateHistory);
        chatViewModel.loadChatList();
    }

    private void setupList() {
        LinearDividerItemDecoration linearDecoration = new LinearDividerItemDecoration(this, 1, (int) DisplayUtils.dpToPx(getResources(), 12), getResources().getColor(R.color.transparent));
        binding.rvHistory.addItemDecoration(linearDecoration);
        // Passes true where the home screen preview passes false.
        chatAdapter = new ChatMainAdapter(true);
        chatAdapter.setOnItemClickListener(message -> {
            openChat(message);
        });

        binding.rvHistory.setAdapter(chatAdapter);
    }

    private void updateHistory(List<ChatMessage> chatMessages) {
        chatAdapter.setData(chatMessages);
    }

    private void openChat(ChatMessage message) {
        ChattingActivity.startChatWithMessage(this, message);
    }

    /**
     * Adds no extras; the list always comes from loadChatList.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, AiDoctorHistoryListActivity.class);
        context.startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryListBinding.inflate(getLayoutInflater());
        ActivityThemeHelper.applyNightMode(this, true);
        setupViewModel();
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(this::onBackClick);

        setupList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so this field no longer holds the view tree.
        binding = null;
    }
}
