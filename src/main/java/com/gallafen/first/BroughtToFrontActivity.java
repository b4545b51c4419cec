/*
 * Relay activity for a data URI. It throws NullPointerException if it is started without data.
 * When StartActivity.activity is null, it launches StartActivity with the URI. Otherwise, a URI
 * with a path is sent to MainActivity with CLEAR_TOP and SINGLE_TOP, which clear the activities
 * above an existing instance and deliver the intent to it. The relay always finishes itself.
 */
package com.gallafen.first;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.StartActivity;

import java.util.Objects;

public class BroughtToFrontActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri uri = getIntent().getData();

        Objects.requireNonNull(uri);

        if (StartActivity.activity == null) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName(this, StartActivity.class));
            intent.setData(uri);
            startActivity(intent);
        } else if (uri.getPath() != null) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setData(uri);
                startActivity(intent);
        }
        finish();
    }
}
