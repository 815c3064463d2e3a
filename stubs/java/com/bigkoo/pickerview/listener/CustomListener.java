// Stand-in for Android-PickerView's listener.CustomListener (no registry serves the library): given
// the inflated custom layout so that the app can wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
