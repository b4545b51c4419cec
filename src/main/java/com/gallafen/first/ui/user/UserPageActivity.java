/*
 * Hosts the user page: it inflates its layout through data binding and, on each create, puts a new
 * User2DFragment into the container.
 */
package com.gallafen.first.ui.user;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;

public class UserPageActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_user_page);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, User2DFragment.newInstance())
                .commit();
    }
}
