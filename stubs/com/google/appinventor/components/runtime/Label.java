// Stand-in for App Inventor's Label: a line of text on its form.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label implements Component {
    final Form form;
    final TextView view;

    public Label(Form form) {
        this.form = form;
        view = new TextView(form);
        form.layout.addView(view);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void Text(String text) {
        view.setText(text);
    }
}
