package com.velrobex.yunocalendar.revamp.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import androidx.databinding.ObservableField;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.FinishActivityEvent;
import com.velrobex.yunocalendar.eventbus.TnCDialogEvent;
import com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingActivity;

import g0.o0_2;

import gv.a0_2;

import helper.DeviceInfoHelper;

import iw.v_2;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;


import n9.i_2;
import n9.l_2;
import n9.m_2;

import org.greenrobot.eventbus.Subscribe;

import startup.SplashNavigator;
import startup.SplashStartupCoroutine;

import util.MainNavigator;
import app.main.PermissionChecker;

import androidx.lifecycle.ViewModelLazy;

public final class SplashActivity extends Hilt_SplashActivity implements SplashNavigator {
   /**
    * Built in the constructor, but the view model is only created on the first getValue, which
    * happens in onCreate after super.onCreate.
    */
   public final kotlin.Lazy viewModel;
   /**
    * Error budget used by onError: it starts at 3, and the third error finishes the activity.
    */
   public int retriesLeft;

   public SplashActivity() {
      SplashViewModelFactoryProducer factoryProducer = new SplashViewModelFactoryProducer(this);
      this.viewModel = new ViewModelLazy<>(a0_2.a(SplashViewModel.class), new SplashViewModelStoreProducer(this), factoryProducer);
      this.retriesLeft = 3;
   }

   @Override
   public SplashViewModel getViewModel() {
      return (SplashViewModel) this.viewModel.getValue();
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_splash;
   }

   @Override
   public int getLayoutMode() {
      return 1;
   }

