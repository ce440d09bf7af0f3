// Stand-in for App Inventor's Image: a picture from the app's assets on its form.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

public class Image extends FormComponent {
    final ImageView view;

    public Image(Form form) {
        super(form);
        view = new ImageView(form);
        form.layout.addView(view);
    }

    /**
     * Loads only assets and throws on a missing one, unlike App Inventor's Image.
     */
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
