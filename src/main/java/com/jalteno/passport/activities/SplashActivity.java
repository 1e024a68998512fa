/*
 * Launch screen whose presenter checks the session and then calls one of three navigate methods.
 * Each method starts its target activity and finishes the splash, so Back never returns to this
 * screen.
 */
package com.jalteno.passport.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.home.HomeWithTabsActivity;
import com.jalteno.passport.activities.registration.SetUpActivity;
import com.jalteno.passport.activities.update.UpdateZipPackageActivity;
import com.jalteno.passport.mvp.presenter.SplashPresenter;
import com.jalteno.passport.mvp.presenter.impl.SplashPresenterImpl;
import com.jalteno.passport.mvp.view.SplashView;

/**
 * Activity showing Splash scree
 * Has only one responsibilty to decide which activity starts next.
 */
public class SplashActivity extends AppCompatActivity implements SplashView {
  /**
   * Created in onCreate; it reaches the navigate methods through the SplashView interface.
   */
  private SplashPresenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.splash);

    presenter = new SplashPresenterImpl(this);
    // Check session logic here and then call one of next methods
    presenter.checkSession();
  }

  @Override
  public void navigateToSetUp() {
    startActivity(new Intent(this, SetUpActivity.class));
    finish();
  }

  @Override
  public void navigateToHome() {
    startActivity(new Intent(this, HomeWithTabsActivity.class));
    finish();
  }

  @Override
  public void navigateToUpdate() {
    startActivity(new Intent(this, UpdateZipPackageActivity.class));
    finish();
  }
}
