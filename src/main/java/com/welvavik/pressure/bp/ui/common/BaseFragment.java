package com.welvavik.pressure.bp.ui.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** The base of the app's fragments: the helpers that leave the screen the fragment is shown in. */
public abstract class BaseFragment extends Fragment {

    /** Finishes the activity that hosts this fragment. */
    protected void finishActivity() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    protected void goBack() {
        finishActivity();
    }

    protected void back() {
        finishActivity();
    }

    protected void close() {
        finishActivity();
    }

    protected void closeScreen() {
        finishActivity();
    }
}
