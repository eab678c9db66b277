/*
 * Shows the complete doctor list and opens a chat with the tapped doctor. onCreate attaches an
 * observer to an AiDoctorViewModel scoped to this activity and starts loading. It then builds the
 * adapter with the click callback and the list spacing. Because this scope differs from
 * AiDoctorActivity's, the doctor list is loaded again here rather than reused. LiveData waits
 * until the activity is started before delivering, so doctorAdapter is set by the time
 * updateDoctorList runs.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.common.utils.ActivityThemeHelper;
import com.welvavik.pressure.bp.databinding.ActivityDoctorListBinding;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiDoctorSeeAllAdapter;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.util.DisplayUtils;

import java.util.List;

public class AiDoctorListActivity extends BaseActivity {
    private ActivityDoctorListBinding binding;

    private AiDoctorViewModel doctorViewModel;
    private AiDoctorSeeAllAdapter doctorAdapter;


    private void setupViewModel() {
        doctorViewModel = new ViewModelProvider(this).get(AiDoctorViewModel.class);
        doctorViewModel.getDoctorList().observe(this, this::updateDoctorList);
        doctorViewModel.loadDoctorList();
    }

    private void updateDoctorList(List<AiDoctorResponse.AiDoctor> doctorList) {
        // Replaces the adapter data with each delivered list.
        doctorAdapter.setData(doctorList);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openDoctorChat(AiDoctorResponse.AiDoctor doctor) {
        ChattingActivity.startChat(this, doctor);
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, AiDoctorListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDoctorListBinding.inflate(getLayoutInflater());
        ActivityThemeHelper.applyNightMode(this, true);
        setupViewModel();
        setContentView(binding.getRoot());

        binding.titleBack.setOnClickListener(this::onBackClick);

        // The click callback is given at construction, unlike the home screen adapter, which takes
        // it through a setter.
        doctorAdapter = new AiDoctorSeeAllAdapter(this, doctor -> {
            openDoctorChat(doctor);
        });
        // Adds 12 dp of transparent spacing between doctor rows.
        LinearDividerItemDecoration linearDecoration = new LinearDividerItemDecoration(this, 1, (int) DisplayUtils.dpToPx(getResources(), 12), getResources().getColor(R.color.transparent));
        binding.recyclerView.addItemDecoration(linearDecoration);
        binding.recyclerView.setAdapter(doctorAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
