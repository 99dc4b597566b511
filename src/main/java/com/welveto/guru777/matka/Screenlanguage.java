package com.welveto.guru777.matka;

import android.os.Bundle;
import android.view.View;

import com.welveto.guru777.R;

import base.Screen;

import checks.Checks;

import java.util.Iterator;
import java.util.Map;

import pairs.LanguageEntry;

import androidx.activity.EdgeToEdge;


import prefs.PrefsHelper;

import bindings.LanguageBinding;

import app.matka.handlers.LanguageClickListener;
import app.matka.handlers.LanguageItemClickListener;

import androidx.databinding.DataBindingUtil;

public final class Screenlanguage extends Screen {
    public LanguageBinding binding;
    public String selectedLocale;
    public Map<String, LanguageEntry> languageMap;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        selectedLocale = PrefsHelper.getString(this, "Locale.Helper.Selected.Language");
        if (selectedLocale == null) {
            selectedLocale = "en";
        }

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        LanguageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_screenlanguage);
        Checks.checkNotNull(binding, "setContentView(...)");
        this.binding = binding;
        binding.continueButton.setEnabled(false);

        LanguageBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.continueButton.setAlpha(0.5f);

            LanguageBinding binding3 = this.binding;
            if (binding3 != null) {
                binding3.backButton.setOnClickListener(new LanguageClickListener(this, 0));
                // Each language code maps to its box and its check mark
                languageMap = Map.ofEntries(new LanguageEntry[]{
                        new LanguageEntry("en", new LanguageEntry(binding3.englishBox, binding3.englishCheck)),
                        new LanguageEntry("hi", new LanguageEntry(binding3.hindiBox, binding3.hindiCheck)),
                        new LanguageEntry("kn", new LanguageEntry(binding3.kannadaBox, binding3.kannadaCheck)),
                        new LanguageEntry("ml", new LanguageEntry(binding3.malayalamBox, binding3.malayalamCheck)),
                        new LanguageEntry("gu", new LanguageEntry(binding3.gujaratiBox, binding3.gujaratiCheck)),
                        new LanguageEntry("mr", new LanguageEntry(binding3.marathiBox, binding3.marathiCheck))
                });

                LanguageEntry languageEntry = languageMap.get(selectedLocale);
                if (languageEntry != null) {
                    highlightSelected((View) languageEntry.view);
                }

                for (Map.Entry<String, LanguageEntry> entry : languageMap.entrySet()) {
                    String key = entry.getKey();
                    LanguageEntry languageEntry1 = entry.getValue();
                    LanguageItemClickListener itemListener = new LanguageItemClickListener(this, languageEntry1, key, 8);
                    ((View) languageEntry1.view).setOnClickListener(itemListener);
                }

                LanguageBinding binding4 = this.binding;
                if (binding4 != null) {
                    LanguageClickListener languageClickListener = new LanguageClickListener(this, 1);
                    binding4.continueButton.setOnClickListener(languageClickListener);
                    return;
                }
            }
        }
        Checks.throwUninitialized("binding");
        throw null;
    }

    public final void highlightSelected(View view) {
        for (LanguageEntry languageEntry : languageMap.values()) {
            ((View) languageEntry.view).setBackgroundResource(R.drawable.language_box_outline);
            ((View) languageEntry.check).setVisibility(View.GONE);
        }

        view.setBackgroundResource(R.drawable.language_box_selected);

        // Find the entry whose box is the selected view
        Object match = null;
        Iterator<LanguageEntry> it = languageMap.values().iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            LanguageEntry candidate = it.next();
            if (Checks.areEqual(candidate.view, view)) {
                match = candidate;
                break;
            }
        }

        LanguageEntry languageEntry = (LanguageEntry) match;
        View checkIcon = languageEntry != null ? (View) languageEntry.check : null;
        if (checkIcon != null) {
            checkIcon.setVisibility(View.VISIBLE);
        }
    }

    public static final int VERSION_CODE = 0;
}
