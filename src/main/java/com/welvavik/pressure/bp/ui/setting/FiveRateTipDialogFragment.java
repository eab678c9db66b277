/*
 * A five-star rating prompt shown as a bottom sheet. Touching the star row sets a rating from 1 to
 * 5 and changes the star images, tip text, top image and button label to match. onViewCreated
 * installs a RateListener and then wires the close button, the action button and the star row.
 * Each button chooses which listener method to call from which views updateStars has made visible,
 * so view visibility carries the state between clicks. Each outcome logs an analytics event, may
 * open a share chooser or market page and set a HealthPrefs flag, and then dismisses the dialog.
 */
package com.welvavik.pressure.bp.ui.setting;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FiveRateTipDialogBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.bloodpressure.health.healthtracker.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class FiveRateTipDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Set in onCreateView; every handler reaches its views through it.
     */
    private FiveRateTipDialogBinding binding;

    /**
     * Stays 0 until the star row is first touched. The action button is also disabled until then,
     * so a click never passes 0 to onRate.
     */
    private int rating = 0;
    private float lastTouchX;

    /**
     * Reacts only to the back key's release, so the press event returns false and passes on. On
     * release it dismisses and forwards to the fragment's onCancel, and returning true stops the
     * dialog from handling the key as well.
     */
    private boolean handleBackKey(DialogInterface dialog, final int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && (event.getAction() == KeyEvent.ACTION_UP)) {
            dismissAllowingStateLoss();
            onCancel(dialog);
            return true;
        }
        return false;
    }

    /**
     * A cancel that reaches this listener only dismisses, calling no RateListener method, so no
     * analytics event is logged.
     */
    private void onDialogCancel(DialogInterface dialog) {
        dismissAllowingStateLoss();
    }

    /**
     * Shows rating num: stars 1 to num on and the rest off, plus that rating's tip text and top
     * image. For example, num = 3 lights stars one to three, shows the feedback tip and labels the
     * button with the feedback string. A value outside 1 to 5 matches no case, leaves the stars as
     * they were and still takes the feedback branch below.
     */
    private void updateStars(int num) {

        switch (num) {
            case 1:
                binding.star1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star2.setImageResource(R.drawable.rate_dialog_star_off);
                binding.star3.setImageResource(R.drawable.rate_dialog_star_off);
                binding.star4.setImageResource(R.drawable.rate_dialog_star_off);
                binding.star5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.starTipText.setText(getContext().getResources().getText(R.string.rate_dialog_1_stars_txt));
                binding.topImage.setImageResource(R.drawable.rate_dialog_top_image1);
                break;
            case 2:
                binding.star1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star3.setImageResource(R.drawable.rate_dialog_star_off);
                binding.star4.setImageResource(R.drawable.rate_dialog_star_off);
                binding.star5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.starTipText.setText(getContext().getResources().getText(R.string.rate_dialog_2_stars_txt));
                binding.topImage.setImageResource(R.drawable.rate_dialog_top_image2);
                break;
            case 3:
                binding.star1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star3.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star4.setImageResource(R.drawable.rate_dialog_star_off);
                binding.star5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.starTipText.setText(getContext().getResources().getText(R.string.rate_dialog_3_stars_txt));
                binding.topImage.setImageResource(R.drawable.rate_dialog_top_image3);
                break;
            case 4:
                binding.star1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star3.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star4.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.starTipText.setText(getContext().getResources().getText(R.string.rate_dialog_4_stars_txt));
                binding.topImage.setImageResource(R.drawable.rate_dialog_top_image4);
                break;
            case 5:
                binding.star1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star3.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star4.setImageResource(R.drawable.rate_dialog_star_on);
                binding.star5.setImageResource(R.drawable.rate_dialog_star_on);
                binding.starTipText.setText(getContext().getResources().getText(R.string.rate_dialog_5_stars_txt));
                binding.topImage.setImageResource(R.drawable.rate_dialog_top_image5);
                break;
        }
        // Five stars switches the action button to the store path, since the click handler checks
        // rateTip. titleText and starTipText are left as they were, so after picking 3 and then 5
        // the title stays hidden and the close button calls onSkip.
        if (num == 5) {
            binding.rateButton.setText(R.string.ok);
            binding.feedbackTip.setVisibility(View.INVISIBLE);
            binding.rateTip.setVisibility(View.VISIBLE);

        } else {
            // Ratings 1 to 4 show feedbackTip and hide the title, so the close button now calls
            // onLater and the action button calls onRate.
            binding.rateButton.setText(R.string.feedback);
            binding.rateTip.setVisibility(View.INVISIBLE);
            binding.feedbackTip.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.INVISIBLE);
            binding.starTipText.setVisibility(View.VISIBLE);
        }
        // The only place the action button is enabled again. It undoes the dimmed state set in
        // bindListeners and any disable from an earlier click.
        binding.rateButton.setAlpha(1.0f);
        binding.rateButton.setEnabled(true);
    }

    /**
     * The style must be set before show so that getTheme in onCreateDialog returns it. An
     * exception from show, such as one thrown after the manager has saved its state, is printed
     * and the dialog is not shown.
     */
    public static void show(FragmentManager fm) {
        try {
            DialogFragment dialog = new FiveRateTipDialogFragment();
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindListeners() {
        binding.titleText.setText(Html.fromHtml(getContext().getResources().getString(R.string.rate_title)));
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks while hidden, then disables itself so a second tap cannot fire
                // another callback before the dialog goes.
                if (v.getVisibility() != View.VISIBLE) {
                    return;
                }
                v.setEnabled(false);
                if (listener != null) {
                    // Once updateStars has run, a visible title means no rating below 5 has been
                    // picked yet. A visible feedbackTip means the last pick was 1 to 4, and
                    // anything else means 5 after an earlier lower pick.
                    if (binding.titleText.getVisibility() == View.VISIBLE) {
                        listener.onClose();
                    } else if (binding.feedbackTip.getVisibility() == View.VISIBLE) {
                        listener.onLater();
                    } else {
                        listener.onSkip();
                    }
                }
            }
        });
        // Dimmed and disabled until the first star pick.
        binding.rateButton.setAlpha(0.6f);
        binding.rateButton.setEnabled(false);
        binding.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getVisibility() != View.VISIBLE) {
                    return;
                }
                v.setEnabled(false);
                if (listener != null) {
                    // rateTip is visible only after a 5-star pick, which goes to the store. Any
                    // other pick passes the current rating to onRate.
                    if (binding.rateTip.getVisibility() == View.VISIBLE) {
                        listener.onRateInStore();
                    } else {
                        listener.onRate(rating);
                    }
                }
            }
        });
        binding.starsLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs for every motion event, not just taps, so dragging along the row keeps
                // updating the rating.
                lastTouchX = event.getX();
                StringDecoder.decode("", "");
                new StringBuilder().append(StringDecoder.decode("", "")).append(lastTouchX);
                // Pick the star whose horizontal bounds contain the touch point
                if (lastTouchX > binding.star1.getLeft() && lastTouchX < binding.star1.getRight()) {
                    // The bounds are strict, so a touch exactly on a star's edge or in a gap
                    // between stars matches no branch and leaves rating and images unchanged.
                    updateStars(1);
                    rating = 1;
                } else if (lastTouchX > binding.star2.getLeft() && lastTouchX < binding.star2.getRight()) {
                    updateStars(2);
                    rating = 2;
                } else if (lastTouchX > binding.star3.getLeft() && lastTouchX < binding.star3.getRight()) {
                    updateStars(3);
                    rating = 3;
                } else if (lastTouchX > binding.star4.getLeft() && lastTouchX < binding.star4.getRight()) {
                    updateStars(4);
                    rating = 4;
                } else if (lastTouchX > binding.star5.getLeft() && lastTouchX < binding.star5.getRight()) {
                    updateStars(5);
                    rating = 5;
                }
                // Consuming the down event keeps the move and up events of the same gesture coming
                // to this listener.
                return true;
            }
        });
    }

    /**
     * Builds an Intent whose action, extras and MIME type all come from StringDecoder, adds the
     * app name to one extra's text, and starts it through a system chooser. Any exception is
     * printed and ignored, so the caller still goes on to set its flag and dismiss.
     */
    public void shareApp() {
        try {
            Intent Shareintent = new Intent(StringDecoder.decode("", ""));
            Shareintent.putExtra(StringDecoder.decode("", ""),
                    new String[]{StringDecoder.decode("", "")});
            Shareintent.putExtra(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                            + getString(R.string.app_name));
            Shareintent.putExtra(StringDecoder.decode("", ""), "");
            Shareintent.setType(StringDecoder.decode("", ""));
            getContext().startActivity(Intent.createChooser(Shareintent, StringDecoder.decode("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation of the fragment, including re-creation from saved state. The flag
        // is therefore set as soon as the prompt is built, whatever the user then picks.
        HealthPrefs.ChancePrefs.markTertiaryShown(getContext());

    }

    @Override
    public
    @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        // getTheme returns the style passed to setStyle in show.
        Dialog dialog = new BottomSheetDialog(getContext(), getTheme());
        // Sends key events through handleBackKey so that releasing back dismisses the sheet.
        dialog.setOnKeyListener((di, keyCode, e) -> {
            return handleBackKey(di, keyCode, e);
        });
        dialog.setOnCancelListener(dialog1 -> {
            onDialogCancel(dialog1);
        });
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment framework adds the returned root itself.
        binding = FiveRateTipDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before bindListeners because the click handlers read this field when clicked.
        // Every method logs an analytics event and ends by dismissing.
        this.listener = new RateListener() {
            @Override
            public void onRate(int rate) {
                AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // Only ratings 1 to 4 reach this method. It opens the share chooser and sets the
                // secondary flag rather than opening the store.
                shareApp();
                HealthPrefs.ChancePrefs.markSecondaryShown(getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void onSkip() {
                AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                dismissAllowingStateLoss();
            }

            @Override
            public void onLater() {
                AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                dismissAllowingStateLoss();
            }

            @Override
            public void onRateInStore() {
                AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // The 5-star path opens a market page with a decoded argument, then sets the
                // primary flag.
                SystemUtils.openMarketDirect(getContext(), StringDecoder.decode("", ""));

                HealthPrefs.ChancePrefs.markPrimaryShown(getContext());

                dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
                AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                dismissAllowingStateLoss();
            }
        };
        bindListeners();
    }

    /**
     * Its only assignment is the anonymous implementation in onViewCreated.
     */
    private RateListener listener;

    /**
     * onRate serves a 1 to 4 pick and onRateInStore a 5 pick, both from the action button.
     * onClose, onLater and onSkip serve the close button, depending on what is shown.
     */
    public interface RateListener {
        void onRate(int rate);

        void onSkip();

        void onLater();

        void onRateInStore();

        void onClose();
    }
}
