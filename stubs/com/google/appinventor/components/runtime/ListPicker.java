// Stand-in for App Inventor's ListPicker: a button that lists its elements in a dialog to pick from.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.widget.Button;
import java.util.List;

public class ListPicker extends FormComponent {
    final Button view;
    private List<?> elements = List.of();
    private String selection = "";

    public ListPicker(Form form) {
        super(form);
        view = new Button(form);
        view.setOnClickListener(v -> open());
        form.layout.addView(view);
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void Elements(List<?> elements) {
        this.elements = elements;
    }

    public String Selection() {
        return selection;
    }

    private void open() {
        EventDispatcher.dispatchEvent(this, "BeforePicking");
        String[] items = elements.stream().map(String::valueOf).toArray(String[]::new);
        new AlertDialog.Builder(form).setItems(items, (dialog, which) -> {
            // Only the text is kept here, unlike App Inventor's ListPicker, which also sets
            // SelectionIndex.
            selection = items[which];
            EventDispatcher.dispatchEvent(this, "AfterPicking");
        }).show();
    }
}
