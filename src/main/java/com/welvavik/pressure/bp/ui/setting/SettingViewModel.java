package com.welvavik.pressure.bp.ui.setting;

import androidx.lifecycle.ViewModel;

/** The view model SettingFragment keeps; the settings screen holds no state of its own in it. */
public class SettingViewModel extends ViewModel {
}
