/*
 * Base activity that subclasses configure through four abstract hooks. onCreate sets the content
 * view from getLayoutResId, then finds the toolbar by getToolbarResId, gives it a title and
 * installs it as the action bar, with the up button shown as isHomeEnabled says. It also prepares
 * a loading ProgressDialog for subclasses to show and keeps the options menu for later use. The
 * soft keyboard is hidden on up-navigation and whenever the activity stops.
 */
package com.velrator.ncutils.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.velrobex.mexicocalendar.R;

import nc.KeyboardUtils;

public abstract class NcBaseActivity extends AppCompatActivity {

    public Context context;
    public Toolbar toolbar;
    public ProgressDialog progressDialog;
    public Menu menu;

    public abstract int getLayoutResId();

    public abstract int getToolbarResId();

    public abstract String getToolbarTitle();

    public abstract boolean isHomeEnabled();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        // Must run before findViewById, or the toolbar lookup finds nothing.
        setContentView(getLayoutResId());

        toolbar = (Toolbar) findViewById(getToolbarResId());
        // The toolbar is optional: a layout without that id skips all action-bar setup.
        if (toolbar != null) {
            toolbar.setTitle(getToolbarTitle());
            setSupportActionBar(toolbar);

            getSupportActionBar().setDisplayHomeAsUpEnabled(isHomeEnabled());
        }

        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(R.string.ncutils_loading);
        progressDialog.setMessage(getString(R.string.ncutils_please_wait));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            KeyboardUtils.hideKeyboard(this);
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        KeyboardUtils.hideKeyboard(this);
        super.onStop();
    }

}
