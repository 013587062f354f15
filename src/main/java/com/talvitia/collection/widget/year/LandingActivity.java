/*
 * Runs the app's landing screen. onCreate shows a version label, builds the update checker and
 * preferences, and bumps a stored launch counter. onStart uses that counter to decide whether to
 * request and launch the in-app review flow. It also asks for app update info; the callback starts
 * the update flow under request code 707. It may also show a non-cancelable thank-you sheet.
 * onActivityResult turns the update flow's outcome into a toast or a declined-update call,
 * depending on the checker's current state, and onStop closes the sheet, unregisters the stored
 * install listener and resets the checker to Idle.
 */
package com.talvitia.collection.widget.year;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import common.android.app.support.core.AppUpdateChecker;
import common.android.app.support.core.AppUpdateListener;
import common.android.app.support.core.InstallDialogHandler;
import common.android.app.support.core.Preferences;
import common.android.app.support.core.PreferenceEntries;
import common.android.app.support.core.ReviewFlowListener;
import common.android.app.support.core.ThankYouSheet;
import common.android.app.support.core.UpdateResultHandler;
import common.android.app.support.core.UpdateTask;
import common.android.app.support.core.UnregisterListenerTask;
import common.android.app.support.core.sheet.BaseSheet;
import b.c.a.b.a.g.e_2;
import b.c.a.b.a.i.n;
import b.c.a.b.a.i.r;

import c.b.c.h;
import c.k.a.k;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import d.i.b.l;
import d.i.c.f;
import d.i.c.g;

import java.lang.reflect.Modifier;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * The lifecycle methods share four fields; installListener and sheet are assigned only on some
 * onStart paths, so they may still be null when onStop reads them.
 */
public final class LandingActivity extends h {
   public static final int DEFAULT_FLAGS;

   public Preferences preferences;
   public b.c.a.b.a.d.b_2 installListener;
   public AppUpdateChecker appUpdateChecker;
   public TextView appVersionTv;
   public BaseSheet sheet;

   static {
      DEFAULT_FLAGS = 0;
   }

