// Stand-in for App Inventor's component runtime: a screen. Its visible components add their views
// to its vertical layout.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.Toast;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
    /** The intent extra that holds the start value that the opener gives the screen. */
    public static final String ARGUMENT_NAME = "APP_INVENTOR_START";

    LinearLayout layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public abstract void $define();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && EventDispatcher.dispatchEvent(this, "BackPressed")) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    public void Title(String title) {
        setTitle(title);
    }

    public String getStartValue() {
        String value = getIntent().getStringExtra(ARGUMENT_NAME);
        return value == null ? "" : value;
    }

    public void dispatchErrorOccurredEvent(Component component, String functionName, int errorNumber, String message) {
        if (!EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, errorNumber, message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }
}
