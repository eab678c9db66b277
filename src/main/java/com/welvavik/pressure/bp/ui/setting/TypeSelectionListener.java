/*
 * Passes the type id chosen in the export picker to the fragment's loadRecords, which starts the
 * matching export.
 */
package com.welvavik.pressure.bp.ui.setting;

import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;

class TypeSelectionListener implements TypeDialogPicker.OnTypeSelectedListener {
    final SettingFragment fragment;
    TypeSelectionListener(final SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTypeSelected(int typeId) {
        fragment.loadRecords(typeId);
    }
}