   @Override
   public void initViews() {
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ((SplashViewModel) this.viewModel.getValue()).navigator = this;
      SplashViewModel model = this.getViewModel();
      // Only updates the observable text when it differs from the current one
      ObservableField descriptionField = model.descriptionText;
      if ("\u00a9 ExampleVendor.example" != descriptionField.get()) {
         descriptionField.set("\u00a9 ExampleVendor.example");
         descriptionField.notifyChange();
      }
      try {
         // Flags 0 ask for no extra package details; a versionName of 2.1 becomes the text v2.1,
         // and on NameNotFoundException versionText keeps whatever value it had.
         PackageInfo packageInfo = model.context.getPackageManager().getPackageInfo(model.context.getPackageName(), 0);
         model.versionText.set("v" + packageInfo.versionName);
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }
      ArrayList<Integer> holidayDrawables = new ArrayList<>();
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_new_year));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_day_of_the_holy_kings));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_candlemas));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_constitution_day));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_valentines_day));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_mexican_army_day));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_flag_day));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_oil_expropriation_day));
      Integer benitoJuarezDrawable = R.drawable.holiday_benito_juarez_day;
      holidayDrawables.add(benitoJuarezDrawable);
      holidayDrawables.add(benitoJuarezDrawable);
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_heroic_defense_of_veracruz));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_childrens_day));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_labor_day));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_battle_of_puebla));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_miguel_hidalgos_birthday));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_mothers_day));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_teachers_day));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_mexico_navy_day));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_fathers_day));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_boy_heroes_anniversary));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_independence_day));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_consummation_of_independence));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_jose_maria_morelos_birthday));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_columbus_day));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_halloween));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_all_saints_day));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_all_souls_day));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_revolution_day));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_day_of_the_virgin_of_guadalupe));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_posadas));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_christmas_eve));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_christmas_day));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_day_of_the_innocent_saints));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_new_years_eve));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_palm_sunday));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_maundy_thursday));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_good_friday));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_holy_saturday));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_easter_sunday));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_daylight_saving_time));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_assumption_of_mary));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_cry_of_dolores));
      holidayDrawables.add(Integer.valueOf(R.drawable.holiday_immaculate_conception_of_mary));
      new ArrayList<>();
      // Image loader used by the drawer for profile and header images
      xi.a_2 imageLoader = new xi.a_2() {
         @Override
         public Drawable b(Context ctx, String tag) {
            Drawable placeholder;
            // PROFILE and any unknown tag get the same placeholder from xi.c_2.b; ACCOUNT_HEADER
            // and customUrlItem build oi.b_2 with the same " " and 56 arguments and differ only in
            // the color resource passed to b.
            if ("PROFILE".equals(tag)) {
               placeholder = xi.c_2.b(ctx);
            } else if ("ACCOUNT_HEADER".equals(tag)) {
               oi.b_2 headerDrawable = new oi.b_2(ctx);
               headerDrawable.h(" ");
               headerDrawable.b(R.color.colorPrimary);
               headerDrawable.m(56);
               placeholder = headerDrawable;
            } else if ("customUrlItem".equals(tag)) {
               oi.b_2 customDrawable = new oi.b_2(ctx);
               customDrawable.h(" ");
               customDrawable.b(R.color.background);
               customDrawable.m(56);
               placeholder = customDrawable;
            } else {
               placeholder = xi.c_2.b(ctx);
            }

            return placeholder;
         }

         @Override
         public void a(ImageView view, Uri uri, Drawable placeholder, String tag) {
            // Loads through the application context rather than this activity, so the loader held
            // in the static field does not keep the splash activity as its context.
            i6.c_2.e(SplashActivity.this.getApplicationContext()).load(uri).placeholder(placeholder).into(view);
         }

         @Override
         public void c(ImageView imageView) {
            // Clears whatever the loader set on this view, so a recycled ImageView does not keep
            // showing an older image.
            i6.c_2.e(SplashActivity.this.getApplicationContext()).clear(imageView);
         }
      };
      // A static field, so this loader outlives the activity and replaces any loader set by an
      // earlier launch.
      xi.b_2.b = new xi.b_2(imageLoader);
      // Fresco setup with an OkHttp based network fetcher
      v_2.b_2 clientBuilder = new v_2.b_2();
      v_2 httpClient = new v_2(clientBuilder);
      i_2.a_2 configBuilder = new i_2.a_2(this, null);
      // The HTTP client built just above is handed to the pipeline config as its network fetcher.
      configBuilder.c = new j9.c_2(httpClient);
      configBuilder.f = true;
      configBuilder.b = true;
      configBuilder.d = true;
      i_2 pipelineConfig = new i_2(configBuilder, null);
      y9.b_2.b();
      // The static flag makes a repeat launch only log a warning; the rest of the setup below
      // still runs either way.
      if (z8.a_2.a) {
         r8.a_2.i(z8.a_2.class,
                 "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
      } else {
         z8.a_2.a = true;
      }
      m_2.a = true;
      // Native code is set up only when ba.a_2.f() reports false; init(Context) is looked up and
      // invoked statically through reflection.
      if (!ba.a_2.f()) {
         y9.b_2.b();
         try {
            // Keeps the ClassNotFoundException catch valid for the compiler
            if (false) {
               throw (ClassNotFoundException) null;
            }
            NativeCodeInitializer.class.getMethod("init", Context.class).invoke(null, this);
         } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Any reflection failure goes to ba.a_2.e instead of crashing startup, and the finally
            // block still runs.
            ba.a_2.e(new o0_2(4));
         } finally {
            y9.b_2.b();
         }
      }
      Context applicationContext = this.getApplicationContext();
      // The pipeline config is applied only after the native code step, so that step has already
      // run or fallen back.
      l_2.j(pipelineConfig);
      y9.b_2.b();
      new z8.c_2(applicationContext);
      int draweeValue = SimpleDraweeView.f;
      y9.b_2.b();
      y9.b_2.b();
      SplashViewModel splashViewModel = this.getViewModel();
      // Missing permissions send control to the startup coroutine, which is cancelled with the
      // view model scope; granted permissions skip straight to finishSplash.
      if (!PermissionChecker.hasPermissions(splashViewModel.context)) {
         kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(splashViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashStartupCoroutine(splashViewModel, null));
      } else {
         SplashNavigator navigator = splashViewModel.navigator;
         if (navigator != null) {
            navigator.finishSplash();
         }
      }

   }

   @Subscribe
   public final void onEvent(FinishActivityEvent event) {
      // The name check is case-insensitive, and the isFinishing check stops a second matching
      // event from starting onboarding again after finish().
      if (SplashActivity.class.getName().equalsIgnoreCase(event.getActivityName()) && !this.isFinishing()) {
         Intent intent = new Intent(this.context, OnBoardingActivity.class);
         Bundle extras = this.getIntent().getExtras();
         // When the splash intent has extras, all four keys are forwarded and any missing value
         // becomes "", so onboarding always receives strings; with no extras, none of these keys
         // are set.
         if (extras != null) {
            String title = extras.getString("title");
            if (title == null) {
               title = "";
            }

            String body = extras.getString("body");
            if (body == null) {
               body = "";
            }

            String imageUrl = extras.getString("imageUrl");
            if (imageUrl == null) {
               imageUrl = "";
            }

            String websiteUrl = extras.getString("websiteUrl");
            if (websiteUrl == null) {
               websiteUrl = "";
            }

            intent.putExtra("title", title);
            intent.putExtra("body", body);
            intent.putExtra("imageUrl", imageUrl);
            intent.putExtra("websiteUrl", websiteUrl);
         }

         // Set on every path so onboarding can tell it was opened from here.
         intent.putExtra("isFromSplashScreen", true);
         this.startActivity(intent);
         this.finish();
      }

   }

   @Override
   public void finishSplash() {
      // Reuses the bus handler with an event built from this class name, so the name check always
      // passes for this call.
      this.onEvent(new FinishActivityEvent(SplashActivity.class.getName()));
   }

   @Subscribe
   public final void onEvent(TnCDialogEvent event) {
      // Only an accepted dialog opens the main screen; a declined one leaves this activity as it
      // is.
      if (event.isHasAccepted()) {
         MainNavigator.open(this.context, DeviceInfoHelper.getDeviceInfo(this.context), true);
      }

   }

   @Override
   public void onError(Throwable throwable) {
      super.onError(throwable);
      // Example: retriesLeft goes 3, 2, 1, 0, and the activity finishes on the third error.
      --this.retriesLeft;
      if (this.retriesLeft <= 0) {
         this.finish();
      } else {
         String message = throwable.getMessage();
         // The message is lowercased before the substring test, so the match ignores case; any
         // such error finishes the activity at once.
         if (message != null && !TextUtils.isEmpty(throwable.getMessage()) && throwable.getMessage().toLowerCase().contains("cannot modify managed objects outside of a write transaction")) {
            this.finish();
         }
      }

   }

   public static final SplashActivity.Companion Companion = new SplashActivity.Companion(null);

   public static final class Companion {
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      }
   }
}
