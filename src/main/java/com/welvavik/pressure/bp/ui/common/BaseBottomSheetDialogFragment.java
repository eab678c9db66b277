package com.welvavik.pressure.bp.ui.common;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The base of the app's bottom-sheet pickers and dialogs. */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
}
