/*
 * Runs a timed splash screen, then opens the payments screen. onCreateView inflates the layout,
 * loads the shared animations and fixes their start offsets, and schedules the logo cross-fade.
 * setupUI picks the welcome text and background, then starts the animations on the logo, the
 * welcome text and the background. When the fade-out animation ends, its listener starts the next
 * activity and finishes this one, so that listener drives the hand-off.
 */
package com.norvivan.app.fragment.util;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.norvivan.app.R;
import com.norvivan.app.constants.AppFlavors;
import com.norvivan.app.util.IntentUtil;

public class SplashFragment extends TSYSFragment {

    @InjectView(R.id.bgImageView)    ImageView bgImageView;

    @InjectView(R.id.welcomeTextView)
    TextView welcomeTextView;

    @InjectView(R.id.logoImageView)  ImageView logoImageView;

    private Animation   translateFadeAnimation,
            welcomeFadeAnimation,
            logoTranslateUpAnimation,
            fadeOutAnimation,
            translateDownAnimation;

    private TransitionDrawable logoDrawable;

    /**
     * All times are in milliseconds: END_OFFSET is 500 + 750 + 1000 = 2250. TRANSLATION_OFFSET * 4
     * gives a 120-pixel downward move.
     */
    private final int START_OFFSET = 500,
            WELCOME_DELAY = 750,
            END_OFFSET = START_OFFSET + WELCOME_DELAY + 1000,
            TRANSLATION_OFFSET = 30;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupUI() {
        super.setupUI();

        if (AppFlavors.isVital("tsys")) {
            welcomeTextView.setText(R.string.welcome_vital);
        } else {
            welcomeTextView.setText(R.string.welcome);
        }

        // Passing false to AnimationSet lets each child keep its own interpolator.
        AnimationSet logoSet = new AnimationSet(false);
        logoSet.addAnimation(translateFadeAnimation);
        logoSet.addAnimation(logoTranslateUpAnimation);
        logoImageView.startAnimation(logoSet);

        // fadeOutAnimation also goes on the background below, and its listener is what ends the
        // splash.
        AnimationSet welcomeSet = new AnimationSet(false);
        welcomeSet.addAnimation(translateFadeAnimation);
        welcomeSet.addAnimation(welcomeFadeAnimation);
        welcomeSet.addAnimation(fadeOutAnimation);
        welcomeSet.addAnimation(translateDownAnimation);
        welcomeTextView.startAnimation(welcomeSet);

        View layout = getActivity().findViewById(R.id.bgImageView);
        // The background drawable is chosen from the current orientation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layout.setBackgroundResource(R.drawable.splash_landscape_bg);
        } else {
            layout.setBackgroundResource(R.drawable.splash_portrait_bg);
        }
        bgImageView.startAnimation(fadeOutAnimation);
    }

    /**
     * This listener is on translateFadeAnimation, so the logo shows the transition drawable once
     * that animation starts, 500 ms in.
     */
    private Animation.AnimationListener splashStartListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            logoImageView.setImageDrawable(logoDrawable);
        }

        @Override public void onAnimationEnd(Animation animation) { }
        @Override public void onAnimationRepeat(Animation animation) { }
    };

    /**
     * Runs when fadeOutAnimation ends, about 2250 ms plus its duration. It hides the text and
     * background, opens the class given by IntentUtil.payments for this device type, and finishes
     * the activity so the splash leaves the back stack.
     */
    private Animation.AnimationListener splashDoneListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
            welcomeTextView.setVisibility(View.INVISIBLE);
            bgImageView.setVisibility(View.INVISIBLE);
            Activity activity = getActivity();
            activity.startActivity(new Intent(getActivity(), IntentUtil.payments(isHandset())));
            // An enter animation of 0 shows the new screen at once while this one fades out.
            activity.overridePendingTransition(0, android.R.anim.fade_out);
            activity.finish();
        }

        @Override
        public void onAnimationStart(Animation animation) { }

        @Override
        public void onAnimationRepeat(Animation animation) { }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No container is passed, so the layout is inflated without a parent.
        View rootView = createAndInject(R.layout.fragment_splash, inflater, null);
        translateFadeAnimation     = AnimationUtils.loadAnimation(getActivity(), R.anim.splash_translate_fade);
        welcomeFadeAnimation       = AnimationUtils.loadAnimation(getActivity(), R.anim.login_fade_in);
        logoTranslateUpAnimation   = AnimationUtils.loadAnimation(getActivity(), R.anim.splash_translate_up);
        fadeOutAnimation           = AnimationUtils.loadAnimation(getActivity(), R.anim.splash_fade_out);
        translateDownAnimation     = new TranslateAnimation(0, 0, 0, TRANSLATION_OFFSET * 4);
        // The downward move uses the fade-out's duration, so the text slides and fades together.
        translateDownAnimation.setDuration(fadeOutAnimation.getDuration());

        // Timeline: translate-fade starts at 500 ms, welcome fade-in at 1250 ms, and the logo
        // move-up, fade-out and move-down all start at 2250 ms.
        translateFadeAnimation.setStartOffset(START_OFFSET);
        welcomeFadeAnimation.setStartOffset(START_OFFSET + WELCOME_DELAY);
        logoTranslateUpAnimation.setStartOffset(END_OFFSET);
        fadeOutAnimation.setStartOffset(END_OFFSET);
        translateDownAnimation.setStartOffset(END_OFFSET);

        translateFadeAnimation.setAnimationListener(splashStartListener);
        fadeOutAnimation.setAnimationListener(splashDoneListener);

        // The cast needs the resource to be a transition drawable, or it throws.
        logoDrawable = (TransitionDrawable) getResources().getDrawable(R.drawable.logo_transition_light);

        // After END_OFFSET the logo cross-fades over the fade-out's duration, in step with the
        // other end animations.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                logoDrawable.setCrossFadeEnabled(true);
                logoDrawable.startTransition((int) fadeOutAnimation.getDuration());
            }
        }, END_OFFSET);

        return rootView;
    }
}
