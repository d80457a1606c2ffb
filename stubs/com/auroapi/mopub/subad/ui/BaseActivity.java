package com.auroapi.mopub.subad.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the base activity of the private ad and subscription SDK, which no registry serves.
 * The app uses it only as an AppCompatActivity (support action bar, lifecycle owner).
 */
public class BaseActivity extends AppCompatActivity {
}
