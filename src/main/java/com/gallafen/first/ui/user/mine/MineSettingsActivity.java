package com.gallafen.first.ui.user.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityMineSettingsBinding;
import com.gallafen.first.ui.SettingsActivity;

/**
 * "Mine" settings menu, opened from the settings button of Mine2DFragment and Mine3DFragment.
 * Entries: account settings (SettingsActivity), drafts (MineDraftActivity), decoration of the
 * personal space (MineCharacterActivity: background and theme) and file management
 * (DocumentManagementActivity).
 */
public class MineSettingsActivity extends BaseActivity {

    private ActivityMineSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_settings);
        setLightStatusBar(true);
        // Clicks go through BaseActivity.onClick, which drops repeats within 500 ms and calls
        // onSlowClick.
        binding.backBtn.setOnClickListener(this);
        binding.settingsBtn.setOnClickListener(this);
        binding.draftBtn.setOnClickListener(this);
        binding.characterBtn.setOnClickListener(this);
        binding.documentBtn.setOnClickListener(this);
    }

    @Override
    public void onSlowClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.settings_btn) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.draft_btn) {
            startActivity(MineDraftActivity.newsInstance(this));
        } else if (id == R.id.character_btn) {
            startActivity(MineCharacterActivity.newsInstance(this));
        } else if (id == R.id.document_btn) {
            startActivity(new Intent(this, DocumentManagementActivity.class));
        }
    }
}
