package com.welvavik.pressure.bp.alarm;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;

/** The edit dialog of a reminder in the list: a saved change shows in its row at once. */
class AlarmAdapterSaveListener implements SetAlarmDialogFragment.AlarmCallback {
    final AlarmAdapter adapter;

    AlarmAdapterSaveListener(final AlarmAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSaved(AlarmModel alarm) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleted() {
    }

    @Override
    public void onDismiss() {
    }
}
