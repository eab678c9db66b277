/*
 * Builds the AI doctor home screen: a doctor list, either suggested questions or recent chats, a
 * credit view and a daily sign-in button. onCreateView first subscribes to the activity-scoped
 * AiDoctorViewModel and ChatViewModel and to HealthPrefs live data, and starts the three loads. It
 * then creates the adapters that those observers fill. Taps on list items or buttons open chat,
 * list, history or dialog screens. Sign-in state is rechecked on every resume and whenever the
 * fragment is shown again; the check triggers a pending sign-in and shows either a collect label
 * or a countdown to the next allowed sign-in.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.FragmentAidoctorBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiDoctorAdapter;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiQuestionListAdapter;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.ChatMainAdapter;
import com.welvavik.pressure.bp.ui.chat.ChatViewModel;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.ui.dialog.GetMoreCreditDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SignInDialogFragment;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.AdManager;
import com.litetools.ad.util.DisplayUtils;

import java.util.List;

public class AiDoctorFragment extends BaseFragment {

    private FragmentAidoctorBinding binding;
    private AiDoctorViewModel doctorViewModel;
    private AiDoctorAdapter doctorAdapter;
    private AiQuestionListAdapter questionAdapter;
    private ChatMainAdapter chatAdapter;
    private ChatViewModel chatViewModel;


    /**
     * Ignores the value and only redraws the credit view whenever the points-changed event fires.
     */
    private void onLoadingChanged(Boolean loading) {
        binding.creditView.refresh();
    }

    /**
     * Empty or null tip text leaves the previous label in place.
     */
    private void showTipText(String tip) {
        if (!TextUtils.isEmpty(tip)) {
            binding.tvSignInTip.setText(tip);
        }
    }

    /**
     * Only acts while a sign-in is pending and the reward is positive. It then stamps the sign-in
     * time, clears the pending flag and adds the credits, so a reward of 0 neither stamps nor
     * clears.
     */
    private void onCreditsChanged(Integer credits) {
        if (HealthPrefs.isSignInPending(getContext()) && credits > 0) {
            HealthPrefs.recordTimestamp(getContext());
            HealthPrefs.clearSignInPending(getContext());
            HealthPrefs.addPoints(getContext(), credits);
            binding.creditView.refresh();

            //update the remaining credits
        }
    }


    private void updateDoctorList(List<AiDoctorResponse.AiDoctor> doctorList) {
        doctorAdapter.setData(doctorList);
    }

    private void updateQuestionList(List<AiQuestionResponse.AiQuestion> questionList) {

        // Null or empty results are ignored, so the previous questions stay shown.
        if (questionList != null && questionList.size() > 0) {
            questionAdapter.setData(questionList);
        }
    }

    private void updateChatList(List<ChatMessage> chatList) {

        // Also switches the section between chat history and suggested questions, based on the
        // same list.
        chatAdapter.setData(chatList);
        updateChatPreview(chatList);
    }


    /**
     * Only the value 2 hides credits and sign-in; any other value leaves the views as they are,
     * and nothing here shows them again once hidden.
     */
    private void hideSection(Integer hide) {
        if (hide == 2) {
            binding.creditView.setVisibility(View.GONE);
            binding.btnSignIn.setVisibility(View.GONE);
        }
    }

    private void openDoctorChat(AiDoctorResponse.AiDoctor doctor) {
        ChattingActivity.startChat(getActivity(), doctor);
    }


    private void openMessage(ChatMessage message) {
        ChattingActivity.startChatWithMessage(getActivity(), message);
    }

    private void openQuestion(AiQuestionResponse.AiQuestion question) {
        if (question != null) {
            ChattingActivity.startChatWithQuestion(getActivity(), question);
        }
    }

    private void onCloseClick(View view) {
        finishActivity();
    }

    private void onGetCreditClick(View view) {
        GetMoreCreditDialogFragment.show(getChildFragmentManager());
    }

    private void onDoctorListClick(View view) {
        AiDoctorListActivity.start(getActivity());
    }

    private void onHistoryClick(View view) {
        AiDoctorHistoryListActivity.start(getActivity());
    }

    private void onChatClick(View view) {
        ChattingActivity.startNewChat(getActivity());
    }


    private void onSignInClick(View view) {
        showSignInDialog();
    }

    public static AiDoctorFragment newInstance() {
        return new AiDoctorFragment();
    }


    private void showSignInDialog() {
        SignInDialogFragment.show(getChildFragmentManager(), new SignInDialogFragment.DismissListener() {
            @Override
            public void onDismiss() {
                // Runs after the dialog closes, so a sign-in started there is picked up.
                refreshSignInState();
            }
        });
    }

    /**
     * A non-empty list shows recent chats with the history title and the see-all link; null or
     * empty shows the question list with its title and hides the link.
     */
    private void updateChatPreview(List<ChatMessage> messageList) {
        if (messageList != null && messageList.size() > 0) {
            binding.rvQuestions.setVisibility(View.GONE);
            binding.rvChats.setVisibility(View.VISIBLE);
            binding.tvSeeAllHistory.setVisibility(View.VISIBLE);
            binding.tvListTitle.setText(getResources().getString(R.string.ai_doctor_home_history));

        } else {
            binding.rvQuestions.setVisibility(View.VISIBLE);
            binding.rvChats.setVisibility(View.GONE);
            binding.tvListTitle.setText(getResources().getString(R.string.ai_doctor_home_question_title));
            binding.tvSeeAllHistory.setVisibility(View.GONE);
        }
    }

    private void bindViewModels() {
        // Scoped to the activity, so the view models outlive this fragment's view and are shared
        // with other fragments of the same activity.
        doctorViewModel = new ViewModelProvider(getActivity()).get(AiDoctorViewModel.class);
        chatViewModel = new ViewModelProvider(getActivity()).get(ChatViewModel.class);

        // Observers are registered before setupListeners creates the adapters. This works because
        // LiveData delivers values only once the fragment is started, which happens after
        // onCreateView has returned.
        HealthPrefs.getInstance().healthLive.getVipTypeLive().observe(this, this::hideSection);
        HealthPrefs.getInstance().eventLive.getPointsChanged().observe(this, this::onLoadingChanged);
        HealthPrefs.getInstance().eventLive.getTimeText().observe(this, this::showTipText);

        doctorViewModel.getRewardCredits().observe(this, this::onCreditsChanged);
        doctorViewModel.getDoctorList().observe(this, this::updateDoctorList);
        doctorViewModel.getQuestionList().observe(this, this::updateQuestionList);
        chatViewModel.getHistory().observe(this, this::updateChatList);

        // Loads start after the observers are attached, so their results reach the adapters.
        doctorViewModel.loadDoctorList();
        doctorViewModel.loadQuestionList();
        chatViewModel.loadChatList();
    }


    private void refreshSignInState() {

        // A pending sign-in is sent to the view model, whose reward comes back through
        // onCreditsChanged.
        if (HealthPrefs.isSignInPending(getContext())) {
            doctorViewModel.signIn();
        }

        long lastSignInTime = HealthPrefs.getTimestamp(getContext());
        // 24 * 60 * 60 * 1000 is 86,400,000 ms. Example: a last sign-in 25 hours ago gives a
        // larger difference, so the collect label shows. A last sign-in 3 hours ago instead starts
        // a countdown to the moment exactly one day after it.
        if (System.currentTimeMillis() - lastSignInTime > 24 * 60 * 60 * 1000) {
            binding.tvSignInTip.setText(getResources().getString(R.string.ai_doctor_sign_in_collect));
        } else {
            long nextDayMillis = lastSignInTime + (24 * 60 * 60 * 1000);
            if (doctorViewModel != null) {
                doctorViewModel.startCountdown(nextDayMillis);
            }

        }
    }

    private void setupDoctorList() {
        // Adds 20 dp of transparent spacing between doctor items; the chat and question lists pass
        // 1 and 12 dp instead.
        LinearDividerItemDecoration linearDecoration = new LinearDividerItemDecoration(getContext(), 0, (int) DisplayUtils.dpToPx(getResources(), 20), getResources().getColor(R.color.transparent));
        binding.rvDoctors.addItemDecoration(linearDecoration);

        doctorAdapter = new AiDoctorAdapter(getContext());
        doctorAdapter.setOnItemClickListener(doctor -> {
            openDoctorChat(doctor);
        });
        binding.rvDoctors.setAdapter(doctorAdapter);
    }

    private void setupChatList() {

        LinearDividerItemDecoration linearDecoration = new LinearDividerItemDecoration(getContext(), 1, (int) DisplayUtils.dpToPx(getResources(), 12), getResources().getColor(R.color.transparent));
        binding.rvChats.addItemDecoration(linearDecoration);
        chatAdapter = new ChatMainAdapter(false);
        chatAdapter.setOnItemClickListener(message -> {
            openMessage(message);
        });
        binding.rvChats.setAdapter(chatAdapter);
    }


    private void setupQuestionList() {
        LinearDividerItemDecoration linearDecoration = new LinearDividerItemDecoration(getContext(), 1, (int) DisplayUtils.dpToPx(getResources(), 12), getResources().getColor(R.color.transparent));
        binding.rvQuestions.addItemDecoration(linearDecoration);
        questionAdapter = new AiQuestionListAdapter();
        questionAdapter.setOnItemClickListener(question -> {
            openQuestion(question);
        });
        binding.rvQuestions.setAdapter(questionAdapter);
    }

    private void setupListeners() {
        // VIP users never see the credit view or sign-in button; hideSection applies the same
        // hiding when the VIP live value becomes 2.
        if (HealthPrefs.isVip(getContext())) {
            binding.creditView.setVisibility(View.GONE);
            binding.btnSignIn.setVisibility(View.GONE);
        }

        binding.ivBack.setOnClickListener(this::onCloseClick);
        binding.creditView.refresh();
        binding.creditView.setOnClickListener(this::onGetCreditClick);
        binding.tvSeeAllDoctors.setOnClickListener(this::onDoctorListClick);
        binding.tvSeeAllHistory.setOnClickListener(this::onHistoryClick);
        binding.btnNewChat.setOnClickListener(this::onChatClick);
        binding.btnSignIn.setOnClickListener(this::onSignInClick);

        setupDoctorList();
        setupQuestionList();
        setupChatList();
        // Ads are preloaded once all views and lists are wired.
        AdManager.getInstance().preloadAds();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAidoctorBinding.inflate(inflater, container, false);
        bindViewModels();
        FitsSystemWindowFrameLayout view = binding.getRoot();

        setupListeners();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view hierarchy is not held after the view is destroyed.
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onResume does not run when a hidden fragment becomes visible again, so the sign-in state
        // and light status bar are refreshed here.
        if (!hidden) {
            refreshSignInState();
            StatusBarUtils.setStatusBarLightMode(getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSignInState();
        // The status bar is only switched while visible. When the host is AiDoctorActivity, this
        // later call replaces the false setting made in its onCreate.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarLightMode(getActivity(), true);
        }
    }
}
