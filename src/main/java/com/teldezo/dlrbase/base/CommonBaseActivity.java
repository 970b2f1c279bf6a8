package com.teldezo.dlrbase.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Root of the app's screens.
 */
public class CommonBaseActivity extends AppCompatActivity {
}