   /**
    * Gives nested classes such as DeclineUpdate the checker, with the same null check that the
    * direct field reads use before throwing.
    */
   public static final AppUpdateChecker access$getAppUpdateChecker$p(LandingActivity activity) {
      AppUpdateChecker checker = activity.appUpdateChecker;
      if (checker == null) {
         f.f("appUpdateChecker");
         throw null;
      }
      return checker;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 707 is the request code of the in-app update flow started in onStart
      if (requestCode == 707) {
         int messageRes;
         // Result code -1 (Activity.RESULT_OK) toasts the downloading message only while the state
         // is Available. Code 0 (RESULT_CANCELED) with an Available state declines that update and
         // shows nothing. Code 1 returns silently when the state is Idle. Every other case,
         // including 0 without an Available state, falls through to the installation-failed toast.
         if (resultCode != -1) {
            messageRes = R.string.Toast_AppUpdate__InstallationFailed_Status;
            if (resultCode != 0) {
               if (resultCode == 1) {
                  AppUpdateChecker failedChecker = appUpdateChecker;
                  if (failedChecker == null) {
                     f.f("appUpdateChecker");
                     throw null;
                  }

                  if (f.a(failedChecker.state, AppUpdateChecker.State.Idle.INSTANCE)) {
                     return;
                  }
               }
            } else {
               AppUpdateChecker canceledChecker = appUpdateChecker;
               if (canceledChecker == null) {
                  f.f("appUpdateChecker");
                  throw null;
               }

               AppUpdateChecker.State state = canceledChecker.state;
               if (state instanceof AppUpdateChecker.State.Available) {
                  // The class captures the local state variable, so the update info it declines is
                  // the one seen at this check, even if checker.state changes before the task
                  // runs.
                  final class DeclineUpdate extends g implements d.i.b.a<d.f> {
                     public DeclineUpdate() {
                        super(0);
                     }

                     @Override
                     public d.f b() {
                        LandingActivity.access$getAppUpdateChecker$p(LandingActivity.this)
                                .onUpdateDeclined(((AppUpdateChecker.State.Available) state).updateInfo.a());
                        return d.f.a;
                     }
                  }
                  b.c.a.a.a.P(new DeclineUpdate());
                  return;
               }
            }
         } else {
            AppUpdateChecker acceptedChecker = appUpdateChecker;
            if (acceptedChecker == null) {
               f.f("appUpdateChecker");
               throw null;
            }

            if (!(acceptedChecker.state instanceof AppUpdateChecker.State.Available)) {
               return;
            }

            messageRes = R.string.Toast_AppUpdate_Downloading_Status;
         }

         // This is the shared exit for the branches that do not return; messageRes holds either
         // the downloading string or the installation-failed string.
         b.c.a.a.a.O(this, messageRes, 0, 2);
      }

   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_landing);
      View v = this.findViewById(R.id.tv_about_text_2);
      f.c(v, "findViewById(R.id.tv_about_text_2)");
      TextView versionView = (TextView)v;
      this.appVersionTv = versionView;
      if (versionView == null) {
         f.f("appVersionTv");
         throw null;
      } else {
         // The version label is a fixed literal, written each time the activity is created.
         versionView.setText("v 1.2.1-15");
         // Both helpers are built here, and onStart, onStop and onActivityResult read them and
         // throw if they are still null.
         this.appUpdateChecker = new AppUpdateChecker(this);
         Preferences createdPreferences = new Preferences(this);
         preferences = createdPreferences;
         if (createdPreferences == null) {
            f.f("preferences");
            throw null;
         } else {
            SharedPreferences sharedPrefs = createdPreferences.sharedPreferences;
            PreferenceEntries.LongEntry launchCountEntry = createdPreferences.launchCount;
            d.l.h[] properties = Preferences.$$delegatedProperties;
            // Index 3 of the delegated property array selects the launch counter; reading then
            // writing it adds one, so a stored 4 becomes 5 on every creation, including
            // recreations.
            long currLaunchCount = launchCountEntry.getValue(sharedPrefs, properties[3]);
            createdPreferences.launchCount.setValue(sharedPrefs, properties[3], currLaunchCount + 1L);
         }
      }
   }

   @Override
   public void onStart() {
      super.onStart();
      Preferences launchPreferences = preferences;
      if (launchPreferences == null) {
         f.f("preferences");
         throw null;
      }

      SharedPreferences sharedPrefs = launchPreferences.sharedPreferences;
      PreferenceEntries.LongEntry launchCountEntry = launchPreferences.launchCount;
      d.l.h[] properties = Preferences.$$delegatedProperties;
      // This count already includes the increment made in onCreate for the current creation.
      long numLaunches = launchCountEntry.getValue(sharedPrefs, properties[3]);
      Preferences reviewPreferences = preferences;
      if (reviewPreferences == null) {
         f.f("preferences");
         throw null;
      }

      SharedPreferences reviewSharedPrefs = reviewPreferences.sharedPreferences;
      // Index 2 is the review threshold: with a threshold of 5, numLaunches 5 or more requests the
      // review flow, and 4 skips it.
      if (reviewPreferences.appLaunchesBeforeReview.getValue(reviewSharedPrefs, properties[2]).longValue() <= numLaunches) {
         // Request the in-app review flow and launch it once the review info arrives
         b.c.a.a.a.u(getPackageManager(),
                 new ComponentName(getPackageName(),
                 "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
         Context applicationContext = getApplicationContext();
         // Falls back to the activity itself when getApplicationContext returns null.
         Context ctx = applicationContext == null ? this : applicationContext;
         b.c.a.b.a.g.c_2 manager = new b.c.a.b.a.g.c_2(new b.c.a.b.a.g.h(ctx));
         f.c(manager, "ReviewManagerFactory.create(this)");
         b.c.a.b.a.g.h service = manager.a;
         b.c.a.b.a.e.f logger = b.c.a.b.a.g.h.c;
         logger.b(4, "requestInAppReview (%s)", new Object[]{service.b_4});
         r reviewRequest;
         // When service.a is null, the request is built locally after a level-6 log line.
         // Otherwise a new task is handed to service.a, and reviewRequest is taken from task.a.
         if (service.a == null) {
            logger.b(6, "Play Store app is either not installed or not the official version", new Object[0]);
            reviewRequest = b.c.a.a.a.b(new e_2());
         } else {
            n task = new n<>();
            service.a.a(new b.c.a.b.a.g.f(service, task, task));
            reviewRequest = task.a;
         }

         f.c(reviewRequest, "manager.requestReviewFlow()");
         b.c.a.b.a.i.a reviewListener = new b.c.a.b.a.i.a<ReviewInfo>() {
            @Override
            public final void a(r<ReviewInfo> executedRequest) {
               f.d(executedRequest, "executedRequest");
               // The review UI is launched only when executedRequest.f() is true; otherwise the
               // listener returns with no further effect.
               if (!executedRequest.f()) {
                  return;
               }

               Object result = executedRequest.e();
               f.c(result, "executedRequest.result");
               ReviewInfo reviewInfo = (ReviewInfo)result;
               b.c.a.b.a.g.c_2 reviewManager = manager;
               Activity activity = LandingActivity.this;
               Objects.requireNonNull(reviewManager);
               // Starts PlayCoreDialogWrapperActivity with the review info's confirmation intent,
               // the decor view's current system UI visibility flags, and a result receiver
               // wrapping launchTask.
               Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
               intent.putExtra("confirmation_intent", reviewInfo.f());
               intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
               n launchTask = new n<>();
               intent.putExtra("result_receiver", new b.c.a.b.a.g.b_2(reviewManager.b, launchTask));
               activity.startActivity(intent);
               r launchRequest = launchTask.a;
               f.c(launchRequest, "manager.launchReviewFlow(this, reviewInfo)");
               // Registers ReviewFlowListener on launchRequest and then calls d() on it, the same
               // register-then-d() order used for reviewRequest below.
               ReviewFlowListener launchListener = new ReviewFlowListener<>(this);
               Executor launchExecutor = b.c.a.b.a.i.e_2.a;
               launchRequest.b.a(new b.c.a.b.a.i.g<>(launchExecutor, launchListener));
               launchRequest.d();
            }
         };
         Executor reviewExecutor = b.c.a.b.a.i.e_2.a;
         reviewRequest.b.a(new b.c.a.b.a.i.g<>(reviewExecutor, reviewListener));
         reviewRequest.d();
      }

      AppUpdateChecker checker = appUpdateChecker;
      if (checker == null) {
         f.f("appUpdateChecker");
         throw null;
      }

      final class UpdateStateCallback extends g implements l<AppUpdateChecker.State, d.f> {
         public UpdateStateCallback() {
            super(1);
         }

         @Override
         public d.f d(AppUpdateChecker.State type) {
            f.d(type, "type");
            // The handler is stored in installListener before it is registered, so onStop passes
            // the same object to UnregisterListenerTask. The update flow then starts with request
            // code 707, which onActivityResult matches.
            if (type instanceof AppUpdateChecker.State.Available) {
               LandingActivity activity = LandingActivity.this;
               AppUpdateChecker.State.Available available = (AppUpdateChecker.State.Available)type;
               InstallDialogHandler installHandler = new InstallDialogHandler(activity, available);
               activity.installListener = installHandler;
               AppUpdateChecker listenerChecker = activity.appUpdateChecker;
               if (listenerChecker == null) {
                  f.f("appUpdateChecker");
                  throw null;
               }

               b.c.a.a.a.P(new UpdateTask(listenerChecker, installHandler));
               AppUpdateChecker flowChecker = activity.appUpdateChecker;
               if (flowChecker == null) {
                  f.f("appUpdateChecker");
                  throw null;
               }

               flowChecker.manager.c(available.updateInfo, 0, activity, 707);
            } else {
               f.a(type, AppUpdateChecker.State.Idle.INSTANCE);
            }

            return d.f.a;
         }
      }
      UpdateStateCallback callback = new UpdateStateCallback();
      f.d(callback, "callback");
      // The state is set to Idle before update info is requested; the request's listener is built
      // from a handler that wraps the callback above.
      checker.state = AppUpdateChecker.State.Idle.INSTANCE;
      UpdateResultHandler handler = new UpdateResultHandler(checker, callback);
      r<b.c.a.b.a.a.a> infoRequest = checker.manager.a();
      f.c(infoRequest, "manager.appUpdateInfo");
      AppUpdateListener updateListener = new AppUpdateListener<>(handler);
      infoRequest.b(b.c.a.b.a.i.e_2.a, updateListener);
      Preferences sheetPreferences = preferences;
      if (sheetPreferences == null) {
         f.f("preferences");
         throw null;
      }

      SharedPreferences sheetSharedPrefs = sheetPreferences.sharedPreferences;
      // Index 0 is the thank-you flag. The sheet is shown on every start while the flag is true,
      // and the sheet's callback sets it false.
      if (sheetPreferences.showThankYouSheet.getValue(sheetSharedPrefs, properties[0])) {
         final class ThankYouSheetCallback extends g implements d.i.b.a<d.f> {
            public ThankYouSheetCallback() {
               super(0);
            }

            @Override
            public d.f b() {
               // The preferences field is read when the callback runs, not when the callback is
               // created.
               Preferences currentPreferences = LandingActivity.this.preferences;
               if (currentPreferences == null) {
                  f.f("preferences");
                  throw null;
               }

               SharedPreferences currentSharedPrefs = currentPreferences.sharedPreferences;
               currentPreferences.showThankYouSheet.setValue(currentSharedPrefs, Preferences.$$delegatedProperties[0], false);
               return d.f.a;
            }
         }
         ThankYouSheetCallback sheetCallback = new ThankYouSheetCallback();
         f.d(sheetCallback, "callback");
         ThankYouSheet thankYouSheet = new ThankYouSheet();
         thankYouSheet.callback = sheetCallback;
         // Z is set false, and the dialog is made non-cancelable if it already exists. The sheet
         // is stored in the field so onStop can close it.
         thankYouSheet.Z = false;
         Dialog dialog = thankYouSheet.c0;
         if (dialog != null) {
            dialog.setCancelable(false);
         }

         this.sheet = thankYouSheet;
         // Shows the sheet with the "thank_you_sheet" tag
         k fragmentManager = h_2.a.g;
         thankYouSheet.e0 = false;
         thankYouSheet.f0 = true;
         Objects.requireNonNull(fragmentManager);
         c.k.a.a transaction = new c.k.a.a(fragmentManager);
         // Rejects anonymous, non-public, or non-static member fragment classes with
         // IllegalStateException, as the message states, because the fragment must be recreatable
         // from instance state.
         int modifiers = ThankYouSheet.class.getModifiers();
         if (ThankYouSheet.class.isAnonymousClass() || !Modifier.isPublic(modifiers)
                 || ThankYouSheet.class.isMemberClass() && !Modifier.isStatic(modifiers)) {
            throw new IllegalStateException(("Fragment " + ThankYouSheet.class.getCanonicalName() + " must be a public static class to be  properly recreated from instance state.").toString());
         }

         String tag = thankYouSheet.y;
         // A tag that differs from "thank_you_sheet" throws IllegalStateException; a null or
         // matching tag passes, and the tag is then set.
         if (tag != null && !f.a("thank_you_sheet", tag)) {
            throw new IllegalStateException(("Can't change tag of fragment " + thankYouSheet + ": was " + thankYouSheet.y + " now thank_you_sheet").toString());
         }

         thankYouSheet.y = "thank_you_sheet";
         // Adds the sheet through an operation built with code 1 in a new transaction on
         // fragmentManager, records transaction.q on the sheet, and calls d(false).
         transaction.b(new c.k.a.r.a(1, thankYouSheet));
         thankYouSheet.s = transaction.q;
         transaction.d(false);
      }
   }

   @Override
   public void onStop() {
      super.onStop();
      // X() is called only when a sheet was stored by onStart.
      BaseSheet sheet = this.sheet;
      if (sheet != null) {
         sheet.X();
      }

      AppUpdateChecker checker = appUpdateChecker;
      if (checker == null) {
         f.f("appUpdateChecker");
         throw null;
      } else {
         b.c.a.b.a.d.b_2 listener = installListener;
         // installListener is passed even if it is null, which happens when no Available state has
         // been reported. The state is then reset to Idle.
         b.c.a.a.a.P(new UnregisterListenerTask(checker, listener));
         AppUpdateChecker currentChecker = appUpdateChecker;
         if (currentChecker == null) {
            f.f("appUpdateChecker");
            throw null;
         } else {
            currentChecker.state = AppUpdateChecker.State.Idle.INSTANCE;
         }
      }
   }

}
