// Stand-in for App Inventor's Image: a picture from the app's assets on its form.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

public class Image implements Component {
    final Form form;
    final ImageView view;

    public Image(Form form) {
        this.form = form;
        view = new ImageView(form);
        form.layout.addView(view);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void Picture(String asset) throws IOException {
        try (InputStream in = form.getAssets().open(asset)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        }
    }

    public void Clickable(boolean clickable) {
        view.setOnClickListener(clickable ? v -> EventDispatcher.dispatchEvent(this, "Click") : null);
        view.setClickable(clickable);
    }
}
